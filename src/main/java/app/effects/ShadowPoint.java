/*
 * Immutable 2D vector: every arithmetic method returns a new ShadowPoint and leaves both operands
 * untouched, and equality compares each component with Float.compare.
 */
package app.effects;

import o5.i_2;

public final class ShadowPoint {
    public final float x;
    public final float y;

    public ShadowPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Z-component of the 2D cross product, e.g. (1,0) cross (0,1) gives 1 and the reverse order
     * gives -1.
     */
    public final float cross(final ShadowPoint p) {
        i_2.e(p, "p");
        return x * p.y - y * p.x;
    }

    public final float dot(final ShadowPoint p) {
        i_2.e(p, "p");
        return x * p.x + y * p.y;
    }

    public final ShadowPoint minus(final ShadowPoint p) {
        i_2.e(p, "p");
        return new ShadowPoint(x - p.x, y - p.y);
    }

    public final ShadowPoint plus(final ShadowPoint p) {
        i_2.e(p, "p");
        return new ShadowPoint(x + p.x, y + p.y);
    }

    public final ShadowPoint scale(final float s) {
        return new ShadowPoint(x * s, y * s);
    }

    // Null when the scaled vector is not finite or has zero length.
    public final ShadowPoint withLength(final float newLength) {
        // Divides newLength by the vector's own length: for (3,4) and newLength 10 the factor is
        // 10/5 = 2, giving (6,8). A zero vector makes the factor infinite or NaN, which the check
        // below rejects.
        final ShadowPoint r = scale(newLength / (float) Math.sqrt(dot(this)));
        final float ry = r.y;
        final float rx = r.x;
        // NaN fails both comparisons, so a NaN component is rejected just like an infinite one.
        if (Math.abs(rx) <= Float.MAX_VALUE && Math.abs(ry) <= Float.MAX_VALUE && (rx != 0f || ry != 0f)) {
            return r;
        }
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowPoint)) return false;
        final ShadowPoint that = (ShadowPoint) other;
        if (Float.compare(x, that.x) != 0) return false;
        if (Float.compare(y, that.y) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y) + Float.hashCode(x) * 31;
    }

    @Override
    public final String toString() {
        return "ShadowPoint(x=" + x + ", y=" + y + ")";
    }
}
