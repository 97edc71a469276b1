/*
 * On resume, stores the value in result, sets the sign bit of labelBits, and calls
 * WrapContent.scroll again with null, 0 and itself as continuation.
 */
package ui.runtime;

public final class ScrollContinuation extends i5.c_2 {
    public ScrollScope scroll;

    public o5.o_2 state;

    public Object result;

    public int labelBits;

    public ScrollContinuation(final g5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return WrapContent.scroll(null, 0L, this);
    }
}
