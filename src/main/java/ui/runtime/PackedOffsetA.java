/*
 * PackedOffset subtype storing one packed long and an enabled flag, both fixed at construction.
 */
package ui.runtime;

public final class PackedOffsetA extends PackedOffset {
    public final long packed;
    public final boolean enabled;

    public PackedOffsetA(final long packed, final boolean enabled) {
        this.packed = packed;
        this.enabled = enabled;
    }
}
