/*
 * Captures every argument of one SliderTrack call so the composition can run that call again later
 * with a new Composer. invoke replays the stored values in constructor order and ignores its
 * second argument. Both int flag words pass through p0.r_2.C first, and the changed word has its
 * lowest bit set before that.
 */
package app.ui.components;

import app.base.Unit;
import app.compose.runtime.Composer;

import ui.function.Function0;
import ui.function.Function2;

public final class SliderTrackLambda implements Function2 {
    public final int $$changed;
    public final n1.q0_2 $activeTrackBrush;
    public final long $activeTrackColor;
    public final long $disabledActiveTrackColor;
    public final long $disabledInactiveTrackColor;
    public final boolean $enabled;
    public final int $instancesCount;
    public final long $inactiveTrackColor;
    public final f1.n_2 $modifier;
    public final Function0 $onValueChange;
    public final Function0 $onValueChangeFinished;
    public final boolean $reverseDirection;
    public final long $thumbColor;
    public final float[] $tickFractions;
    public final r5.a_2 $valueRange;

    /**
     * The argument order here differs from the field declaration order; invoke passes the values
     * to SliderTrack in this constructor order.
     */
    public SliderTrackLambda(n1.q0_2 activeTrackBrush, long activeTrackColor, long inactiveTrackColor, long thumbColor, long disabledActiveTrackColor, long disabledInactiveTrackColor, Function0 onValueChange, r5.a_2 valueRange, boolean enabled, float[] tickFractions, Function0 onValueChangeFinished, boolean reverseDirection, f1.n_2 modifier, int changed, int instancesCount) {
        this.$activeTrackBrush = activeTrackBrush;
        this.$activeTrackColor = activeTrackColor;
        this.$inactiveTrackColor = inactiveTrackColor;
        this.$thumbColor = thumbColor;
        this.$disabledActiveTrackColor = disabledActiveTrackColor;
        this.$disabledInactiveTrackColor = disabledInactiveTrackColor;
        this.$onValueChange = onValueChange;
        this.$valueRange = valueRange;
        this.$enabled = enabled;
        this.$tickFractions = tickFractions;
        this.$onValueChangeFinished = onValueChangeFinished;
        this.$reverseDirection = reverseDirection;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$instancesCount = instancesCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 always sets the lowest bit, whatever the captured word held; a captured 4 is
        // passed on as C(5).
        int changed = p0.r_2.C(this.$$changed | 1);
        // Unlike the changed word, instancesCount passes through p0.r_2.C with no bit added.
        int instancesCount = p0.r_2.C(this.$instancesCount);
        SliderKt.SliderTrack(this.$activeTrackBrush, this.$activeTrackColor, this.$inactiveTrackColor, this.$thumbColor, this.$disabledActiveTrackColor, this.$disabledInactiveTrackColor, this.$onValueChange, this.$valueRange, this.$enabled, this.$tickFractions, this.$onValueChangeFinished, this.$reverseDirection, this.$modifier, composer, changed, instancesCount);
        return Unit.INSTANCE;
    }
}
