/*
 * Holds two floats packed into one long plus an optional Orientation. Horizontal keeps the main
 * axis in the high 32 bits, and any other non-null orientation keeps it in the low 32.
 * clampToThreshold merges a delta into the stored offset and, once past the threshold, returns the
 * part beyond it.
 */
package ui.runtime;

import m1.b_2;

public final class ScrollAlignment {
    public Orientation orientation;

    public long offset;

    public ScrollAlignment(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }

    public static long clampToThreshold(ScrollAlignment alignment, long delta, float threshold) {
        long total = b_2.f(alignment.offset, delta);
        alignment.offset = total;
        float distance = alignment.orientation == null ? b_2.d(total) : Math.abs(alignment.mainAxis(total));
        // The negated test also sends a NaN distance to the early return, and the stored offset
        // has already been updated in either case.
        if (!(distance > 0.0f && distance >= threshold)) {
            // both halves are NaN
            return 9205357640488583168L;
        }
        if (alignment.orientation == null) {
            long current = alignment.offset;
            long excess = b_2.g(b_2.b(current, b_2.d(current)), threshold);
            return b_2.e(alignment.offset, excess);
        }
        // Moves the main-axis value toward zero by threshold: 30 with threshold 10 gives 20, and
        // -30 gives -20. The cross axis is carried over unchanged.
        float mainAxis = alignment.mainAxis(alignment.offset) - (Math.signum(alignment.mainAxis(alignment.offset)) * threshold);
        long current = alignment.offset;
        float crossAxis = Float.intBitsToFloat((int) (alignment.orientation == Orientation.Horizontal ? current & 4294967295L : current >> 32));
        if (alignment.orientation == Orientation.Horizontal) {
            return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 4294967295L;
        }
        long crossBits = Float.floatToRawIntBits(crossAxis);
        return Float.floatToRawIntBits(mainAxis) & 4294967295L | crossBits << 32;
    }

    public final float mainAxis(long packed) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? packed >> 32 : packed & 4294967295L));
    }

    public ScrollAlignment(Orientation orientation) {
        this(0L, orientation);
    }
}
