/*
 * Continuation that forwards every resume to the wrapped continuation while reporting its own
 * stored context; the delegate serves as caller frame only when it implements i5.d_2, otherwise
 * null.
 */
package app.coroutines;

public final class DelegatingContinuation implements g5.c_2, i5.d_2 {
    public final g5.c_2 delegate;
    public final g5.h_2 context;

    public DelegatingContinuation(g5.c_2 delegate, g5.h_2 context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final i5.d_2 getCallerFrame() {
        final g5.c_2 delegate = this.delegate;
        if (delegate instanceof i5.d_2) {
            return (i5.d_2) delegate;
        }
        return null;
    }

    @Override
    public final g5.h_2 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(final Object o) {
        this.delegate.resumeWith(o);
    }
}
