/*
 * Wraps costStr in one layout node whose modifier is built from the captured surface settings and
 * a click handler. f decodes the flags it is given, then either builds and fills the node and runs
 * costStr inside it, or calls R when O reports that the body can be skipped. The node-filling
 * sequence matches the one in TaggedComposable, except that here t.j_2.d gets true and the
 * modifier chain is clickable.
 */
package app.compose.ui;

import k0.q1_2;

/**
 * Content lambda that emits a clickable surface layout node around {@code costStr}.
 */
public final class ContentLayoutLambda implements n4.e_2 {
    public final y0.p_2 outerMod;
    public final f1.i0_2 policy;
    public final long size;
    public final float rotation;
    public final r.k_2 richLabel;
    public final o.m0_2 costChip;
    public final boolean measurePolicy;
    public final k0.c1_2 animationSpec;
    public final n4.e_2 costStr;

    public ContentLayoutLambda(y0.p_2 layoutSize, f1.i0_2 alpha, long animationSpec, float outerMod, r.k_2 select, o.m0_2 initKey, boolean horizontalArrangement, k0.c1_2 costChip, n4.e_2 rotation) {
        this.outerMod = layoutSize;
        this.policy = alpha;
        this.size = animationSpec;
        this.rotation = outerMod;
        this.richLabel = select;
        this.costChip = initKey;
        this.measurePolicy = horizontalArrangement;
        this.animationSpec = costChip;
        this.costStr = rotation;
    }

    @Override
    public final Object f(Object modifier, Object composer) {
        k0.n_2 layout = (k0.n_2) modifier;
        int select = (Integer) composer;
        // With flags 2 the low two bits equal 2, so changed is false. With flags 3 they equal 3,
        // so changed is true and forceBit is 1.
        boolean changed = (select & 3) != 2;
        int forceBit = select & 1;
        k0.s_2 gapPx = (k0.s_2) layout;
        if (gapPx.O(forceBit, changed)) {
            y0.p_2 styled = ComposeComponents.surface(this.outerMod, this.policy, this.size, this.rotation);
            // The click handler is read from the state each time the body runs, so a later value
            // stored in animationSpec takes effect on the next pass without rebuilding this
            // lambda.
            n4.a_2 onClick = (n4.a_2) this.animationSpec.getValue();
            y0.p_2 clickable = o.l_2.d(styled, this.richLabel, this.costChip, this.measurePolicy, onClick);
            v1.k0_2 maybeModifier = t.j_2.d(y0.c_2.d, true);
            // The hash of T, the locals from l() and the materialized modifier are gathered before
            // Y is called, then written into the node after it.
            int composer2 = Long.hashCode(gapPx.T);
            q1_2 params = gapPx.l();
            y0.p_2 materialized = y0.a_2.c(gapPx, clickable);
            x1.f_2.b.getClass();
            x1.x_2 minimumHeight = x1.e_2.b;
            gapPx.Y();
            // S decides whether k creates a new node from minimumHeight or i0 reuses the existing
            // one. The five writes that follow run in the same order either way.
            if (gapPx.S) gapPx.k(minimumHeight); else gapPx.i0();
            k0.t_2.z(maybeModifier, gapPx, x1.e_2.e);
            k0.t_2.z(params, gapPx, x1.e_2.d);
            k0.t_2.q(gapPx, composer2, x1.e_2.f);
            k0.t_2.u(gapPx, x1.e_2.g);
            k0.t_2.z(materialized, gapPx, x1.e_2.c);
            Integer valueOf = 0;
            // costStr runs with flags 0 inside the node, before p(true) closes it.
            this.costStr.f(gapPx, valueOf);
            gapPx.p(true);
        } else {
            gapPx.R();
        }
        return c4.n_2.a;
    }
}
