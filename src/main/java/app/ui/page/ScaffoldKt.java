/*
 * Holds LocalScaffoldPadding and the Scaffold composable. Scaffold either skips its body or runs
 * it, and one branch replaces the slot and the insets. It then builds or reuses a chain of stored
 * objects: a layout holder, an inset-based o0, the shared ScaffoldPaddingValues, the header
 * content lambda, the modifiers and the ScaffoldSubcomposeLayout measure policy. Finally it
 * registers ScaffoldComposeLambda so the call can be repeated.
 */
package app.ui.page;

import app.input.o_2;
import app.input.s1_2;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m.p0_2;

import n1.c0_2;

import p0.a1_2;
import p0.g0_2;
import p0.i1_2;
import p0.r_2;
import p0.u_2;
import p0.z0_2;

import app.compose.insets.l1_2;
import app.compose.insets.n0;
import app.compose.insets.o0;
import app.compose.insets.p1_2;
import app.compose.insets.q1_2;

public abstract class ScaffoldKt {
    public static final u_2 LocalScaffoldPadding;

    static {
        // Its default comes from ZeroPaddingProvider, which yields zero padding.
        LocalScaffoldPadding = new u_2(ZeroPaddingProvider.INSTANCE);
    }

    public static final void Scaffold(f1.n_2 modifier, Function2 slot, z0.f_2 slotContent,
            long slotFlags, p1_2 slotInsets, z0.f_2 slotExtra,
            p0.k_2 composer, int changed) {
        g0_2 composerImpl2 = (g0_2) composer;
        composerImpl2.X(2038405908);

        // 0x30 and 0x32000 are always set, 2048 is added when e(slotFlags) is true and 1024
        // otherwise, and the remaining bits come from changed.
        int bitFlags = changed | 
                0x30 | 
                (composerImpl2.e(slotFlags) ? 2048 : 1024) | 
                0x32000;
        // The comparison constant is the mask with bit 0 cleared, so whenever bit 0 is set the
        // inequality holds; if O returns false, the body is skipped through R in the final else.
        if (composerImpl2.O(bitFlags & 1, (bitFlags & 0x92493) != 599186)) {
            composerImpl2.T();
            int changedFlags;
            // The arguments are kept only when bit 0 of changed is set and x returns false;
            // otherwise slot becomes PageComposables.tertiaryStyle and slotInsets is rebuilt from
            // two inset values, discarding what the caller passed.
            if ((changed & 1) != 0 && !composerImpl2.x()) {
                composerImpl2.R();
                changedFlags = bitFlags & ~0xe000;
            } else {
                z0.f_2 defaultSlot = PageComposables.tertiaryStyle;
                WeakHashMap cache = q1_2.v;
                u.a_2 topInset = u.n_2.f(composerImpl2).g;
                u.a_2 bottomInset = u.n_2.f(composerImpl2).b;
                slotInsets = new l1_2(topInset, bottomInset);
                changedFlags = bitFlags & ~0xe000;
                slot = defaultSlot;
            }

            composerImpl2.q();

            Object layoutHolder = composerImpl2.L();
            p0.c_2 emptyMarker = p0.j_2.a;
            // A new holder is built only when the value read back is the empty marker; any other
            // value is used as the stored holder.
            if (layoutHolder == emptyMarker) {
                layoutHolder = new p0_2(18);
                composerImpl2.g0(layoutHolder);
            }
            Function1 unaryFunction = (Function1) layoutHolder;

            Object composerValueHolder = composerImpl2.L();
            if (composerValueHolder == emptyMarker) {
                composerValueHolder = new i1_2(
                        0
                );
                composerImpl2.g0(composerValueHolder);
            }
            z0_2 composerValueHolder2 = (z0_2) composerValueHolder;

            composerImpl2.S(((i1_2) composerValueHolder2).g(), 1100903284, null, 0);
            q1.b_2 defaultDensity = c0_2.n(composerImpl2);
            composerImpl2.p(false);

            a1_2 createProvidedValues = 
            r_2.z(unaryFunction, composerImpl2);
            boolean changedDensity = composerImpl2.f(defaultDensity) | 
                    composerImpl2.f(null) | 
                    composerImpl2.f(null);
            Object drawContentValue = composerImpl2.L();
            if (changedDensity || drawContentValue == emptyMarker) {
                drawContentValue = new m4.c_2(
                        defaultDensity,
                        new a3.b_2(26, composerValueHolder2),
                        new s1_2(createProvidedValues, 4));
                composerImpl2.g0(drawContentValue);
            }
            m4.c_2 drawContent = (m4.c_2) drawContentValue;

            boolean changedInsets = composerImpl2.f(slotInsets);
            Object insetsValue = composerImpl2.L();
            if (changedInsets || insetsValue == emptyMarker) {
                insetsValue = new o0(slotInsets);
                composerImpl2.g0(insetsValue);
            }
            o0 insetsPaddingValues = (o0) insetsValue;

            Object paddingValue = composerImpl2.L();
            if (paddingValue == emptyMarker) {
                paddingValue = new ScaffoldPaddingValues();
                composerImpl2.g0(paddingValue);
            }
            ScaffoldPaddingValues scaffoldPaddingValues = (ScaffoldPaddingValues) paddingValue;

            boolean changedExtra = composerImpl2.f(drawContent);
            // Assuming changed has no bits in 0x1c00: when e(slotFlags) set 2048, colorFlags is
            // 1024 and the second test makes the result true; when it set 1024, colorFlags is
            // exactly 2048 and the result is false.
            int colorFlags = (changedFlags & 0x1c00) ^ 0xc00;
            boolean isType2048 = colorFlags > 2048 && composerImpl2.e(slotFlags) || (changedFlags & 0xc00) == 2048;
            Object lambdaValue = composerImpl2.L();
            // The header lambda captures scaffoldPaddingValues, the same object the measure policy
            // writes, which is how content sees the bar padding.
            if (changedExtra | isType2048 || lambdaValue == emptyMarker) {
                PageHeaderContent pageHeaderContent = new PageHeaderContent(drawContent, slotFlags, slotExtra, scaffoldPaddingValues);
                lambdaValue = new z0.f_2(-1039982354, true, pageHeaderContent);
                composerImpl2.g0(lambdaValue);
            }
            Function2 lambda = (Function2) lambdaValue;

            boolean changedPadding = composerImpl2.f(insetsPaddingValues) | composerImpl2.f(slotInsets);
            Object func = composerImpl2.L();
            if (changedPadding || func == emptyMarker) {
                func = new o_2(28, insetsPaddingValues, slotInsets);
                composerImpl2.g0(func);
            }

            // Modifiers apply in order: the o_2 function over the inset padding, then
            // BorderDrawer, then n0 built from the insets.
            f1.n_2 modifierApplied = u.b_2.i(modifier, (Function1) func);
            boolean dimensionChange = composerImpl2.f(insetsPaddingValues) | (colorFlags > 2048 && composerImpl2.e(slotFlags) || (changedFlags & 0xc00) == 2048);
            Object func2 = composerImpl2.L();
            if (dimensionChange || func2 == emptyMarker) {
                func2 = new BorderDrawer(insetsPaddingValues, slotFlags);
                composerImpl2.g0(func2);
            }

            f1.n_2 modifierApplied2 = u.b_2.t(k1.f_2.c(modifierApplied, (Function1) func2),
                    new n0(slotInsets, 15));

            boolean sizeChange = colorFlags > 2048 && composerImpl2.e(slotFlags) || (changedFlags & 0xc00) == 2048;
            boolean paddingChange = composerImpl2.h(drawContent) | sizeChange | composerImpl2.f(insetsPaddingValues) | composerImpl2.f(lambda);
            Object function = composerImpl2.L();
            if (paddingChange || function == emptyMarker) {
                // The measure policy is rebuilt when any check on drawContent, slotFlags, the
                // inset padding or the header lambda returns true.
                function = new ScaffoldSubcomposeLayout(scaffoldPaddingValues, insetsPaddingValues, lambda, slotFlags,
                        drawContent, slot, slotContent);
                composerImpl2.g0(function);
            }

            d2.e_2.b(modifierApplied2, (Function2) function, composerImpl2, 0, 0);
        } else {
            composerImpl2.R();
        }

        p0.s1_2 endRestartGroup = composerImpl2.r();
        if (endRestartGroup != null) {
            // The captured slot and slotInsets are the values left after the branch above, so a
            // restart passes the replaced ones whenever that branch ran.
            endRestartGroup.d = new ScaffoldComposeLambda(modifier, slot, slotContent, slotFlags, slotInsets, slotExtra, changed);
        }
    }
}
