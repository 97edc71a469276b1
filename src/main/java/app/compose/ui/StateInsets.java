/*
 * Implements t.c1_2 by forwarding each of its four queries to the insets held in a snapshot state
 * created from initialInsets. Every call reads the state at that moment, so later calls follow
 * whatever insets the state holds then.
 */
package app.compose.ui;

import k0.m1_2;

/**
 * Insets that delegate to the insets held in a snapshot state, which starts with the given initial insets.
 */
public final class StateInsets implements t.c1_2 {
    /**
     * Read by all four query methods on every call; the instance never reassigns it.
     */
    public final m1_2 insetsState;

    public StateInsets(t.c1_2 initialInsets) {
        o4.i_2.e(initialInsets, "initialInsets");
        this.insetsState = k0.t_2.s(initialInsets);
    }

    @Override
    public final int a(u2.c_2 density, u2.m_2 layoutDirection) {
        o4.i_2.e(density, "density");
        o4.i_2.e(layoutDirection, "layoutDirection");
        // a and b pass layoutDirection through to the held insets; c and d take only density.
        return ((t.c1_2) this.insetsState.getValue()).a(density, layoutDirection);
    }

    @Override
    public final int b(u2.c_2 density, u2.m_2 layoutDirection) {
        o4.i_2.e(density, "density");
        o4.i_2.e(layoutDirection, "layoutDirection");
        return ((t.c1_2) this.insetsState.getValue()).b(density, layoutDirection);
    }

    @Override
    public final int c(u2.c_2 density) {
        o4.i_2.e(density, "density");
        return ((t.c1_2) this.insetsState.getValue()).c(density);
    }

    @Override
    public final int d(u2.c_2 density) {
        o4.i_2.e(density, "density");
        return ((t.c1_2) this.insetsState.getValue()).d(density);
    }
}
