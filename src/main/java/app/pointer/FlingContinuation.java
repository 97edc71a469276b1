/*
 * Keeps a suspended PointerGestureHandler call's result, label and an n_2 value between
 * resumptions. invokeSuspend stores the result, sets the sign bit of label and calls the handler
 * again with a null first argument.
 */
package app.pointer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import o5.n_2;

/**
 * Continuation state for a suspending {@link PointerGestureHandler} call.
 */
public final class FlingContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final PointerGestureHandler function;

    public n_2 scope;

    public FlingContinuation(PointerGestureHandler function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
