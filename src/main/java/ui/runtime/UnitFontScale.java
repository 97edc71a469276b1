/*
 * Implements c3.c_2 with c and q both fixed at 1.
 */
package ui.runtime;

import c3.c_2;

public final class UnitFontScale implements c_2 {
    public float c() {
        return 1f;
    }

    @Override
    public final float q() {
        return 1f;
    }
}
