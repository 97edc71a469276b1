/*
 * Immutable key holding every input that shapes a shadow: size, scale, offset, transparency,
 * elevation, light position and radius, outline type, corner radius and clipping. equals compares
 * all fourteen fields and hashCode folds in the same fields, so keys built from equal values match
 * and can serve as hash map keys.
 */
package app.effects;

import a4.b_2;

public final class ShadowKey {
    public final float width;

    public final float height;

    public final float scaleX;

    public final float scaleY;

    public final float offsetX;

    public final float offsetY;

    public final boolean transparent;

    public final float elevation;

    public final float lightY;

    public final float lightZ;

    public final float lightRadius;

    /**
     * Must be non-null, because hashCode calls outline.hashCode() directly. equals compares it
     * with !=, which is exact for enum constants.
     */
    public final ShadowOutlineType outline;

    public final float radius;

    public final boolean clipping;

    public ShadowKey(float width, float height, float scaleX, float scaleY, float offsetX, float offsetY, boolean transparent, float elevation, float lightY, float lightZ, float lightRadius, ShadowOutlineType outline, float radius, boolean clipping) {
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.transparent = transparent;
        this.elevation = elevation;
        this.lightY = lightY;
        this.lightZ = lightZ;
        this.lightRadius = lightRadius;
        this.outline = outline;
        this.radius = radius;
        this.clipping = clipping;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowKey)) return false;
        ShadowKey that = (ShadowKey) other;
        // Float.compare is used instead of == so that NaN fields still equal themselves, keeping
        // equals reflexive, while 0.0 and -0.0 count as different, matching how Float.hashCode
        // separates them.
        if (Float.compare(this.width, that.width) != 0) return false;
        if (Float.compare(this.height, that.height) != 0) return false;
        if (Float.compare(this.scaleX, that.scaleX) != 0) return false;
        if (Float.compare(this.scaleY, that.scaleY) != 0) return false;
        if (Float.compare(this.offsetX, that.offsetX) != 0) return false;
        if (Float.compare(this.offsetY, that.offsetY) != 0) return false;
        // Booleans and the outline enum are compared directly; a single differing field makes the
        // keys unequal, and fields are checked in declaration order.
        if (this.transparent != that.transparent) return false;
        if (Float.compare(this.elevation, that.elevation) != 0) return false;
        if (Float.compare(this.lightY, that.lightY) != 0) return false;
        if (Float.compare(this.lightZ, that.lightZ) != 0) return false;
        if (Float.compare(this.lightRadius, that.lightRadius) != 0) return false;
        if (this.outline != that.outline) return false;
        if (Float.compare(this.radius, that.radius) != 0) return false;
        if (this.clipping != that.clipping) return false;
        return true;
    }

    public final int hashCode() {
        // Combines the fields from width through clipping in declaration order, the same set
        // equals checks, so equal keys produce equal hash codes.
        return Boolean.hashCode(this.clipping) + b_2.a(this.radius, (this.outline.hashCode() + b_2.a(this.lightRadius, b_2.a(this.lightZ, b_2.a(this.lightY, b_2.a(this.elevation, b_2.d(this.transparent, b_2.a(this.offsetY, b_2.a(this.offsetX, b_2.a(this.scaleY, b_2.a(this.scaleX, b_2.a(this.height, Float.hashCode(this.width) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31);
    }

    public final String toString() {
        // The labels are shorter than the field names: sx, sy, x and y stand for scaleX, scaleY,
        // offsetX and offsetY.
        StringBuilder sb = new StringBuilder("ShadowKey(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", sx=");
        sb.append(this.scaleX);
        sb.append(", sy=");
        sb.append(this.scaleY);
        sb.append(", x=");
        sb.append(this.offsetX);
        sb.append(", y=");
        sb.append(this.offsetY);
        sb.append(", transparent=");
        sb.append(this.transparent);
        sb.append(", elevation=");
        sb.append(this.elevation);
        sb.append(", lightY=");
        sb.append(this.lightY);
        sb.append(", lightZ=");
        sb.append(this.lightZ);
        sb.append(", lightRadius=");
        sb.append(this.lightRadius);
        sb.append(", outline=");
        sb.append(this.outline);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", clipping=");
        sb.append(this.clipping);
        sb.append(")");
        return sb.toString();
    }
}
