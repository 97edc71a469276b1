/*
 * Composable body that sets up one layout node holding the captured border content. When impl.O
 * allows it, the body builds a modifier from u.h1_2.a with the corner radius and stroke width and
 * combines it with the content padding through u.b_2.j. It then writes the measure policy, local
 * map, key hash and modifier through p0.r_2 before calling the border lambda.
 */
package app.ui.components;

import app.base.Unit;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;

import ui.function.Function2;

public final class CardContentLambda implements Function2 {
    public final z0.f_2 $border;
    public final u.w0_2 $contentPadding;
    public final float $cornerRadius;
    public final float $strokeWidth;

    public CardContentLambda(float cornerRadius, float strokeWidth, u.w0_2 contentPadding, z0.f_2 border) {
        this.$cornerRadius = cornerRadius;
        this.$strokeWidth = strokeWidth;
        this.$contentPadding = contentPadding;
        this.$border = border;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // With flags 2 (low bits 10), shouldRun is false; any other value of those two bits, such
        // as 0, 1 or 3, makes it true.
        boolean shouldRun = (flags & 3) != 2;
        int i = flags & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When impl.O refuses, only impl.R is called and no node work is done.
        if (impl.O(i, shouldRun)) {
            f1.n_2 borderModifier3 = u.b_2.j(u.h1_2.a(f1.k_2.a, this.$cornerRadius, this.$strokeWidth), this.$contentPadding);
            u.d1_2 columnMeasurePolicy = u.c1_2.a(u.g_2.c, f1.b_2.n, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(impl.U);
            p0.o1_2 compositionLocalMap2 = impl.l();
            f1.n_2 materializedModifier = f1.a_2.c(borderModifier3, composer);
            impl.Z();
            if (impl.T) {
                impl.k();
            } else {
                impl.j0();
            }
            p0.r_2.B(columnMeasurePolicy, f2.c_2.d, composer);
            p0.r_2.B(compositionLocalMap2, f2.c_2.c, composer);
            p0.r_2.s(composer, currentCompositeKeyHash);
            p0.r_2.x(composer);
            p0.r_2.B(materializedModifier, f2.c_2.b, composer);
            Integer integer = 6;
            this.$border.b(u.f1_2.a, composer, integer);
            impl.p(true);
        } else {
            impl.R();
        }
        return Unit.INSTANCE;
    }
}
