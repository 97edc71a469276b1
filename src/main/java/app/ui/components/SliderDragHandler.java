/*
 * Handles each drag delta for a slider. It moves the raw position and turns it into a fraction
 * between the two anchors. `onValueChangeFinished` transforms that fraction, and the result is
 * reported through the current `onValueChange`. Range-end and step haptics then play using the
 * shared `HapticState`.
 */
package app.ui.components;

import p0.a1_2;
import p0.h1_2;
import p0.i1_2;
import p0.z0_2;

public final class SliderDragHandler implements n5.c_2 {
    public final boolean reverseDirection;
    public final n5.c_2 onValueChangeFinished;
    public final HapticState hapticState;
    public final r5.a_2 valueRange;
    public final SliderHapticMode hapticEffect;
    public final u1.a_2 hapticFeedback;
    public final float[] keyPointFractions;
    public final p0.y0_2 valueState;
    public final z0_2 startAnchor;
    public final z0_2 endAnchor;
    public final a1_2 onValueChange;

    public SliderDragHandler(boolean reverseDirection, n5.c_2 onValueChangeFinished, HapticState hapticState, r5.a_2 valueRange, SliderHapticMode hapticEffect, u1.a_2 hapticFeedback, float[] keyPointFractions, p0.y0_2 valueState, z0_2 startAnchor, z0_2 endAnchor, a1_2 onValueChange) {
        this.reverseDirection = reverseDirection;
        this.onValueChangeFinished = onValueChangeFinished;
        this.hapticState = hapticState;
        this.valueRange = valueRange;
        this.hapticEffect = hapticEffect;
        this.hapticFeedback = hapticFeedback;
        this.keyPointFractions = keyPointFractions;
        this.valueState = valueState;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object c(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        h1_2 valueHolder = (h1_2) this.valueState;
        // Each call adds its delta, so the stored position is the running sum of all deltas since
        // it was last set.
        valueHolder.h(valueHolder.g() + floatValue);
        float fractionOld = SliderKt.calcFraction(valueHolder.g(),
                ((i1_2) this.startAnchor).g(), ((i1_2) this.endAnchor).g());
        // With `reverseDirection`, a fraction of 0.25 from `calcFraction` becomes 0.75 before it
        // is passed on.
        Float fractionNew = this.reverseDirection ? Float.valueOf(1.0f - fractionOld) : Float.valueOf(fractionOld);
        // `onValueChangeFinished` acts as a transform here: its return value, not the raw
        // fraction, is what gets reported and checked for haptics.
        float fractionFinal = ((Number) this.onValueChangeFinished.c(fractionNew)).floatValue();
        ((n5.c_2) this.onValueChange.getValue()).c(fractionFinal);
        HapticState hapticState = this.hapticState;
        SliderHapticMode hapticEffect = this.hapticEffect;
        u1.a_2 hapticFeedback = this.hapticFeedback;
        if (hapticEffect != SliderHapticMode.None) {
            r5.a_2 valueRange = this.valueRange;
            float end = valueRange.b;
            float start = valueRange.a;
            // Tick once when the value reaches either end of the range
            boolean atBound = fractionFinal == start || fractionFinal == end;
            // Comparisons use exact float equality. With a range of 0 to 1, reaching 1.0 plays
            // code 23 once, a repeated 1.0 plays nothing, and 0.9 clears `isAtAnchor` so the next
            // exact hit ticks again.
            if (atBound && !hapticState.isAtAnchor) {
                ((u1.c_2) hapticFeedback).a(23);
                hapticState.isAtAnchor = true;
            } else if (!atBound) {
                hapticState.isAtAnchor = false;
            }
            if (hapticEffect == SliderHapticMode.Step) {
                boolean betweenBounds = fractionFinal != start && fractionFinal != end;
                // Code 9 plays for every new in-range value, not only at fixed steps. For example,
                // 0.3 and then 0.31 both tick, while a repeated 0.31 or a value at either bound
                // does not.
                if (fractionFinal != hapticState.lastStep && betweenBounds) {
                    ((u1.c_2) hapticFeedback).a(9);
                    hapticState.lastStep = fractionFinal;
                }
            }
        }
        return c5.p_2.a;
    }
}
