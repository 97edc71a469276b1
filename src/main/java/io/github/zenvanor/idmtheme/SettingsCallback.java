/*
 * Forwards a two-argument callback to one of two SettingsActivity content builders for the stored
 * activity, chosen by index: 0 builds the themed content and any other value the settings content.
 */
package io.github.zenvanor.idmtheme;

import k0.n_2;

public final class SettingsCallback implements n4.e_2 {
    public final int index;
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object f(Object a, Object b) {
        int index = this.index;
        n_2 state = (n_2) a;
        // b must be a non-null Integer, or unboxing throws before either builder runs.
        int flags = (Integer) b;
        SettingsActivity activity = this.activity;
        switch (index) {
            case 0: {
                return SettingsActivity.setThemedContent(activity, state, flags);
            }
            default: {
                return SettingsActivity.setSettingsContent(activity, state, flags);
            }
        }
    }
}
