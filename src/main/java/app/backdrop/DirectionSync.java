/*
 * Coroutine body that passes the current start and end rectangles to state.updateLayout along with
 * a direction flag. kind 0 passes true for left-to-right layouts and kind 1 passes true for
 * right-to-left ones; otherwise the two kinds are identical. create copies every field into a new
 * instance bound to the given continuation. invoke builds that copy, runs its body once with unit
 * and returns without suspending.
 */
package app.backdrop;

import p0.a1_2;

public final class DirectionSync extends i5.i_2 implements n5.e_2 {
    public final int kind;
    public final c3.m_2 layoutDirection;
    public final CouiNavigationBarState state;
    public final a1_2 startValue;
    public final a1_2 endValue;

    public DirectionSync(CouiNavigationBarState couiNavigationBarState, c3.m_2 layoutDirection, a1_2 startValue, a1_2 endValue, g5.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = couiNavigationBarState;
        this.layoutDirection = layoutDirection;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final g5.c_2 create(Object obj, g5.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new DirectionSync(this.state, this.layoutDirection, this.startValue, this.endValue, continuation, 0);
            default:
                return new DirectionSync(this.state, this.layoutDirection, this.startValue, this.endValue, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        w5.u_2 coroutineScope = (w5.u_2) obj;
        g5.c_2 continuation = (g5.c_2) obj2;
        switch (kind) {
            case 0:
                {
                    DirectionSync directionSync = (DirectionSync) create(coroutineScope, continuation);
                    c5.p_2 unit = c5.p_2.a;
                    directionSync.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    DirectionSync directionSync = (DirectionSync) create(coroutineScope, continuation);
                    c5.p_2 unit = c5.p_2.a;
                    directionSync.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                a.a_2.O(obj);
                // The rectangles are read when the body runs, not when the instance was built, so
                // each run uses the latest values.
                m1.c_2 startRect = (m1.c_2) this.startValue.getValue();
                m1.c_2 endRect = (m1.c_2) this.endValue.getValue();
                if (this.layoutDirection == c3.m_2.Ltr) {
                    z = true;
                } else {
                    z = false;
                }
                this.state.updateLayout(startRect, endRect, z);
                return c5.p_2.a;
            default:
                a.a_2.O(obj);
                m1.c_2 startRect2 = (m1.c_2) this.startValue.getValue();
                m1.c_2 endRect2 = (m1.c_2) this.endValue.getValue();
                // For example, with layoutDirection Rtl, kind 1 passes true while kind 0 would
                // pass false.
                if (this.layoutDirection == c3.m_2.Rtl) {
                    z = true;
                } else {
                    z = false;
                }
                this.state.updateLayout(startRect2, endRect2, z);
                return c5.p_2.a;
        }
    }
}
