/*
 * Immutable set of scroll modifier settings: a scroll state, an orientation, reverse and enabled
 * flags, and an optional fling behavior. It can create a ScrollModifierNode and refresh an
 * existing one, and its equality and hashing use those same five fields.
 */
package ui.runtime;

import a4.b_2;
import o5.i_2;

final class ScrollModifierElement extends f2.x0_2 {
    public final ScrollStateHolder scrollState;
    public final Orientation orientation;
    public final boolean reverse;
    public final boolean enabled;
    public final s.k_2 flingBehavior;

    public ScrollModifierElement(
            final ScrollStateHolder scrollState,
            final Orientation orientation,
            final boolean reverse,
            final boolean enabled,
            final s.k_2 flingBehavior
    ) {
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverse = reverse;
        this.enabled = enabled;
        this.flingBehavior = flingBehavior;
    }

    /**
     * Builds a fresh node. The first three constructor arguments are always null, and the rest
     * follow the same order g passes to update.
     */
    @Override
    public final f1.m_2 f() {
        return new ScrollModifierNode(
                null,
                null,
                null,
                orientation,
                scrollState,
                flingBehavior,
                reverse,
                enabled
        );
    }

    /**
     * Casts the given node to ScrollModifierNode, so only nodes of that type are accepted. It then
     * pushes the current settings with the same argument list f uses, so an updated node gets the
     * values a freshly built one would.
     */
    @Override
    public final void g(final f1.m_2 node) {
        ((ScrollModifierNode) node).update(
                null,
                null,
                null,
                orientation,
                scrollState,
                flingBehavior,
                reverse,
                enabled
        );
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollModifierElement)) return false;
        final ScrollModifierElement that = (ScrollModifierElement) other;
        if (!i_2.a(this.scrollState, that.scrollState)) return false;
        if (this.orientation != that.orientation) return false;
        if (this.reverse != that.reverse) return false;
        if (this.enabled != that.enabled) return false;
        if (!i_2.a(this.flingBehavior, that.flingBehavior)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int result = this.scrollState.hashCode() * 31;
        final int variant = (this.orientation.hashCode() + result) * 961;
        final int rtl = b_2.d(this.reverse, variant, 31);
        final int overscroll = b_2.d(this.enabled, rtl, 961);
        // A null flingBehavior adds 0, in line with equals, which allows null there; scrollState
        // and orientation must be non-null because their hashCode is called directly.
        final int flingCoef = this.flingBehavior != null ? this.flingBehavior.hashCode() : 0;
        return (overscroll + flingCoef) * 31;
    }
}
