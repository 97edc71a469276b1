/*
 * Composable lambda that re-invokes WidgetsKt.Slider with the arguments captured at construction,
 * passing along the composer it is given. The second invoke argument and the constructor's v are
 * never used, so each call passes the same inputs apart from the composer.
 */
package app.slider;

import kotlin.Unit;

import f1.n_2;

import n1.q0_2;

import r5.a_2;

import p0.k_2;
import p0.r_2;

import app.text.WidgetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    public final n_2 modifier;
    public final float value;
    public final Function1 onValueChange;
    public final Function0 onFinished;
    public final a_2 valueRange;
    public final int steps;
    public final q0_2 shape;
    public final boolean enabled;
    public final boolean interactive;

    public SliderComposable(n_2 modifier, float value, Function1 onValueChange, boolean enabled, q0_2 shape, a_2 valueRange, int steps, boolean interactive, Function0 onFinished, int v) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.shape = shape;
        this.valueRange = valueRange;
        this.steps = steps;
        this.interactive = interactive;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The changed flag always comes from r_2.C with a fixed constant, independent of the
        // incoming arguments.
        int changedFlag = r_2.C(113246593);
        WidgetsKt.Slider(modifier, value, onValueChange, enabled, shape, valueRange, steps, interactive, onFinished, (k_2) composer, changedFlag);
        return Unit.INSTANCE;
    }
}
