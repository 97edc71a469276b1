/*
 * Emits one layout node with modifier y0.m_2.a and the value from t.j_2.d(y0.c_2.d, false), and
 * runs content inside it with flags 0. The tag picks a switch branch, but every branch runs the
 * same steps, so the output depends only on content and the composer. In each branch f reads bit 0
 * and the low two bits of flags and asks O whether to run; if not, it calls R. When it runs,
 * values are gathered first, Y is called, the node is created with k or reused with i0 depending
 * on S, its slots are filled, content runs, and p(true) ends it.
 */
package app.compose.ui;

import k0.q1_2;

/**
 * Composable content lambdas that emit a layout node wrapping {@code content}; every tag runs the same body.
 */
public final class TaggedComposable implements n4.e_2 {
    /**
     * Only selects a branch. Tags 0 to 4 have their own cases and any other value falls to
     * default, with the same result.
     */
    public final int tag;
    public final n4.e_2 content;

    public TaggedComposable(int tag, n4.e_2 content) {
        this.tag = tag;
        this.content = content;
    }

    @Override
    public Object f(Object composerRaw, Object flags) {
        switch (tag) {
            case 0: {
                k0.n_2 composer = (k0.n_2) composerRaw;
                int differentialFlag = (int) flags;
                // Flags 2 makes changed false, so O may skip the body. Flags 0, 1 or 3 make
                // changed true.
                boolean changed = (differentialFlag & 3) != 2;
                k0.s_2 dynamicObserver = (k0.s_2) composer;
                if (dynamicObserver.O(differentialFlag & 1, changed)) {
                    // Unlike ContentLayoutLambda, this passes false as the second argument and
                    // uses the plain modifier y0.m_2.a, with no surface or click handling.
                    v1.k0_2 projection = t.j_2.d(y0.c_2.d, false);
                    // The hash of T is taken before Y runs and is later stored through k0.t_2.q in
                    // slot f.
                    int numerator = Long.hashCode(dynamicObserver.T);
                    q1_2 activationFlags = dynamicObserver.l();
                    y0.p_2 fallback = y0.a_2.c(dynamicObserver, y0.m_2.a);
                    x1.f_2.b.getClass();
                    x1.x_2 factory = x1.e_2.b;
                    dynamicObserver.Y();
                    // The k branch creates the node from factory; the i0 branch keeps the existing
                    // node. Both continue into the same slot writes.
                    if (dynamicObserver.S) dynamicObserver.k(factory);
                    else dynamicObserver.i0();
                    // Slots are written in the order e, d, f, g, c. This is the same order
                    // ContentLayoutLambda uses, so both emit nodes that are filled the same way.
                    k0.t_2.z(projection, dynamicObserver, x1.e_2.e);
                    k0.t_2.z(activationFlags, dynamicObserver, x1.e_2.d);
                    k0.t_2.q(dynamicObserver, numerator, x1.e_2.f);
                    k0.t_2.u(dynamicObserver, x1.e_2.g);
                    k0.t_2.z(fallback, dynamicObserver, x1.e_2.c);
                    Integer initialOffset = 0;
                    // Content is called with flags 0 after the slots are filled and before
                    // p(true), so anything it emits lands inside this node.
                    content.f(dynamicObserver, initialOffset);
                    dynamicObserver.p(true);
                } else {
                    // When O returns false, R is called instead, and nothing is emitted and
                    // content is not called.
                    dynamicObserver.R();
                }
                return c4.n_2.a;
            }
            case 1: {
                k0.n_2 composer = (k0.n_2) composerRaw;
                int z = (int) flags;
                boolean changed = (z & 3) != 2;
                k0.s_2 s1 = (k0.s_2) composer;
                // Same test as case 0: z of 2 skips, any other low-bit pattern runs.
                if (s1.O(z & 1, changed)) {
                    v1.k0_2 measurePolicy = t.j_2.d(y0.c_2.d, false);
                    int hashCode2 = Long.hashCode(s1.T);
                    q1_2 locals = s1.l();
                    y0.p_2 mod = y0.a_2.c(s1, y0.m_2.a);
                    x1.f_2.b.getClass();
                    x1.x_2 factory = x1.e_2.b;
                    s1.Y();
                    if (s1.S) s1.k(factory);
                    else s1.i0();
                    k0.t_2.z(measurePolicy, s1, x1.e_2.e);
                    k0.t_2.z(locals, s1, x1.e_2.d);
                    k0.t_2.q(s1, hashCode2, x1.e_2.f);
                    k0.t_2.u(s1, x1.e_2.g);
                    k0.t_2.z(mod, s1, x1.e_2.c);
                    Integer zero = 0;
                    // Content gets a fresh 0 for its own flags, whatever z was.
                    content.f(s1, zero);
                    s1.p(true);
                } else {
                    s1.R();
                }
                return c4.n_2.a;
            }
            case 2: {
                k0.n_2 composer = (k0.n_2) composerRaw;
                int z = (int) flags;
                boolean changed = (z & 3) != 2;
                k0.s_2 s1 = (k0.s_2) composer;
                // Tag 2 repeats case 0 step for step.
                if (s1.O(z & 1, changed)) {
                    v1.k0_2 measurePolicy = t.j_2.d(y0.c_2.d, false);
                    int hashCode2 = Long.hashCode(s1.T);
                    q1_2 locals = s1.l();
                    y0.p_2 mod = y0.a_2.c(s1, y0.m_2.a);
                    x1.f_2.b.getClass();
                    x1.x_2 factory = x1.e_2.b;
                    s1.Y();
                    if (s1.S) s1.k(factory);
                    else s1.i0();
                    k0.t_2.z(measurePolicy, s1, x1.e_2.e);
                    k0.t_2.z(locals, s1, x1.e_2.d);
                    k0.t_2.q(s1, hashCode2, x1.e_2.f);
                    k0.t_2.u(s1, x1.e_2.g);
                    k0.t_2.z(mod, s1, x1.e_2.c);
                    Integer zero = 0;
                    content.f(s1, zero);
                    s1.p(true);
                } else {
                    s1.R();
                }
                return c4.n_2.a;
            }
            case 3: {
                k0.n_2 composer = (k0.n_2) composerRaw;
                int z = (int) flags;
                boolean changed = (z & 3) != 2;
                k0.s_2 s1 = (k0.s_2) composer;
                // Tag 3 repeats case 0 step for step.
                if (s1.O(z & 1, changed)) {
                    v1.k0_2 measurePolicy = t.j_2.d(y0.c_2.d, false);
                    int hashCode2 = Long.hashCode(s1.T);
                    q1_2 locals = s1.l();
                    y0.p_2 mod = y0.a_2.c(s1, y0.m_2.a);
                    x1.f_2.b.getClass();
                    x1.x_2 factory = x1.e_2.b;
                    s1.Y();
                    if (s1.S) s1.k(factory);
                    else s1.i0();
                    k0.t_2.z(measurePolicy, s1, x1.e_2.e);
                    k0.t_2.z(locals, s1, x1.e_2.d);
                    k0.t_2.q(s1, hashCode2, x1.e_2.f);
                    k0.t_2.u(s1, x1.e_2.g);
                    k0.t_2.z(mod, s1, x1.e_2.c);
                    Integer zero = 0;
                    content.f(s1, zero);
                    s1.p(true);
                } else {
                    s1.R();
                }
                return c4.n_2.a;
            }
            case 4: {
                k0.n_2 composer = (k0.n_2) composerRaw;
                int z = (int) flags;
                boolean changed = (z & 3) != 2;
                k0.s_2 s1 = (k0.s_2) composer;
                // Tag 4 repeats case 0 step for step.
                if (s1.O(z & 1, changed)) {
                    v1.k0_2 measurePolicy = t.j_2.d(y0.c_2.d, false);
                    int hashCode2 = Long.hashCode(s1.T);
                    q1_2 locals = s1.l();
                    y0.p_2 mod = y0.a_2.c(s1, y0.m_2.a);
                    x1.f_2.b.getClass();
                    x1.x_2 factory = x1.e_2.b;
                    s1.Y();
                    if (s1.S) s1.k(factory);
                    else s1.i0();
                    k0.t_2.z(measurePolicy, s1, x1.e_2.e);
                    k0.t_2.z(locals, s1, x1.e_2.d);
                    k0.t_2.q(s1, hashCode2, x1.e_2.f);
                    k0.t_2.u(s1, x1.e_2.g);
                    k0.t_2.z(mod, s1, x1.e_2.c);
                    Integer zero = 0;
                    content.f(s1, zero);
                    s1.p(true);
                } else {
                    s1.R();
                }
                return c4.n_2.a;
            }
            default: {
                k0.n_2 composer = (k0.n_2) composerRaw;
                int z = (int) flags;
                boolean changed = (z & 3) != 2;
                k0.s_2 s1 = (k0.s_2) composer;
                // Negative tags and tags above 4 reach this branch, which also repeats case 0.
                if (s1.O(z & 1, changed)) {
                    v1.k0_2 measurePolicy = t.j_2.d(y0.c_2.d, false);
                    int hashCode2 = Long.hashCode(s1.T);
                    q1_2 locals = s1.l();
                    y0.p_2 mod = y0.a_2.c(s1, y0.m_2.a);
                    x1.f_2.b.getClass();
                    x1.x_2 factory = x1.e_2.b;
                    s1.Y();
                    if (s1.S) s1.k(factory);
                    else s1.i0();
                    k0.t_2.z(measurePolicy, s1, x1.e_2.e);
                    k0.t_2.z(locals, s1, x1.e_2.d);
                    k0.t_2.q(s1, hashCode2, x1.e_2.f);
                    k0.t_2.u(s1, x1.e_2.g);
                    k0.t_2.z(mod, s1, x1.e_2.c);
                    Integer zero = 0;
                    content.f(s1, zero);
                    s1.p(true);
                } else {
                    s1.R();
                }
                // Every branch returns c4.n_2.a, whether it emitted the node or skipped it.
                return c4.n_2.a;
            }
        }
    }
}
