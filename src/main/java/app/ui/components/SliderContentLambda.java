/*
 * Composes a clickable bordered container: applies a border, a clickable modifier whose click
 * action is read from rangeState, and a fixed measure policy, then emits one layout node and
 * composes content inside it.
 */
package app.ui.components;

import c5.Unit;
import compose.lazy.pager.MeasurePolicy;
import f1.Modifier;
import n1.Shape;
import ui.function.Function0;
import ui.function.Function2;
import p0.Composer;
import p0.ComposerImpl;
import p0.MutableState;
import p0.o1_2;

public final class SliderContentLambda implements Function2 {
    public final Modifier modifier;
    public final Shape textStyle;
    public final long color;
    public final float elevation;
    public final s.k_2 interactionSource;
    public final o.p0_2 sliderState;
    public final boolean enabled;
    public final MutableState rangeState;
    public final Function2 content;

    public SliderContentLambda(Modifier modifier, Shape textStyle, long color, float elevation, s.k_2 interactionSource,
            o.p0_2 sliderState, boolean enabled, MutableState rangeState, Function2 content) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.sliderState = sliderState;
        this.enabled = enabled;
        this.rangeState = rangeState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // When the low two bits equal 2 the composer may skip the body; bit 1 forces it to run.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldRun)) {
            Modifier applyBorder = ComponentLibrary.applyBorder(modifier, textStyle, color, elevation);
            // The click action is read from state while composing, so a new value in rangeState
            // re-runs this lambda and rebuilds the clickable modifier.
            Function0 onClick = (Function0) rangeState.getValue();
            // The interaction source and sliderState are passed with the enabled flag, so enabled
            // false reaches the clickable modifier.
            Modifier clickableModifier = o.l_2.f(applyBorder, interactionSource, this.sliderState, enabled, null, onClick, 24);
            MeasurePolicy measurePolicy = u.k_2.d(f1.b_2.d, true);
            int hashCode = Long.hashCode(composerImpl.U);
            o1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = f1.a_2.c(clickableModifier, composer);
            f2.d_2.a_3.getClass();
            // The node is created while inserting and reused otherwise; the setter calls that
            // follow must keep this order, and end(true) closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.k();
            } else {
                composerImpl.useNode();
            }
            p0.r_2.B(measurePolicy, f2.c_2.d, composer);
            p0.r_2.B(localMap, f2.c_2.c, composer);
            p0.r_2.s(composer, hashCode);
            p0.r_2.x(composer);
            p0.r_2.B(materialized, f2.c_2.b, composer);
            Integer num = 0;
            // content is called with 0 change flags, so it does its own change checks.
            content.invoke(composer, num);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
