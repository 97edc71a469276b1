/*
 * Holds a packed size and seven float settings, with equality, hashing and the text form written
 * out by hand over all of these fields.
 */
package app.effects;

import app.util.StringHelper;

public final class NativeParameters {
    public final long size;
    public final float density;
    public final float radius;
    public final float bottomRadius;
    public final float weight;
    public final float inner;
    public final float line;
    public final float width;

    public NativeParameters(long size, float density, float radius, float bottomRadius, float weight, float inner, float line, float width) {
        this.size = size;
        this.density = density;
        this.radius = radius;
        this.bottomRadius = bottomRadius;
        this.weight = weight;
        this.inner = inner;
        this.line = line;
        this.width = width;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NativeParameters) {
                NativeParameters otherNativeParameters = (NativeParameters) object;
                // The size goes through m1.e_2.a, while the floats use Float.compare, so a NaN
                // equals another NaN and 0.0f differs from -0.0f, unlike with the == operator.
                if (m1.e_2.a(size, otherNativeParameters.size)
                        && Float.compare(density, otherNativeParameters.density) == 0
                        && Float.compare(radius, otherNativeParameters.radius) == 0
                        && Float.compare(bottomRadius, otherNativeParameters.bottomRadius) == 0
                        && Float.compare(weight, otherNativeParameters.weight) == 0
                        && Float.compare(inner, otherNativeParameters.inner) == 0
                        && Float.compare(line, otherNativeParameters.line) == 0
                        && Float.compare(width, otherNativeParameters.width) == 0
                        && Float.compare(1.0f, 1.0f) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(size) times 31 and threads the running value through
        // StringHelper.combine once per float field, in the same field order as equals. The last
        // step adds Float.hashCode(1.0f).
        int result = Long.hashCode(size) * 31;
        int result2 = StringHelper.combine(density, result, 31);
        int result3 = StringHelper.combine(radius, result2, 31);
        int result4 = StringHelper.combine(bottomRadius, result3, 31);
        int result5 = StringHelper.combine(weight, result4, 31);
        int result6 = StringHelper.combine(inner, result5, 31);
        int result7 = StringHelper.combine(line, result6, 31);
        int result8 = StringHelper.combine(width, result7, 31);
        return Float.hashCode(1.0f) + result8;
    }

    @Override
    public final String toString() {
        // The size is rendered through m1.e_2.d rather than as a raw long. innerScale has no field
        // and is always printed as 1.0.
        String sizeStr = m1.e_2.d(size);
        return "NativeParameters(size=" + sizeStr +
                ", density=" + density +
                ", radius=" + radius +
                ", bottomRadius=" + bottomRadius +
                ", weight=" + weight +
                ", inner=" + inner +
                ", line=" + line +
                ", width=" + width +
                ", innerScale=1.0)";
    }
}
