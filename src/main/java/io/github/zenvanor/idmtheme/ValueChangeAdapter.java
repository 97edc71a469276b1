/*
 * Adapts value-change callbacks that write into one captured a1_2 to Function1. The index decides
 * how the argument is unboxed: a float for 0 and 1, a boolean for 2 to 4, and a String for any
 * other index.
 */
package io.github.zenvanor.idmtheme;

import kotlin.jvm.functions.Function1;

import p0.a1_2;

/** Value-change callbacks writing into a captured state, selected by index. */
public final class ValueChangeAdapter implements Function1 {
    public final int index;
    public final a1_2 state;

    public ValueChangeAdapter(a1_2 stateValue, int i) {
        this.index = i;
        this.state = stateValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // A null or non-Number argument throws on this line, before CouiSettingsKt runs.
                return CouiSettingsKt.updateExponent$lambda$8(this.state, ((Number) obj).floatValue());
            case 1:
                return CouiSettingsKt.updateRadiusDp$lambda$7(this.state, ((Number) obj).floatValue());
            case 2:
                return CouiSettingsKt.setFollow$lambda$4(this.state, ((Boolean) obj).booleanValue());
            case 3:
                return SettingsActivity.setFollowFlag$lambda$6(this.state, ((Boolean) obj).booleanValue());
            case 4:
                return SettingsActivity.setAmoledFlag$lambda$7(this.state, ((Boolean) obj).booleanValue());
            default:
                // Unlike the other branches, this one passes the String first and the state
                // second.
                return SettingsActivity.setColorFromInput$lambda$8((String) obj, this.state);
        }
    }
}
