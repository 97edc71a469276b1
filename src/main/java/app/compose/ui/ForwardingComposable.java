/*
 * Calls ComposeComponents.ClickableSurface again with every value captured at construction and the
 * composer handed to f, then returns c4.n_2.a. The recorded flags are adjusted before the call,
 * and changedBits is passed on as is.
 */
package app.compose.ui;

/**
 * Restart lambda that calls {@link ComposeComponents#ClickableSurface} again with the captured arguments.
 */
public final class ForwardingComposable implements n4.e_2 {
    public final n4.a_2 onAction;
    public final y0.p_2 modifier;
    public final boolean enabled;
    public final f1.i0_2 measurePolicy;
    public final long minSize, maxSize;
    public final float elevation;
    public final o.m0_2 scope;
    public final n4.e_2 content;
    public final int flags, changedBits;

    public ForwardingComposable(n4.a_2 onAction, y0.p_2 modifier, boolean enabled, f1.i0_2 measurePolicy, long minSize, long maxSize, float elevation, o.m0_2 scope, n4.e_2 content, int flags, int changedBits) {
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.measurePolicy = measurePolicy;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.elevation = elevation;
        this.scope = scope;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public Object f(Object raw, Object flags) {
        k0.n_2 composer = (k0.n_2) raw;
        ((Integer) flags).getClass();
        // Bit 0 is set before k0.t_2.B, so flags 6 becomes 7 and flags 7 stays 7.
        ComposeComponents.ClickableSurface(this.onAction, this.modifier, this.enabled, this.measurePolicy, this.minSize, this.maxSize, this.elevation, this.scope, this.content, composer, k0.t_2.B(this.flags | 1), this.changedBits);
        return c4.n_2.a;
    }
}
