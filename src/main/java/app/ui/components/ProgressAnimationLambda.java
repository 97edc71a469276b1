/*
 * Suspend body run with a packed offset. It reads the upper float from the offset, stores it,
 * turns it into a fraction using two captured state values, and mirrors that fraction when
 * enabled. It then maps the result through onValueChangeState and hands the mapped value to the
 * callback held in rawOffsetEndState. invoke builds a fresh copy bound to the caller's
 * continuation, records the offset in J$0 and runs the body at once, always returning Unit.
 */
package app.ui.components;

import a.a_2;

import app.base.Unit;
import app.compose.runtime.MutableState;
import app.coroutines.jvm.SuspendLambda;
import app.coroutines2.Continuation;

import m.h0_2;

import p0.h1_2;
import p0.i1_2;
import p0.z0_2;

import ui.function.Function1;
import ui.function.Function3;

public final class ProgressAnimationLambda extends SuspendLambda implements Function3 {
    /**
     * The packed offset for this run, set by invoke before the body starts; only its upper 32 bits
     * are read.
     */
    public long J$0;
    public final boolean $enabled;
    public final MutableState $isAnimationFinishedState;
    public final Function1 $onValueChangeState;
    public final p0.y0_2 $progressAnimationSpec;
    public final MutableState $rawOffsetEndState;
    public final z0_2 $rawOffsetStartState;
    public final SliderValueState $rawOffset;
    public final z0_2 $visibilityAnimationSpec;

    public ProgressAnimationLambda(boolean enabled, Function1 onValueChangeState, SliderValueState rawOffset, MutableState isAnimationFinishedState, p0.y0_2 progressAnimationSpec, z0_2 visibilityAnimationSpec, z0_2 rawOffsetStartState, MutableState rawOffsetEndState, Continuation continuation) {
        super(3, continuation);
        this.$enabled = enabled;
        this.$onValueChangeState = onValueChangeState;
        this.$rawOffset = rawOffset;
        this.$isAnimationFinishedState = isAnimationFinishedState;
        this.$progressAnimationSpec = progressAnimationSpec;
        this.$visibilityAnimationSpec = visibilityAnimationSpec;
        this.$rawOffsetStartState = rawOffsetStartState;
        this.$rawOffsetEndState = rawOffsetEndState;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        long packedOffset = ((m1.b_2) offset).a;
        ProgressAnimationLambda progressAnimationLambda = new ProgressAnimationLambda(this.$enabled, this.$onValueChangeState, this.$rawOffset, this.$isAnimationFinishedState, this.$progressAnimationSpec, this.$visibilityAnimationSpec, this.$rawOffsetStartState, this.$rawOffsetEndState, (Continuation) continuation);
        progressAnimationLambda.J$0 = packedOffset;
        Unit unit = Unit.INSTANCE;
        // The body runs to the end synchronously; its return value is dropped and Unit is returned
        // instead.
        progressAnimationLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        long offset = this.J$0;
        a_2.O(object);
        h0_2 spec = SliderKt.animationSpec;
        // The finished flag is set true before any of the arithmetic below runs.
        this.$isAnimationFinishedState.setValue(Boolean.TRUE);
        // The upper 32 bits hold the first packed float
        int bits = (int) (offset >> 32);
        float iFloatBitsToFloat = Float.intBitsToFloat(bits);
        ((h1_2) this.$progressAnimationSpec).h(iFloatBitsToFloat);
        float fraction = SliderKt.calcFraction(Float.intBitsToFloat(bits), ((i1_2) this.$visibilityAnimationSpec).g(), ((i1_2) this.$rawOffsetStartState).g());
        // When enabled is true the fraction is mirrored, so 0.25 becomes 0.75; when false it
        // passes through unchanged.
        float adjusted = this.$enabled ? 1.0F - fraction : fraction;
        Float floatE = new Float(adjusted);
        // The mapped value, not the raw fraction, is what the callback and rawOffset receive.
        float onValueChangeState = ((Number) this.$onValueChangeState.invoke(floatE)).floatValue();
        ((Function1) this.$rawOffsetEndState.getValue()).invoke(new Float(onValueChangeState));
        SliderValueState rawOffset = this.$rawOffset;
        // Marks rawOffset as off its anchor and records the mapped value as lastStep.
        rawOffset.isAtAnchor = false;
        rawOffset.lastStep = onValueChangeState;
        return Unit.INSTANCE;
    }
}
