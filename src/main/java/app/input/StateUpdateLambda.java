/*
 * One Function1 serves several callbacks over one a1_2 holder, and kind picks the behaviour. Some
 * kinds store the argument in the holder. Others read a Function1 from the holder and call it with
 * the argument, and kind 9 returns that call's result as a float.
 */
package app.input;

import c3.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import p0.a1_2;

public final class StateUpdateLambda implements Function1 {
    /**
     * Any value from 15 up, or below 0, takes the default branch, which stores a non-null
     * argument.
     */
    public final int kind;
    public final a1_2 stateHolder;

    public StateUpdateLambda(a1_2 stateHolder, int i) {
        this.kind = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0, 4, 6, 8 and 14 read the holder's value at call time, so a function
                // stored there later takes effect on the next call; the cast fails if the holder
                // holds anything else.
                m1.b_2 offsetValue = (m1.b_2) obj;
                ((Function1) this.stateHolder.getValue()).invoke(offsetValue);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 3 store the argument without a null check. Kinds 5, 7, 10, 11, 13 and
                // the default reject null through checkNotNullParameter before storing.
                this.stateHolder.setValue((d2.s_2) obj);
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.setValue((d2.s_2) obj);
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.setValue((d2.s_2) obj);
                return Unit.INSTANCE;
            case 4:
                f2.f0_2 scope = (f2.f0_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$CouiBackdrop");
                ((Function1) this.stateHolder.getValue()).invoke(scope);
                return Unit.INSTANCE;
            case 5:
                d2.s_2 drawScope = (d2.s_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "it");
                this.stateHolder.setValue(drawScope);
                return Unit.INSTANCE;
            case 6:
                p4.h1_2 payload = (p4.h1_2) obj;
                Intrinsics.checkNotNullParameter(payload, "it");
                ((Function1) this.stateHolder.getValue()).invoke(payload);
                return Unit.INSTANCE;
            case 7:
                d2.s_2 drawScope2 = (d2.s_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "it");
                this.stateHolder.setValue(drawScope2);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.stateHolder.getValue()).invoke(((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 9:
                // The callback's result must be a Number, and its float value is returned boxed in
                // place of Unit.
                return ((Number) ((Function1) this.stateHolder.getValue()).invoke(((Float) obj).floatValue())).floatValue();
            case 10:
                d2.s_2 drawScope3 = (d2.s_2) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "it");
                this.stateHolder.setValue(drawScope3);
                return Unit.INSTANCE;
            case 11:
                d2.s_2 drawScope4 = (d2.s_2) obj;
                Intrinsics.checkNotNullParameter(drawScope4, "it");
                this.stateHolder.setValue(drawScope4);
                return Unit.INSTANCE;
            case 12:
                // Only the long a is kept; the holder receives a new l_2 built from it rather than
                // the argument object.
                long value2 = ((l_2) obj).a;
                this.stateHolder.setValue(new l_2(value2));
                return Unit.INSTANCE;
            case 13:
                d2.s_2 drawScope5 = (d2.s_2) obj;
                Intrinsics.checkNotNullParameter(drawScope5, "it");
                this.stateHolder.setValue(drawScope5);
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.stateHolder.getValue()).invoke(((Float) obj).floatValue());
                return Unit.INSTANCE;
            default:
                d2.s_2 drawScope6 = (d2.s_2) obj;
                Intrinsics.checkNotNullParameter(drawScope6, "it");
                this.stateHolder.setValue(drawScope6);
                return Unit.INSTANCE;
        }
    }
}
