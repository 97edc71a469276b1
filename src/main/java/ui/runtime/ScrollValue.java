/*
 * Value wrapper around one long: equals compares the raw bits, so two instances holding the same
 * long are equal, and hashCode and toString derive from that same value.
 */
package ui.runtime;

public final class ScrollValue {
    public final long bits;

    public ScrollValue(final long bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof ScrollValue && bits == ((ScrollValue) other).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(bits);
    }

    @Override
    public final String toString() {
        return "ScrollValue(bits=" + bits + ')';
    }
}
