/*
 * Holds a single composable lambda built once from SettingsContentAdapter with index 24, and
 * exposes it through a getter. The settingsContent bridge forwards to a private body that draws
 * nothing and at most skips its group. A change to the screen content belongs in the adapter's
 * target, not in this class.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.coroutines.SettingsContentAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SettingsActivityKt {
    public static final ComposableSingletons$SettingsActivityKt INSTANCE = new ComposableSingletons$SettingsActivityKt();
    private static Function2 settingsContentLambda = new ComposableLambdaImpl(-1234611446, false, new SettingsContentAdapter(24));

    /**
     * Public bridge to the private body; it passes the composer and the changed bits through
     * unchanged.
     */
    public static Unit settingsContent(Composer composer, int i) {
        return settingsContent$lambda$0(composer, i);
    }

    public final Function2 getLambda$_1234611446$idmtheme_app_release() {
        return settingsContentLambda;
    }

    // Empty content: only skips the group when the composer allows it.
    private static final Unit settingsContent$lambda$0(Composer composer, int changed) {
        // Only the low two bits are tested. The value is false when they equal exactly 2, as in 2
        // or 6, and true for 0, 1 or 3; when O returns false the group is skipped.
        boolean changedParams = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.O(changed & 1, changedParams)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
