/*
 * Draw-behind callback that makes three DrawScope.h calls on the same scope, each with a color
 * computed at draw time. The first two colors come from ColorMath.interpolateColor applied to the
 * current outer and inner alpha states and a fixed color chosen by the dark flag. The third comes
 * from the color state if one is given, or else from the fallback alpha state mixed with
 * fallbackColor.
 */
package app.effects;

import o5.Intrinsics;
import c5.Unit;
import n1.Color;
import ui.function.Function1;
import p0.q2_2;
import p1.DrawScope;

public final class GlowDrawBehind implements Function1 {
    public final boolean dark;
    public final q2_2 colorState;
    public final q2_2 innerAlphaState;
    public final q2_2 outerAlphaState;
    public final q2_2 fallbackAlphaState;
    public final int fallbackColor;

    /**
     * Parameter order differs from field order: outer alpha comes first, then dark, inner alpha,
     * color state, fallback alpha and fallbackColor.
     */
    public GlowDrawBehind(
            IntensityValue outerAlphaState, boolean dark, IntensityValue innerAlphaState,
            q2_2 colorState, IntensityValue fallbackAlphaState, int fallbackColor) {
        this.outerAlphaState = outerAlphaState;
        this.dark = dark;
        this.innerAlphaState = innerAlphaState;
        this.colorState = colorState;
        this.fallbackAlphaState = fallbackAlphaState;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Throws before any state is read if the scope argument is null.
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        DrawScope.h(drawScope,
                ColorMath.interpolateColor(((Number) this.outerAlphaState.getValue()).floatValue(), this.dark ? 654311423 : 335544320),
                0L, 0L, 0.0f, 126);
        DrawScope.h(drawScope,
                ColorMath.interpolateColor(((Number) this.innerAlphaState.getValue()).floatValue(), this.dark ? 857378047 : 520126719),
                0L, 0L, 0.0f, 126);
        long color;
        // A non-null colorState wins, and the fallback alpha state and fallbackColor are then
        // never read.
        if (this.colorState != null) {
            color = ((Color) this.colorState.getValue()).a;
        } else {
            // Without an explicit color state the fallback alpha state must be present
            q2_2 fallback = this.fallbackAlphaState;
            if (fallback == null) {
                throw new IllegalStateException("Required value was null.");
            }
            color = ColorMath.interpolateColor(((Number) fallback.getValue()).floatValue(), this.fallbackColor);
        }
        // This call comes after the two glow calls, so the order is outer, inner, then the
        // resolved color.
        DrawScope.h(drawScope, color, 0L, 0L, 0.0f, 126);
        return Unit.INSTANCE;
    }
}
