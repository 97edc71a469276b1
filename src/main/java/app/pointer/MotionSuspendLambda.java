/*
 * A two-argument suspend lambda whose kind picks the target: kind 0 ends a StretchMotion gesture
 * with zero velocity, and any other kind releases a StretchAnimator. Each invoke builds a fresh
 * copy through create and runs it at once, so skipReset and the target carry over while the scope
 * argument is ignored. The body has no suspension point; it passes the incoming result to a_2.O
 * and then acts.
 */
package app.pointer;

import a.a_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that finishes a {@link StretchMotion} (kind 0) or releases a
 * {@link StretchAnimator} (other kinds) unless {@code skipReset} is set.
 */
public final class MotionSuspendLambda extends SuspendLambda implements Function2 {

    public final Object target;

    public final boolean skipReset;

    public final int kind;

    public MotionSuspendLambda(boolean skipReset, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.skipReset = skipReset;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return switch (kind) {
            case 0 -> new MotionSuspendLambda(
                    this.skipReset,
                    (StretchMotion) this.target,
                    completion,
                    0);
            // Any non-zero kind becomes 1 in the copy, and the target is cast here, so a
            // mismatched target fails with ClassCastException.
            default -> new MotionSuspendLambda(
                    this.skipReset,
                    (StretchAnimator) this.target,
                    completion,
                    1);
        };
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) value1;
        return switch (kind) {
            case 0 -> ((MotionSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default -> ((MotionSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean skipReset = this.skipReset;
        return switch (kind) {
            case 0 -> {
                a_2.O(result);
                if (!skipReset) {
                    ((StretchMotion) target).finish(0L);
                }
                yield unit;
            }
            default -> {
                a_2.O(result);
                if (!skipReset) {
                    ((StretchAnimator) target).release();
                }
                yield unit;
            }
        };
    }
}
