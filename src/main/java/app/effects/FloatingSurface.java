/*
 * Immutable state of a floating surface: bounds, x and y scale, corner weight, alpha, visibility,
 * and an optional corner radius that must be finite and non-negative when given. copy replaces
 * chosen fields according to a bit mask. getClampedRadius returns the radius that actually fits
 * inside the bounds.
 */
package app.effects;

import a4.StringHelper;
import m1.Rect;
import o5.Intrinsics;

public final class FloatingSurface {
    public final float alpha;
    public final Rect bounds;
    public final float cornerWeight;
    public final Float cornerRadius;
    public final float scaleX;
    public final float scaleY;
    public final boolean visible;

    public FloatingSurface(Rect bounds, float f, float f2, float f3, float f4, boolean z, Float f5) {
        this.bounds = bounds;
        this.scaleX = f;
        this.scaleY = f2;
        this.cornerWeight = f3;
        this.alpha = f4;
        this.visible = z;
        this.cornerRadius = f5;
        // NaN and both infinities fail the abs(x) <= MAX_VALUE test and are rejected; a null
        // radius skips the check.
        if (f5 != null && (!(Math.abs(f5.floatValue()) <= Float.MAX_VALUE) || f5.floatValue() < 0.0f)) {
            throw new IllegalArgumentException("浮动表面的圆角半径必须是有限的非负值");
        }
    }

    /**
     * Bits 1, 2, 4 and 16 of i keep the source's bounds, scaleX, scaleY and alpha, and a clear bit
     * takes the argument. Bit 32 keeps visible, but a clear bit 32 sets visible to false.
     * cornerWeight and cornerRadius always come from the source.
     */
    public static FloatingSurface copy(FloatingSurface floatingSurface, Rect bounds, float f, float f2, float f3, int i) {
        Rect bounds2 = (i & 1) != 0 ? floatingSurface.bounds : bounds;
        float scaleX = (i & 2) != 0 ? floatingSurface.scaleX : f;
        float scaleY = (i & 4) != 0 ? floatingSurface.scaleY : f2;
        float cornerWeight = floatingSurface.cornerWeight;
        float alpha = (i & 16) != 0 ? floatingSurface.alpha : f3;
        boolean z = (i & 32) != 0 ? floatingSurface.visible : false;
        Float f4 = floatingSurface.cornerRadius;
        // A null bounds argument passed with bit 1 clear fails here.
        Intrinsics.checkNotNullParameter(bounds2, "bounds");
        return new FloatingSurface(bounds2, scaleX, scaleY, cornerWeight, alpha, z, f4);
    }

    /**
     * Caps the stored radius at half the smaller of c - a and d - b, and uses that cap when no
     * radius is set; a negative cap from inverted bounds becomes 0. Example: sides 100 and 40 give
     * cap 20, so radius 30 returns 20 and radius 12 returns 12.
     */
    public final float getClampedRadius() {
        Rect rect = this.bounds;
        float min = Math.min(rect.c - rect.a, rect.d - rect.b) * 0.5f;
        if (min < 0.0f) {
            min = 0.0f;
        }
        Float f = this.cornerRadius;
        return (f == null || f.floatValue() > min) ? min : f.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingSurface)) {
            return false;
        }
        FloatingSurface floatingSurface = (FloatingSurface) obj;
        // cornerRadius is compared as a boxed Float through Intrinsics.areEqual, so two null radii
        // are equal.
        if (!Intrinsics.areEqual(this.bounds, floatingSurface.bounds) || Float.compare(this.scaleX, floatingSurface.scaleX) != 0 || Float.compare(this.scaleY, floatingSurface.scaleY) != 0 || Float.compare(this.cornerWeight, floatingSurface.cornerWeight) != 0 || Float.compare(this.alpha, floatingSurface.alpha) != 0 || this.visible != floatingSurface.visible || !Intrinsics.areEqual(this.cornerRadius, floatingSurface.cornerRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashBoolean = StringHelper.hashBoolean(this.visible, StringHelper.hashFloat(this.alpha, StringHelper.hashFloat(this.cornerWeight, StringHelper.hashFloat(this.scaleY, StringHelper.hashFloat(this.scaleX, this.bounds.hashCode() * 31, 31), 31), 31), 31), 31);
        Float f = this.cornerRadius;
        // A null cornerRadius adds 0, which matches equals treating two nulls as equal.
        return hashBoolean + (f == null ? 0 : f.hashCode());
    }

    @Override
    public final String toString() {
        return "CouiFloatingSurface(bounds=" + this.bounds + ", scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ", cornerWeight=" + this.cornerWeight + ", alpha=" + this.alpha + ", visible=" + this.visible + ", cornerRadius=" + this.cornerRadius + ")";
    }
}
