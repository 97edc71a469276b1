/*
 * Wraps a continuation so it is resumed at most once, and so that a result arriving while the
 * outcome is undecided is kept instead of being passed on. The result field changes only by
 * compare-and-set through RESULT_UPDATER: from UNDECIDED to the stored result, or from
 * COROUTINE_SUSPENDED to RESUMED just before the delegate is resumed. Any other prior state makes
 * resumeWith throw.
 */
package app.coroutines2;

import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    private volatile Object result;
    public final Continuation delegate;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        // Starting as suspended means the first resumeWith forwards straight to the delegate.
        this.result = obj;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                // Undecided: store the result instead of resuming the delegate
                do {
                    if (RESULT_UPDATER.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == undecided);
                // A lost race means the state changed, so the outer loop rereads it and takes the
                // matching branch.
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (current != suspended) {
                // Both a stored result and RESUMED end up here, so a second resume always fails.
                throw new IllegalStateException("Already resumed");
            }
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Only the thread that wins this swap calls the delegate, which keeps the resume
                // single even under concurrent calls.
                if (RESULT_UPDATER.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (RESULT_UPDATER.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SafeContinuation for ");
        stringBuilder.append(this.delegate);
        return stringBuilder.toString();
    }
}
