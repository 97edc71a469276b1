/*
 * Restart lambda: holds every argument of one ComponentLibrary.Surface call and repeats that call
 * with the composer passed in.
 */
package app.ui.components;

import c5.Unit;
import f1.Modifier;
import n1.Shape;
import ui.function.Function0;
import ui.function.Function2;
import p0.Composer;

public final class SliderWrapperLambda implements Function2 {
    public final Function0 valueRange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape textStyle;
    public final long activeColor;
    public final long inactiveColor;
    public final float thumbSize;
    public final o.p0_2 sliderState;
    public final Function2 content;
    public final int changed;
    public final int changedDefaults;

    public SliderWrapperLambda(Function0 valueRange, Modifier modifier, boolean enabled, Shape textStyle, long activeColor,
            long inactiveColor, float thumbSize, o.p0_2 sliderState, Function2 content, int changed, int changedDefaults) {
        this.valueRange = valueRange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.thumbSize = thumbSize;
        this.sliderState = sliderState;
        this.content = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored flags get bit 1 set before p0.r_2.C processes them, which asks the re-run to
        // execute the body rather than skip it.
        int updatedChanged = p0.r_2.C(changed | 1);
        // changedDefaults is passed through unchanged, so defaults resolved on the first call stay
        // resolved.
        ComponentLibrary.Surface(valueRange, modifier, enabled, textStyle, activeColor, this.inactiveColor, thumbSize,
                sliderState, content, composer, updatedChanged, changedDefaults);
        return Unit.INSTANCE;
    }
}
