/*
 * Pointer input handler that, each time it runs, builds an AwaitPointerLambda from the six
 * captured values and passes it to the scope's O0 together with the caller's continuation. A
 * suspended O0 hands back the suspension marker unchanged; any other result is replaced by Unit.
 */
package app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.base.Unit;
import app.compose.runtime.MutableState;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation;

import p0.q2_2;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final int first;
    public final int second;
    public final q2_2 state;
    public final r5.a_2 valueRange;
    public final boolean flag;
    public final MutableState mutableState;

    public PointerInputLambda(int first, int second, m.f_2 state, r5.a_2 valueRange, boolean flag, MutableState mutableState) {
        this.first = first;
        this.second = second;
        this.state = state;
        this.valueRange = valueRange;
        this.flag = flag;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(z1.y_2 scope, Continuation continuation) {
        AwaitPointerLambda awaitPointerLambda = new AwaitPointerLambda(this.first, this.second, this.state, this.valueRange, this.flag, this.mutableState, null);
        // The scope is cast to z1.i0_2, so a scope of another type fails with ClassCastException.
        Object result = ((z1.i0_2) scope).O0(awaitPointerLambda, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
