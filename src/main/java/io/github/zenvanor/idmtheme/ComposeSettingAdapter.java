/*
 * Adapts five value-row composables to Function2. All of them receive the same captured b_2 and
 * a1_2, together with the incoming composer and changed bits. The casts happen once, before the
 * switch, and any index from 4 upward reaches checkUpdateLabel.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import p0.a1_2;

import app.ui.page.b_2;

/** Composable value rows of the settings page, selected by index. */
public final class ComposeSettingAdapter implements Function2 {
    public final int index;
    public final b_2 state;
    public final a1_2 value;

    public ComposeSettingAdapter(b_2 pageColors, a1_2 stateValue, int i) {
        this.index = i;
        this.state = pageColors;
        this.value = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        // Unboxing a null obj2 throws here, before any branch is chosen.
        int intValue = ((Number) obj2).intValue();
        b_2 pageColors = this.state;
        switch (i) {
            case 0:
                return CouiSettingsKt.radiusValue$lambda$11(pageColors, this.value, composer, intValue);
            case 1:
                return CouiSettingsKt.exponentValue$lambda$12(pageColors, this.value, composer, intValue);
            case 2:
                return CouiSettingsKt.colorValueLabel$lambda$13(pageColors, this.value, composer, intValue);
            case 3:
                return CouiSettingsKt.releaseSummary$lambda$26(pageColors, this.value, composer, intValue);
            default:
                return CouiSettingsKt.checkUpdateLabel$lambda$27(pageColors, this.value, composer, intValue);
        }
    }
}
