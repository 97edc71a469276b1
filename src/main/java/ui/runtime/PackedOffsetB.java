/*
 * Second PackedOffset subtype with the same shape: a final packed long and an enabled flag.
 */
package ui.runtime;

public final class PackedOffsetB extends PackedOffset {
    public final long packed;
    public final boolean enabled;

    public PackedOffsetB(final long packed, final boolean enabled) {
        this.packed = packed;
        this.enabled = enabled;
    }
}
