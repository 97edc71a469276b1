/*
 * Adapts slider and toggle composables that capture a boolean to Function2. The first constructor
 * takes the index explicitly and holds an a1_2 for the slider branches, 0 and 1. The second
 * constructor always selects the toggle branch and holds a b1_2. The slider branches forward the
 * incoming changed bits. The toggle branch ignores them and passes r_2.C(9) instead.
 */
package io.github.zenvanor.idmtheme;

import androidx.compose.runtime.Composer;

import app.input.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m0.b1_2;

import p0.a1_2;
import p0.r_2;

/** Composable sliders and toggles with a captured flag, selected by index. */
public final class ToggleComposeAdapter implements Function2 {
    public final Object content;
    public final boolean flag;
    public final int index;

    public ToggleComposeAdapter(boolean z, a1_2 stateValue, int i) {
        this.flag = z;
        this.content = stateValue;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                a1_2 stateValue = (a1_2) this.content;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return CouiSettingsKt.radiusSlider$lambda$9(this.flag, stateValue, composer, intValue);
            case 1:
                a1_2 stateValue2 = (a1_2) this.content;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return CouiSettingsKt.exponentSlider$lambda$10(this.flag, stateValue2, composer2, intValue2);
            default:
                b1_2 toggleState = (b1_2) this.content;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The constant 9 has bits 0 and 3 set, so the toggle receives the same flags on
                // every call, whatever the caller passed.
                int updateChangedFlags = r_2.C(9);
                t0_2.i(toggleState, this.flag, composer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor fixes index 2, the default branch. The first constructor must be given 0 or
     * 1, because its content is an a1_2, which the default branch would cast to b1_2.
     */
    public ToggleComposeAdapter(b1_2 toggleState, boolean z, int i) {
        this.index = 2;
        this.content = toggleState;
        this.flag = z;
    }
}
