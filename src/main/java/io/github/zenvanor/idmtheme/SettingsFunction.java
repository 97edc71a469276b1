/*
 * Serves two callbacks behind one two-argument interface. kind 0, set by the SettingsActivity
 * constructor, re-renders the settings screen with the stored index; kind 1, set by the p_2
 * constructor, calls c_2.b with the owner, the state, t_2.B(1) and the index, and returns the
 * shared c4.n_2.a value.
 */
package io.github.zenvanor.idmtheme;

import k0.n_2;
import k0.t_2;

import y.c_2;

import y0.p_2;

public final class SettingsFunction implements n4.e_2 {
    public final int kind;
    public final Object owner;
    public final int index;

    public SettingsFunction(SettingsActivity owner, int index) {
        kind = 0;
        this.owner = owner;
        this.index = index;
    }

    public SettingsFunction(p_2 owner, int changed, int index) {
        kind = 1;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object f(Object a, Object b) {
        switch (kind) {
            case 0: {
                // owner holds whichever type its constructor took, and that constructor also fixed
                // kind, so this cast and the p_2 cast below line up.
                SettingsActivity owner = (SettingsActivity) this.owner;
                n_2 state = (n_2) a;
                int flags = (Integer) b;
                return SettingsActivity.rerenderSettingsScreen(
                        owner,
                        index,
                        state,
                        flags
                );
            }
            default: {
                p_2 owner = (p_2) this.owner;
                // This branch reads only the state; the b argument plays no part here.
                n_2 state = (n_2) a;
                c_2.b(owner, state, t_2.B(1), index);
                return c4.n_2.a;
            }
        }
    }


}
