/*
 * Carries scope, owner and target fields. On resume it stores result, sets the sign bit of
 * labelBits, and calls WrapContent.resetScroll with null, 0 and itself.
 */
package ui.runtime;

public final class ScrollResetContinuation extends i5.c_2 {
    public z1.v_2 scope;

    public o5.n_2 owner;

    public o5.r_2 target;

    public Object result;

    public int labelBits;

    public ScrollResetContinuation(final g5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return WrapContent.resetScroll(null, 0L, this);
    }
}
