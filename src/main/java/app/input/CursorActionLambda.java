/*
 * Holds two callbacks that share one long captured at construction. Kind 0 attaches an i0_2, built
 * from HandleType.Cursor, that long and h0_2.Middle, to a z_2 receiver under j0_2.a. Any other
 * kind passes the long to the frame callback of a b_2 and resumes its continuation.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m0.h0_2;
import m0.i0_2;
import m0.j0_2;
import n2.y_2;
import n2.z_2;
import p0.b_2;
import w5.g_2;

public final class CursorActionLambda implements Function1 {
    public final int kind;
    public final long offset;

    public CursorActionLambda(int kind, long j) {
        this.kind = kind;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                z_2 receiver = (z_2) obj;
                y_2 propertyKey = j0_2.a;
                h0_2 anchor = h0_2.Middle;
                HandleType handleType = HandleType.Cursor;
                receiver.a(propertyKey, new i0_2(handleType, offset, anchor, true));
                return Unit.INSTANCE;
            default:
                final long value = offset;
                final b_2 awaiter = (b_2) obj;
                final Function1 onFrame = awaiter.b;
                // Nothing happens unless both the callback b and the continuation a_3 are set. A
                // throw from the callback is caught, so the continuation still resumes, with
                // a.a_2.r(e) instead of a value.
                if (onFrame != null) {
                    final g_2 continuation = awaiter.a_3;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = onFrame.invoke(value);
                        } catch (Throwable e) {
                            result = a.a_2.r(e);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
