/*
 * Builds two composable lambdas once, when the class is initialised, and hands them out through
 * the getters. Each lambda wraps a CouiLambdaAdapter with index 0 or 1, and that adapter calls
 * back into saveApplyButton or followWallpaperButton. Those public bridges forward to the private
 * bodies, which emit one fixed label through n_2.e. Since the getters always return the same
 * stored instance, callers receive a stable lambda object on every composition.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import d5.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.compose.insets.e1_2;

public final class ComposableSingletons$CouiSettingsKt {
    public static final ComposableSingletons$CouiSettingsKt INSTANCE = new ComposableSingletons$CouiSettingsKt();
    /**
     * The key given to ComposableLambdaImpl matches the number embedded in the getter name. Index
     * 0 routes to saveApplyButton and index 1 to followWallpaperButton.
     */
    private static Function3 saveApplyLambda = new ComposableLambdaImpl(-457651824, false, new CouiLambdaAdapter(0));
    private static Function3 followWallpaperLambda = new ComposableLambdaImpl(-510450247, false, new CouiLambdaAdapter(1));

    /**
     * Public entry used by CouiLambdaAdapter case 0; the body it forwards to is private.
     */
    public static Unit saveApplyButton(e1_2 buttonScope, Composer composer, int i) {
        return saveApplyButton$lambda$0(buttonScope, composer, i);
    }

    public static Unit followWallpaperButton(e1_2 buttonScope, Composer composer, int i) {
        return followWallpaperButton$lambda$1(buttonScope, composer, i);
    }

    public final Function3 getLambda$_457651824$idmtheme_app_release() {
        return saveApplyLambda;
    }

    public final Function3 getLambda$_510450247$idmtheme_app_release() {
        return followWallpaperLambda;
    }

    // Button label: emitted only when the composer says the group must run, otherwise skipped.
    private static final Unit saveApplyButton$lambda$0(e1_2 buttonScope, Composer composer, int changed) {
        // changedParams is false only when bit 0 is clear and bit 4 is set. For example, 16 gives
        // 16 & 0x11 = 16 and so false, while 0 and 17 both give true.
        boolean changedParams = (changed & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, changedParams)) {
            // The label text, a5.a_2.Button and the constants 432 and 249 are fixed, so the output
            // depends only on whether O lets the group run.
            n_2.e(null, "\u4fdd\u5b58\u5e76\u5e94\u7528", a5.a_2.Button, 0L, null, null, 0, 0, composer, 432, 249);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit followWallpaperButton$lambda$1(e1_2 buttonScope, Composer composer, int changed) {
        boolean changedParams = (changed & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, changedParams)) {
            n_2.e(null, "\u8ddf\u968f\u58c1\u7eb8", a5.a_2.Button, 0L, null, null, 0, 0, composer, 432, 249);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
