/*
 * Forwards a captured flag, text and size, together with the incoming composer and changed bits,
 * to CouiSettingsKt.aboutPage$lambda$1.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Composable about-page content with captured flag, text and size. */
public final class CouiSettingCompose implements Function2 {
    public final boolean flag;
    public final String text;
    public final int size;

    /**
     * The constructor takes (size, text, flag), the reverse of the order used in the call below.
     */
    public CouiSettingCompose(int i, String str, boolean z) {
        this.flag = z;
        this.text = str;
        this.size = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        return CouiSettingsKt.aboutPage$lambda$1(this.flag, this.text, this.size, composer, intValue);
    }
}
