/*
 * On resume, stores the value in result, sets the sign bit of labelBits, and calls
 * ScrollGestures.awaitLayout again with two nulls and itself as continuation.
 */
package ui.runtime;

public final class LayoutContinuation extends i5.c_2 {
    public o5.r_2 scope;
    public Object result;
    public int labelBits;

    public LayoutContinuation(final g5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return ScrollGestures.awaitLayout(null, null, this);
    }
}
