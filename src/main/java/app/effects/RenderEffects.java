/*
 * Holds four lazily created effects built from ShaderProvider factories 19 to 22, and builds a
 * pass-through image effect.
 */
package app.effects;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import app.defaults.ShaderProvider;

public abstract class RenderEffects {

    public static final c5.m_2 lazyEffectOne = new c5.m_2(new ShaderProvider(19));
    public static final c5.m_2 lazyEffectTwo = new c5.m_2(new ShaderProvider(20));
    public static final c5.m_2 lazyEffectThree = new c5.m_2(new ShaderProvider(21));
    public static final c5.m_2 lazyEffectFour = new c5.m_2(new ShaderProvider(22));

    public static final RenderEffect createImageEffect() {
        // The shader samples its input at the same point, so pixels pass through unchanged. The
        // uniform name passed to createRuntimeShaderEffect must match the declared image uniform.
        String fragmentSource = "uniform shader image; half4 main(float2 p) { return image.eval(p); }";
        RuntimeShader runtimeShader = new RuntimeShader(fragmentSource);
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "image");
    }
}
