/*
 * On resume, stores the value in result, sets the sign bit of labelBits, and calls
 * WrapContent.place again with null for the other two arguments and itself as continuation.
 */
package ui.runtime;

public final class PlaceContinuation extends i5.c_2 {
    public z1.h0_2 scope;
    public z1.m_2 context;
    public Object result;
    public int labelBits;

    public PlaceContinuation(final g5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return WrapContent.place(null, null, this);
    }
}
