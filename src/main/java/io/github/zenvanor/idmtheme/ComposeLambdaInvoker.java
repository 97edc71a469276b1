/*
 * Adapts three different two-argument composable calls to Function2. Each constructor fixes the
 * index, and the untyped content and action fields hold different types depending on that index.
 * invoke casts according to that pairing, so an instance is only valid for the branch its
 * constructor chose.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;

import b3.j_2;

import f1.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l.l_2;

import m0.b1_2;

import p0.r_2;

/** Two-argument composable calls with captured content, selected by index. */
public final class ComposeLambdaInvoker implements Function2 {
    public final Object action;
    public final Object content;
    public final boolean enabled;
    public final int flags;
    public final int index;

    /**
     * This overload, taking (n_2, Function0, boolean, int), always selects case 1. Java tells it
     * apart from the (String, boolean, Function0, int) overload only by the parameter types.
     */
    public ComposeLambdaInvoker(n_2 modifier, Function0 function0, boolean z, int i) {
        this.index = 1;
        this.content = modifier;
        this.action = function0;
        this.enabled = z;
        this.flags = i;
    }

    /**
     * Case 0 forwards the incoming changed bits. Cases 1 and 2 ignore them and pass r_2.C(flags |
     * 1) instead; for example, flags 6 becomes 7 before r_2.C.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                String str = (String) this.content;
                Function0 function0 = (Function0) this.action;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return CouiSettingsKt.colorDot$lambda$6(str, this.enabled, function0, this.flags, composer, intValue);
            case 1:
                n_2 modifier = (n_2) this.content;
                Function0 function02 = (Function0) this.action;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = r_2.C(this.flags | 1);
                l_2.d(modifier, function02, this.enabled, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                j_2 shapeSpec = (j_2) this.content;
                b1_2 toggleState = (b1_2) this.action;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = r_2.C(this.flags | 1);
                l.n_2.d(this.enabled, shapeSpec, toggleState, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambdaInvoker(String str, boolean z, Function0 function0, int i) {
        this.index = 0;
        this.content = str;
        this.enabled = z;
        this.action = function0;
        this.flags = i;
    }

    /**
     * Case 2 stores a j_2 in content and a b1_2 in action, which the default branch then casts
     * back.
     */
    public ComposeLambdaInvoker(boolean z, j_2 shapeSpec, b1_2 toggleState, int i) {
        this.index = 2;
        this.enabled = z;
        this.content = shapeSpec;
        this.action = toggleState;
        this.flags = i;
    }
}
