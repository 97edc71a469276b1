/*
 * Adapts the composable label bodies of CouiSettingsKt to Function2. Every call passes the same
 * captured b_2, the incoming composer and the changed bits. The index picks the body, and any
 * index from 6 upward reaches the default body.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.page.b_2;

/** Composable labels of the settings page, selected by index. */
public final class SettingsComposeAdapter implements Function2 {
    public final int index;
    public final b_2 state;

    /**
     * The constructor takes the arguments in the order (b_2, index), which differs from the field
     * order.
     */
    public SettingsComposeAdapter(b_2 pageColors, int i) {
        this.index = i;
        this.state = pageColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        b_2 pageColors = this.state;
        switch (i) {
            case 0:
                return CouiSettingsKt.githubLabel$lambda$18(pageColors, (Composer) obj, ((Number) obj2).intValue());
            case 1:
                return CouiSettingsKt.coolapkLabel$lambda$20(pageColors, (Composer) obj, ((Number) obj2).intValue());
            case 2:
                return CouiSettingsKt.repoLabel$lambda$21(pageColors, (Composer) obj, ((Number) obj2).intValue());
            case 3:
                return CouiSettingsKt.radiusLabel$lambda$22(pageColors, (Composer) obj, ((Number) obj2).intValue());
            case 4:
                return CouiSettingsKt.curveLabel$lambda$23(pageColors, (Composer) obj, ((Number) obj2).intValue());
            case 5:
                return CouiSettingsKt.followLabel$lambda$24(pageColors, (Composer) obj, ((Number) obj2).intValue());
            default:
                return CouiSettingsKt.customAccentLabel$lambda$25(pageColors, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
