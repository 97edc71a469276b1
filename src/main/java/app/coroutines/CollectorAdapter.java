/*
 * Adapts the delegate into a collector: each value goes to delegate.g, and the call returns the
 * suspension marker or the shared unit value.
 */
package app.coroutines;

public final class CollectorAdapter implements z5.e_2 {
    public final y5.r_2 delegate;

    public CollectorAdapter(y5.p_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object g(final Object o, final g5.c_2 continuation) {
        final Object result = this.delegate.g(continuation, o);
        if (result == h5.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return c5.p_2.a;
    }
}
