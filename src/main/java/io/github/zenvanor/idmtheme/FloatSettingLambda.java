/*
 * Routes a Float callback argument to either the radius or the curve handler of SettingsActivity,
 * casting the stored c1_2 value to the subtype each handler expects.
 */
package io.github.zenvanor.idmtheme;

import k0.a1_2;
import k0.b1_2;
import k0.c1_2;

import n4.c_2;

public final class FloatSettingLambda implements c_2 {
    public final int type; // 0, 1
    public final c1_2 value;

    public FloatSettingLambda(c1_2 value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object g(Object a) {
        switch (type) {
            // A value built with type 0 must really be a b1_2, and with any other type an a1_2, or
            // the call throws ClassCastException.
            case 0: {
                return SettingsActivity.onRadiusChanged(
                        (b1_2) value,
                        (Float) a
                );
            }
            default: {
                return SettingsActivity.onCurveChanged(
                        (a1_2) value,
                        (Float) a
                );
            }
        }
    }
}
