/*
 * Adapts three composable bodies that capture a single owner to Function2. Indices 0 and 1 expect
 * the owner to be an a1_2, and any other index expects a SettingsActivity. A mismatch shows up
 * only as a ClassCastException when invoke runs.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import p0.a1_2;

/** Composable content with one captured owner, selected by index. */
public final class ActivityComposeAdapter implements Function2 {
    public final int index;
    public final Object owner;

    public ActivityComposeAdapter(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                return CouiSettingsKt.followSwitch$lambda$13((a1_2) obj3, (Composer) obj, ((Number) obj2).intValue());
            case 1:
                return CouiSettingsKt.presetColorRow$lambda$6((a1_2) obj3, (Composer) obj, ((Number) obj2).intValue());
            default:
                return SettingsActivity.buildFallbackScreen$lambda$2((SettingsActivity) obj3, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
