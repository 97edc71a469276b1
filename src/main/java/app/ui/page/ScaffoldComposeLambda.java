/*
 * Restart lambda for Scaffold: when invoked with a composer, it calls ScaffoldKt.Scaffold again
 * with the six stored arguments and returns Unit. A restarted composition therefore repeats the
 * call with the values captured when the previous call ended.
 */
package app.ui.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.r_2;

import app.compose.insets.p1_2;

public final class ScaffoldComposeLambda implements Function2 {
    public final f1.n_2 modifier;
    public final Function2 slot;
    public final z0.f_2 slotContent;
    public final long slotFlags;
    public final p1_2 slotInsets;
    public final z0.f_2 slotExtra;

    public ScaffoldComposeLambda(f1.n_2 modifier, 
                        Function2 slot, 
                        z0.f_2 slotContent, 
                        long slotFlags, 
                        p1_2 slotInsets, 
                        z0.f_2 slotExtra, 
                        int priority) {
        this.modifier = modifier;
        this.slot = slot;
        this.slotContent = slotContent;
        this.slotFlags = slotFlags;
        this.slotInsets = slotInsets;
        this.slotExtra = slotExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to the composer; the first is ignored.
        ScaffoldKt.Scaffold(this.modifier, this.slot, this.slotContent, this.slotFlags, this.slotInsets, this.slotExtra, (p0.k_2) obj, r_2.C(1573255));
        return Unit.INSTANCE;
    }
}
