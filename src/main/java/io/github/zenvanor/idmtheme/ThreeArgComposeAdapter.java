/*
 * Adapts card-content composables with two captured values to Function3, passing through the
 * incoming r_2 scope, composer and changed bits. The types held in first and second depend on the
 * index. Index 1 reads second as the Function1 and first as the a1_2, while index 2 reads first as
 * the Function1. Any index from 3 upward expects a z0_2 and a y0_2.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import p0.a1_2;
import p0.y0_2;
import p0.z0_2;

import app.ui.page.b_2;

import app.compose.insets.r_2;

/** Composable card contents with two captured values, selected by index. */
public final class ThreeArgComposeAdapter implements Function3 {
    public final Object first;
    public final Object second;
    public final int index;

    public ThreeArgComposeAdapter(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return CouiSettingsKt.colorSettingsGroup$lambda$19((a1_2) this.first, (b_2) this.second, (r_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 1:
                return CouiSettingsKt.actionButtons$lambda$30((Function1) this.second, (a1_2) this.first, (r_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 2:
                return CouiSettingsKt.aboutAuthorGroup$lambda$17((Function1) this.first, (b_2) this.second, (r_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            default:
                return SettingsActivity.buildRadiusCard$lambda$5((z0_2) this.first, (y0_2) this.second, (r_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        }
    }

    /**
     * This shortcut stores its arguments in the slots that case 1 reads, second for the Function1
     * and first for the a1_2, so the order here matters.
     */
    public ThreeArgComposeAdapter(Function1 function1, a1_2 stateValue) {
        this.index = 1;
        this.second = function1;
        this.first = stateValue;
    }
}
