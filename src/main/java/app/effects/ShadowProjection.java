/*
 * Immutable description of how a shadow mesh is projected: optional ShadowMeshData, an offset
 * point, a fast flag, and blur, scale and stroke amounts. Equality and hashing cover all six
 * fields.
 */
package app.effects;

import a4.b_2;
import o5.i_2;

public final class ShadowProjection {
    /**
     * May be null; hashCode counts a null data as 0.
     */
    public final ShadowMeshData data;

    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final ShadowPoint offset;

    public final boolean fast;

    public final float blur;

    public final float scale;

    public final float stroke;

    public ShadowProjection(ShadowMeshData data, ShadowPoint offset, boolean fast, float blur, float scale, float stroke) {
        this.data = data;
        this.offset = offset;
        this.fast = fast;
        this.blur = blur;
        this.scale = scale;
        this.stroke = stroke;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowProjection)) return false;
        ShadowProjection that = (ShadowProjection) other;
        if (!i_2.a(this.data, that.data)) return false;
        if (!this.offset.equals(that.offset)) return false;
        if (this.fast != that.fast) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.blur, that.blur) != 0) return false;
        if (Float.compare(this.scale, that.scale) != 0) return false;
        if (Float.compare(this.stroke, that.stroke) != 0) return false;
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.stroke) + b_2.a(this.scale, b_2.a(this.blur, b_2.d(this.fast, (this.offset.hashCode() + (this.data == null ? 0 : this.data.hashCode()) * 31) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ShadowProjection(data=" + this.data + ", offset=" + this.offset + ", fast=" + this.fast + ", blur=" + this.blur + ", scale=" + this.scale + ", stroke=" + this.stroke + ")";
    }
}
