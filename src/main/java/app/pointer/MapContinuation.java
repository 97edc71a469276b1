/*
 * Keeps a suspended PointerGestureHandler call's result, label and a LinkedHashMap between
 * resumptions. invokeSuspend stores the result, sets the sign bit of label and calls the handler
 * again with a null first argument and this continuation.
 */
package app.pointer;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspending {@link PointerGestureHandler} call.
 */
public final class MapContinuation extends ContinuationImpl {

    public LinkedHashMap cache;
    public Object result;
    public int label;

    public final PointerGestureHandler function;

    public MapContinuation(PointerGestureHandler function, Continuation continuation) {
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
