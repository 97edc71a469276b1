/*
 * Immutable pairing of a packed offset, a velocity and a reverse flag.
 */
package ui.runtime;

import m1.b_2;

public final class ScrollRange {
    public final long offset;

    public final long velocity;

    public final boolean reverse;

    public ScrollRange(long offset, long velocity, boolean reverse) {
        this.offset = offset;
        this.velocity = velocity;
        this.reverse = reverse;
    }

    public final ScrollRange merge(ScrollRange dragTargetInfo) {
        // Keeps the larger velocity and ORs the flags, so velocities 3 and 5 with reverse false
        // and true give 5 and true; the offsets are combined through b_2.f.
        return new ScrollRange(b_2.f(this.offset, dragTargetInfo.offset), Math.max(this.velocity, dragTargetInfo.velocity), this.reverse || dragTargetInfo.reverse);
    }
}
