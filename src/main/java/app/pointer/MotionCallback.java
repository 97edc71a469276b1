/*
 * A Function1 bound to one StretchMotion, whose behaviour is chosen by type. Type 0 acts as a
 * DisposableEffect body and returns an OnDisposeLambda built for the owner. Any other type records
 * the received s_2 into owner.layoutCoordinates and returns Unit.
 */
package app.pointer;

import androidx.compose.runtime.DisposableEffectScope;

import app.input.OnDisposeLambda;

import compose.lazy.pager.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks for {@link StretchMotion}: type 0 builds the dispose result, any other type
 * stores the layout coordinates.
 */
public final class MotionCallback implements Function1 {

    public final int type;

    public final StretchMotion owner;

    public MotionCallback(StretchMotion owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0 -> {
                // The cast comes first, so an argument of the wrong type fails with
                // ClassCastException before the null check runs.
                Intrinsics.checkNotNullParameter(
                        (DisposableEffectScope) value,
                        "$this$DisposableEffect");
                return new OnDisposeLambda(8, owner);
            }
            default -> {
                s_2 it = (s_2) value;
                Intrinsics.checkNotNullParameter(it, "it");
                owner.layoutCoordinates = it;
                return Unit.INSTANCE;
            }
        }
    }
}
