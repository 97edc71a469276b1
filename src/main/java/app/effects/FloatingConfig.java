/*
 * Bundles the render pieces for one floating style: style 1 selects the light shader colors and
 * any other style the default ones, a new ShadowRenderer is made for each config, and the shader
 * holder and render effect are read from shared RenderEffects values.
 */
package app.effects;

import android.graphics.RenderEffect;
import o5.Intrinsics;

import java.util.List;

public final class FloatingConfig {
    public final ShadowRenderer renderState;
    public final ShaderHolder blendConfig;
    public final RenderEffect renderEffect;
    public final boolean isLightVariant;
    public final List shaderColors;
    public final int style;

    public FloatingConfig(int style) {
        this.style = style;
        this.isLightVariant = style == 1;
        this.shaderColors = this.isLightVariant ? (List) RenderEffects.lightShaderColors.getValue() : (List) RenderEffects.defaultShaderColors.getValue();
        this.renderState = new ShadowRenderer(style);
        this.blendConfig = (ShaderHolder) RenderEffects.shaderHolder.getValue();
        Object value = RenderEffects.renderEffect.getValue();
        // Construction fails with an exception if the shared render effect value is null, so the
        // field never holds null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        this.renderEffect = (RenderEffect) value;
    }
}
