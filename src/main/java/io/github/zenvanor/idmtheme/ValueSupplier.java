/*
 * Wraps captured values as a no-argument action. The two constructors choose the branch: (String,
 * a1_2) gives index 0, and (a1_2, a1_2) gives index 1. In the second form, previewState holds the
 * other a1_2.
 */
package io.github.zenvanor.idmtheme;

import kotlin.jvm.functions.Function0;

import p0.a1_2;

/** No-argument actions over captured states, selected by index. */
public final class ValueSupplier implements Function0 {
    public final int index;
    public final Object previewState;
    public final a1_2 state;

    public ValueSupplier(String str, a1_2 stateValue) {
        this.index = 0;
        this.previewState = str;
        this.state = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // previewState is cast to String here; only the first constructor guarantees that
                // type.
                return CouiSettingsKt.selectColor$lambda$7$lambda$6((String) this.previewState, this.state);
            default:
                a1_2 other = (a1_2) this.previewState;
                // The argument order is swapped relative to the fields: the stored state goes
                // first and the previewState value second.
                return CouiSettingsKt.startUpdateCheck$lambda$17(this.state, other);
        }
    }

    public ValueSupplier(a1_2 stateValue, a1_2 other) {
        this.index = 1;
        this.state = stateValue;
        this.previewState = other;
    }
}
