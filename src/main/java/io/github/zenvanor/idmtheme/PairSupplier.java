/*
 * Binds one Function1 and one a1_2 into a no-argument action. Index 0 runs enableFollowColor, and
 * any other index runs saveCurrentSettings, with both receiving the same pair.
 */
package io.github.zenvanor.idmtheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.a1_2;

/** No-argument actions over a callback and a state, selected by index. */
public final class PairSupplier implements Function0 {
    public final int index;
    public final Function1 provider;
    public final a1_2 state;

    public PairSupplier(Function1 function1, a1_2 stateValue, int i) {
        this.index = i;
        this.provider = function1;
        this.state = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CouiSettingsKt.enableFollowColor$lambda$11(this.provider, this.state);
            default:
                return CouiSettingsKt.saveCurrentSettings$lambda$2(this.provider, this.state);
        }
    }
}
