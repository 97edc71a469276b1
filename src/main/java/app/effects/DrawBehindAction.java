/*
 * Draw-behind callback whose constructor picks one of two behaviours: two fills for a pressable
 * surface driven by two animated values, or a switch track whose color blends between unchecked
 * and checked. invoke branches on mode and passes the chosen color to p1.d_2.h on the draw scope.
 * It always returns Unit.
 */
package app.effects;

import android.graphics.Color;

import app.animation.SwitchColors;
import app.animation.SwitchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p0.q2_2;

public final class DrawBehindAction implements Function1 {

    /**
     * Set to 0 by the IntensityValue constructor and 1 by the switch constructor, and any value
     * other than 0 takes the switch branch.
     */
    public final int mode;
    public final boolean visible;
    public final Object firstSource;
    public final boolean highlighted;
    public final Object secondSource;

    /**
     * The IntensityValue arguments are later cast to q2_2, and their values are read as Number.
     */
    public DrawBehindAction(boolean enabled, IntensityValue source, boolean isPressed, IntensityValue source2) {
        this.mode = 0;
        this.visible = enabled;
        this.firstSource = source;
        this.highlighted = isPressed;
        this.secondSource = source2;
    }

    /**
     * In this mode, highlighted holds isSelected and only picks the disabled track color.
     */
    public DrawBehindAction(boolean enabled, SwitchColors colors, SwitchState checkedState, boolean isSelected) {
        this.mode = 1;
        this.visible = enabled;
        this.firstSource = colors;
        this.secondSource = checkedState;
        this.highlighted = isSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean isHighlighted = highlighted;
        boolean isVisible = visible;
        Object fst = firstSource;
        Object snd = secondSource;
        // An argument that is not a p1.d_2 makes this cast throw ClassCastException.
        p1.d_2 scope = (p1.d_2) obj;

        switch (mode) {
            case 0: {
                boolean currentVisible = isVisible;
                q2_2 fst0 = (q2_2) fst;
                q2_2 snd0 = (q2_2) snd;
                
                Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                
                // Two layers are drawn in order, the second over the first, each from its own
                // animated value, and highlighted swaps both color constants. When not visible,
                // nothing is drawn.
                if (currentVisible) {
                    float val1 = ((Number) fst0.getValue()).floatValue();
                    long col1;
                    if (isHighlighted) {
                        col1 = IndicationKt.interpolateColor(val1, 654311423);
                    } else {
                        col1 = IndicationKt.interpolateColor(val1, 335544320);
                    }
                    p1.d_2.h(scope, col1, 0L, 0L, 0.0f, 126);
                    
                    float val2 = ((Number) snd0.getValue()).floatValue();
                    long col2;
                    if (isHighlighted) {
                        col2 = IndicationKt.interpolateColor(val2, 872415231);
                    } else {
                        col2 = IndicationKt.interpolateColor(val2, 520093696);
                    }
                    p1.d_2.h(scope, col2, 0L, 0L, 0.0f, 126);
                }
                return unit;
            }
            default: {
                boolean currentVisible = isVisible;
                SwitchColors colors = (SwitchColors) fst;
                SwitchState state = (SwitchState) snd;
                
                Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                
                long col1;
                if (currentVisible) {
                    int argb1 = n1.c0_2.u(colors.uncheckedTrack);
                    int argb2 = n1.c0_2.u(colors.checkedTrack);
                    float progress = state.checkedAlpha.g();
                    
                    int ignored = k3.a_2.a;
                    // Each channel is a linear mix weighted by checkedAlpha.g(), where 0 gives the
                    // unchecked track and 1 the checked one. With weight 0.25, unchecked red 200
                    // and checked red 40 give 40 * 0.25 + 200 * 0.75 = 160, and fractions are
                    // truncated.
                    int alpha = (int) ((Color.alpha(argb2) * progress) + (Color.alpha(argb1) * (1.0f - progress)));
                    int red = (int) ((Color.red(argb2) * progress) + (Color.red(argb1) * (1.0f - progress)));
                    int green = (int) ((Color.green(argb2) * progress) + (Color.green(argb1) * (1.0f - progress)));
                    int blue = (int) ((Color.blue(argb2) * progress) + (Color.blue(argb1) * (1.0f - progress)));
                    
                    // The ARGB int is shifted into the upper 32 bits of the long color.
                    col1 = (long) Color.argb(alpha, red, green, blue) << 32;
                } else {
                    if (isHighlighted) {
                        col1 = colors.disabledCheckedTrack;
                    } else {
                        col1 = colors.disabledUncheckedTrack;
                    }
                }

                p1.d_2.h(scope, col1, 0L, 0L, 0.0f, 126);
                return unit;
            }
        }
    }
}
