/*
 * Suspend body that sets the boolean in $this_Canvas to false and then runs the optional callback
 * stored in showMotionSpecState. invoke ignores its scope and value, binds a fresh copy to the
 * caller's continuation and runs the body at once, returning Unit.
 */
package app.ui.components;

import a.a_2;

import app.base.Unit;
import app.compose.runtime.MutableState;
import app.coroutines.jvm.SuspendLambda;
import app.coroutines2.Continuation;

import m.h0_2;

import ui.function.Function0;
import ui.function.Function3;

public final class DisabledStateLambda extends SuspendLambda implements Function3 {
    public final MutableState $this_Canvas;
    public final MutableState $showMotionSpecState;

    public DisabledStateLambda(MutableState thisCanvas, MutableState showMotionSpecState, Continuation continuation) {
        super(3, continuation);
        this.$this_Canvas = thisCanvas;
        this.$showMotionSpecState = showMotionSpecState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        DisabledStateLambda disabledStateLambda1 = new DisabledStateLambda(this.$this_Canvas, this.$showMotionSpecState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        disabledStateLambda1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.O(object);
        h0_2 spec = SliderKt.animationSpec;
        // The flag is cleared before the callback runs, so the callback already sees false.
        this.$this_Canvas.setValue(Boolean.FALSE);
        Function0 callback = (Function0) this.$showMotionSpecState.getValue();
        // An absent callback is allowed; in that case only the flag changes.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
