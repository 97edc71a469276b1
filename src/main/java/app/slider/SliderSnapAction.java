/*
 * End action for a release snap: it commits the target fraction without haptics, rounding through
 * snapToStep instead of flooring, and only then runs the motion's onSnapFinished callback.
 */
package app.slider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SliderSnapAction implements Function0 {
    public final SliderMotion motion;
    public final float target;

    public SliderSnapAction(SliderMotion motion, float target) {
        this.motion = motion;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        float target = this.target;
        SliderMotion motion = this.motion;
        motion.setFraction(target, false, false);
        motion.onSnapFinished.invoke();
        return Unit.INSTANCE;
    }
}
