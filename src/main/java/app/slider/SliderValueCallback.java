/*
 * Mode-switched callback around one SliderMotion. Mode 0 takes a pixel offset as a Float and
 * pushes it into the motion as a floored step fraction; any other mode returns a DisposeCallbacks
 * built with code 13 and the motion.
 */
package app.slider;

import app.input.DisposeCallbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SliderValueCallback implements Function1 {
    public final int mode;
    public final SliderMotion motion;

    public SliderValueCallback(SliderMotion motion, int mode) {
        this.mode = mode;
        this.motion = motion;
    }

    @Override
    public final Object invoke(Object objParam1) {
        switch(mode) {
            case 0:
                // The cast fails unless the argument is a non-null Float.
                float value = (Float) objParam1;
                SliderMotion motion = this.motion;
                motion.setFraction(motion.positionToFraction(value), false, true);
                return Unit.INSTANCE;
            default:
                return new DisposeCallbacks(13, this.motion);
        }
    }
}
