/*
 * Value object holding the look of a navigation bar action: material, shadow, content colour,
 * shape and spotlight. Callers choose only the first three, and the rest take fixed defaults.
 * Equality, hash and string forms cover every field plus a hoverFeedback that is always false.
 */
package app.backdrop;

import a4.StringHelper;

import n1.ColorComponents;

import o5.Intrinsics;

import app.effects.FloatingMaterial;
import app.effects.FloatingShadow;
import app.effects.SpotlightStyle;

import q4.ShapeDefaults;

import x4.Shape;

public final class CouiNavigationBarActionStyle {
    public final FloatingMaterial material;
    public final FloatingShadow shadow;
    public final long contentColor;
    public final Shape shape;
    public final SpotlightStyle spotlight;

    /**
     * shape and spotlight are always ShapeDefaults.Default and SpotlightStyle.OpaqueSmall2,
     * whatever the caller passes.
     */
    public CouiNavigationBarActionStyle(FloatingMaterial material, FloatingShadow shadow, long color) {
        Shape shape = ShapeDefaults.Default;
        SpotlightStyle spotlight = SpotlightStyle.OpaqueSmall2;
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(spotlight, "spotlight");
        this.material = material;
        this.shadow = shadow;
        this.contentColor = color;
        this.shape = shape;
        this.spotlight = spotlight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouiNavigationBarActionStyle)) {
            return false;
        }
        CouiNavigationBarActionStyle style = (CouiNavigationBarActionStyle) other;
        if (!Intrinsics.areEqual(this.material, style.material)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadow, style.shadow)) {
            return false;
        }
        // contentColor is a packed long, compared through ColorComponents.isSameColor rather than
        // ==.
        if (!ColorComponents.isSameColor(this.contentColor, style.contentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, style.shape)) {
            return false;
        }
        // spotlight is compared by reference.
        if (this.spotlight != style.spotlight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is chained with factor 31, and the colour is mixed in through
        // StringHelper.hashCombine. The chain ends with the hash of a constant false, matching the
        // hoverFeedback=false that toString prints.
        int result = this.material.hashCode() * 31;
        int result2 = (this.shadow.hashCode() + result) * 31;
        int combined = StringHelper.hashCombine(this.contentColor, result2, 31);
        int result3 = (this.shape.hashCode() + combined) * 31;
        int result4 = (this.spotlight.hashCode() + result3) * 31;
        return result4 + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        // The colour is printed in hex through ColorComponents.toHexString instead of as the raw
        // long.
        String colorString = ColorComponents.toHexString(this.contentColor);
        return "CouiNavigationBarActionStyle(material=" + this.material + ", shadow=" + this.shadow + ", contentColor=" + colorString + ", shape=" + this.shape + ", spotlight=" + this.spotlight + ", hoverFeedback=" + false + ")";
    }
}
