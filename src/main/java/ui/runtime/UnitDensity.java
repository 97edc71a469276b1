/*
 * f1.p_2 implementation whose r always returns 1. k calls operation with the initial value and
 * this object, while c, f and q hand this object and their argument to d5.n_2.
 */
package ui.runtime;

public final class UnitDensity implements f1.p_2 {
    @Override
    public final g5.h_2 c(final g5.g_2 key) {
        return d5.n_2.E(this, key);
    }

    @Override
    public final g5.h_2 f(final g5.h_2 context) {
        return d5.n_2.K(this, context);
    }

    @Override
    public final Object k(final Object initial, final n5.e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final g5.f_2 q(final g5.g_2 key) {
        return d5.n_2.w(this, key);
    }

    @Override
    public final float r() {
        return 1f;
    }
}
