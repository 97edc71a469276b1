/*
 * Adapts one-argument callbacks that capture a single owner to Function1. The index fixes both the
 * owner's type and the argument's type: Context with a String, SettingsActivity with a
 * ThemeSettings, or z0_2 or y0_2 with a float.
 */
package io.github.zenvanor.idmtheme;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import p0.y0_2;
import p0.z0_2;

/** One-argument callbacks with one captured owner, selected by index. */
public final class ValueChangeListener implements Function1 {
    public final int index;
    public final Object owner;

    public ValueChangeListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                return CouiSettingsKt.openUrl$lambda$4((Context) obj2, (String) obj);
            case 1:
                return SettingsActivity.applySavedSettings$lambda$14((SettingsActivity) obj2, (ThemeSettings) obj);
            case 2:
                // The slider value is unboxed through Number, so any numeric box is accepted. A
                // null argument throws.
                return SettingsActivity.setRadiusFromSlider$lambda$3((z0_2) obj2, ((Number) obj).floatValue());
            default:
                return SettingsActivity.setExponentFromSlider$lambda$4((y0_2) obj2, ((Number) obj).floatValue());
        }
    }
}
