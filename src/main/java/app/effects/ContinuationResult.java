/*
 * Suspension frame for PressPointerHandler.invoke: invokeSuspend saves the resumed value in
 * result, sets the top bit of label, and re-enters owner.invoke with this frame.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResult extends ContinuationImpl {
    public Object result;
    public final PressPointerHandler owner;
    public int label;

    public ContinuationResult(PressPointerHandler pressHandler, Continuation continuation) {
        super(continuation);
        this.owner = pressHandler;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        result = suspendResult;
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
