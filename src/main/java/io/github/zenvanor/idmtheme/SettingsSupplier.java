/*
 * Wraps one captured Function1 as a no-argument action. The index chooses which CouiSettingsKt
 * helper receives it, and any index other than 0 or 1 goes to the default helper.
 */
package io.github.zenvanor.idmtheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No-argument settings actions, selected by index. */
public final class SettingsSupplier implements Function0 {
    public final int index;
    public final Function1 source;

    public SettingsSupplier(int i, Function1 function1) {
        this.index = i;
        this.source = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CouiSettingsKt.openRepoPage$lambda$14(this.source);
            case 1:
                return CouiSettingsKt.openAuthorGithub$lambda$15(this.source);
            default:
                return CouiSettingsKt.openCoolapkPage$lambda$16(this.source);
        }
    }
}
