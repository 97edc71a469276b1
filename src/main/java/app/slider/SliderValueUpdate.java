/*
 * Syncs an externally supplied value into a SliderMotion and stops all motion when the slider is
 * disabled. A value is applied only when it differs from the last one seen, and in stepped mode
 * only when it lands on a different stop. Small outside changes within one stop therefore leave a
 * drag or snap in progress untouched.
 */
package app.slider;

import kotlin.Unit;

import app.pointer.StretchMotion;

import kotlin.ranges.RangesKt;

import p0.h1_2;

import kotlin.jvm.functions.Function0;

public final class SliderValueUpdate implements Function0 {
    public final SliderMotion motion;
    public final float value;
    public final boolean enabled;
    public final StretchMotion gestureAnim;

    public SliderValueUpdate(SliderMotion motion, float value, boolean enabled, StretchMotion gestureAnim) {
        this.motion = motion;
        this.value = value;
        this.enabled = enabled;
        this.gestureAnim = gestureAnim;
    }

    @Override
    public final Object invoke() {
        SliderMotion motion = this.motion;
        float oldStart = motion.startValue;
        h1_2 fs = motion.fractionState;
        float newValue = this.value;

        // The check compares against startValue, not the current value, so resending the same
        // outside value after the user drags has no effect.
        if(newValue != oldStart) {
            motion.startValue = newValue;
            float targetValue = ((Number) RangesKt.coerceIn(newValue, motion.valueRange)).floatValue();
            boolean stepChanged = false;
            boolean valChanged = targetValue != fs.g();
            if(valChanged) {
                if(motion.steps <= 0) {
                    // In continuous mode any change of value counts.
                    stepChanged = true;
                } else {
                    int targetStep = motion.snapToStep(motion.valueToFraction(targetValue));
                    int currentStep = motion.snapToStep(motion.currentFraction());
                    stepChanged = targetStep != currentStep;
                }
            }

            if(stepChanged) {
                motion.stopAnimations();
                motion.cancelFrameCallback();
                // The value is written directly, bypassing setFraction, so a change from outside
                // fires no stateCallback and no haptic.
                fs.h(targetValue);
                // The pixel offset is realigned with the new value so the thumb jumps there.
                motion.offsetAnim.snapTo(motion.currentFraction() * motion.trackLength);
            }
        }

        // This check runs on every call, even when the value is unchanged.
        if(!enabled) {
            motion.stopAnimations();
            gestureAnim.finish(0L);
        }

        return Unit.INSTANCE;
    }
}
