/*
 * One class that replays six different composable calls with a new Composer. kind picks the call,
 * and theme and content hold its two captured arguments in the types that case expects. Kind 0
 * reruns CardKt.Card, and kinds 1 to 4 rerun m4.e_2.a, o.l_2.a, p0.r_2.a and p0.r_2.b. Kind 5, or
 * any unlisted value, invokes the captured z0.f_2 with theme as its argument. flagsArg is ignored
 * in every case.
 */
package app.ui.components;

import app.base.Function;
import app.base.Unit;
import app.compose.runtime.Composer;

import p0.r1_2;

import ui.function.Function1;
import ui.function.Function2;

public final class ComposableWrapperLambda implements Function2 {
    public final int $$changed;
    public final Function $contentColorScheme;
    // Selects which composable this wrapper re-invokes
    public final int kind;
    public final Object $theme;

    /**
     * Card-specific constructor that fixes kind 0, with the colors as theme.
     */
    public ComposableWrapperLambda(CardColors colors, z0.f_2 content, int changed) {
        this.kind = 0;
        float spacing = CardPaddingDefaults.spacing;
        this.$theme = colors;
        this.$contentColorScheme = content;
        this.$$changed = changed;
    }

    /**
     * General constructor: kind must be paired with a theme and content of the types its switch
     * case casts to, or invoke fails with ClassCastException.
     */
    public ComposableWrapperLambda(Object theme, Function content, int changed, int kind) {
        this.kind = kind;
        this.$theme = theme;
        this.$contentColorScheme = content;
        this.$$changed = changed;
    }

    /**
     * Fixes kind 5, which is handled by the default branch.
     */
    public ComposableWrapperLambda(z0.f_2 content, Object theme, int changed) {
        this.kind = 5;
        this.$contentColorScheme = content;
        this.$theme = theme;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.$$changed;
        Object theme = this.$theme;
        Function content = this.$contentColorScheme;
        Composer composer;
        switch (kind) {
            case 0: {
                CardColors cardColors = (CardColors) theme;
                float spacing = CardPaddingDefaults.spacing;
                z0.f_2 composableLambda = (z0.f_2) content;
                composer = (Composer) composerArg;
                // Cases 0 to 4 pass the captured flag word with its lowest bit set through
                // p0.r_2.C; a captured 4 is passed on as C(5).
                CardKt.Card(cardColors, composableLambda, composer, p0.r_2.C(changed | 1));
                return unit;
            }
            case 1: {
                m4.c_2 composableTarget = (m4.c_2) theme;
                Function2 binaryFunction = (Function2) content;
                composer = (Composer) composerArg;
                m4.e_2.a(composableTarget, binaryFunction, composer, p0.r_2.C(changed | 1));
                return unit;
            }
            case 2: {
                f1.n_2 modifier = (f1.n_2) theme;
                Function1 unaryFunction = (Function1) content;
                composer = (Composer) composerArg;
                o.l_2.a(modifier, unaryFunction, composer, p0.r_2.C(changed | 1));
                return unit;
            }
            case 3: {
                r1_2 providedValue = (r1_2) theme;
                Function2 binaryFunction2 = (Function2) content;
                composer = (Composer) composerArg;
                p0.r_2.a(providedValue, binaryFunction2, composer, p0.r_2.C(changed | 1));
                return unit;
            }
            case 4: {
                r1_2[] values4 = (r1_2[]) theme;
                Function2 binaryFunction3 = (Function2) content;
                composer = (Composer) composerArg;
                p0.r_2.b(values4, binaryFunction3, composer, p0.r_2.C(changed | 1));
                return unit;
            }
            default: {
                z0.f_2 composableLambda3 = (z0.f_2) content;
                composer = (Composer) composerArg;
                // Here the bit is OR-ed in after p0.r_2.C, unlike the other cases, so the value
                // passed on always has its lowest bit set.
                composableLambda3.j(theme, composer, p0.r_2.C(changed) | 1);
                return unit;
            }
        }
    }
}
