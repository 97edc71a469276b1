/*
 * Composes a bordered container with a semantics modifier instead of a click handler, then emits
 * one layout node and composes the stored content inside it. Emission uses the same reusable-node
 * steps as SliderContentLambda.
 */
package app.ui.components;

import c5.Unit;
import compose.lazy.pager.MeasurePolicy;
import f1.Modifier;
import n1.Shape;
import ui.function.Function1;
import ui.function.Function2;
import p0.Composer;
import p0.ComposerImpl;
import p0.o1_2;

public final class SliderGestureLambda implements Function2 {
    public final Modifier modifier;
    public final Shape textStyle;
    public final long color;
    public final float elevation;
    public final z0.f_2 content;

    public SliderGestureLambda(Modifier modifier, Shape textStyle, long color, float elevation, z0.f_2 content) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // The body is skipped when the low two bits equal 2, unless bit 1 forces it.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldRun)) {
            Modifier applyBorder = ComponentLibrary.applyBorder(modifier, textStyle, color, elevation);
            // The semantics lambda has no inputs, so it is created once and remembered for the
            // life of this slot.
            Object cachedLambda = composerImpl.rememberedValue();
            if (cachedLambda == p0.j_2.a) {
                cachedLambda = new f2.q1_2(14, (byte) 0);
                composerImpl.updateRememberedValue(cachedLambda);
            }
            // The false argument is passed together with the remembered lambda when building the
            // semantics modifier.
            Modifier semanticsModifier = n2.p_2.a(applyBorder, false, (Function1) cachedLambda);
            MeasurePolicy measurePolicy = u.k_2.d(f1.b_2.d, true);
            int hashCode = Long.hashCode(composerImpl.U);
            o1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = f1.a_2.c(semanticsModifier, composer);
            f2.d_2.a_3.getClass();
            // The node is created while inserting and reused otherwise; the setters must follow in
            // this order before end(true).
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
            // content receives 0 change flags and decides for itself whether to skip.
            this.content.invoke(composer, num);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
