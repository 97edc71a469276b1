/*
 * Routes three-argument composable calls by a fixed index. Indices 0 and 1 go to the button bodies
 * in ComposableSingletons$CouiSettingsKt, and index 2 draws directly from a p.c_2 argument. Any
 * other index is an empty body that may only skip its group.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import n1.c0_2;

import app.edge.l_2;

import app.compose.insets.e1_2;
import app.compose.insets.h1_2;

/** Three-argument composable lambdas, selected by index. */
public final class CouiLambdaAdapter implements Function3 {
    public final int index;

    public CouiLambdaAdapter(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return ComposableSingletons$CouiSettingsKt.saveApplyButton((e1_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 1:
                return ComposableSingletons$CouiSettingsKt.followWallpaperButton((e1_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 2: {
                p.c_2 colorSpec = (p.c_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the composer's f result fills them in: 4 if it
                // returned true, 2 if false.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(colorSpec) ? 4 : 2;
                }
                // The group runs unless the masked value is 18. For example, 2 & 19 = 2 runs,
                // while 18 skips unless O decides otherwise.
                if (((ComposerImpl) composer).O(intValue & 1, (intValue & 19) != 18)) {
                    // colorSpec.c is the only value taken from the argument; every other value
                    // passed is fixed.
                    u.k_2.a(l_2.d(h1_2.b(u.b_2.m(f1.k_2.a, 0.0f, p.f_2.l, 1).d(h1_2.a), p.f_2.k), colorSpec.c, c0_2.b), composer, 0);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (!((ComposerImpl) composer).O(intValue & 1, (intValue & 0x11) != 16)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
