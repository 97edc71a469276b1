/*
 * Immutable set of spotlight light parameters with value semantics: equals, hashCode and toString
 * each cover the same ten fields, so a new field has to be added to all three.
 */
package app.effects;

import android.graphics.BlendMode;

public final class SpotlightStyle {
    public final float intensity;
    public final float ambient;
    public final float diffuse;
    public final float lightHeight;
    public final float noise;
    public final float dither;
    public final BlendMode blendMode;
    public final float startRadius;
    public final float endRadius;
    /**
     * Color is a packed long. Equality and formatting go through n1.t_2 rather than plain long
     * comparison or printing.
     */
    public final long color;

    public SpotlightStyle(float intensity, float ambient, float diffuse, float lightHeight, float noise, float dither, BlendMode blendMode, float startRadius, float endRadius, long color) {
        o5.i_2.e(blendMode, "blendMode");
        this.intensity = intensity;
        this.ambient = ambient;
        this.diffuse = diffuse;
        this.lightHeight = lightHeight;
        this.noise = noise;
        this.dither = dither;
        this.blendMode = blendMode;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotlightStyle)) {
            return false;
        }
        SpotlightStyle spotlightStyle = (SpotlightStyle) obj;
        // Float.compare counts NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        // blendMode is compared by reference, which is enough for enum constants.
        return Float.compare(this.intensity, spotlightStyle.intensity) == 0 && Float.compare(this.ambient, spotlightStyle.ambient) == 0 && Float.compare(this.diffuse, spotlightStyle.diffuse) == 0 && Float.compare(this.lightHeight, spotlightStyle.lightHeight) == 0 && Float.compare(this.noise, spotlightStyle.noise) == 0 && Float.compare(this.dither, spotlightStyle.dither) == 0 && this.blendMode == spotlightStyle.blendMode && Float.compare(this.startRadius, spotlightStyle.startRadius) == 0 && Float.compare(this.endRadius, spotlightStyle.endRadius) == 0 && n1.t_2.c(this.color, spotlightStyle.color);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based chain over the fields in declaration order through a4.b_2.a. It starts
        // from intensity's Float.hashCode times 31 and adds the color's Long.hashCode last. It
        // must stay in step with equals whenever the field list changes.
        return Long.hashCode(this.color) + a4.b_2.a(this.endRadius, a4.b_2.a(this.startRadius, (this.blendMode.hashCode() + a4.b_2.a(this.dither, a4.b_2.a(this.noise, a4.b_2.a(this.lightHeight, a4.b_2.a(this.diffuse, a4.b_2.a(this.ambient, Float.hashCode(this.intensity) * 31, 31), 31), 31), 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The color is formatted by n1.t_2.i. The builder starts with the intensity and ambient
        // parts, and the remaining fields follow in declaration order.
        String colorString = n1.t_2.i(this.color);
        StringBuilder sb = a4.b_2.j("SpotlightStyle(intensity=", this.intensity, ", ambient=", this.ambient, ", diffuse=");
        sb.append(this.diffuse);
        sb.append(", lightHeight=");
        sb.append(this.lightHeight);
        sb.append(", noise=");
        sb.append(this.noise);
        sb.append(", dither=");
        sb.append(this.dither);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", startRadius=");
        sb.append(this.startRadius);
        sb.append(", endRadius=");
        sb.append(this.endRadius);
        sb.append(", color=");
        sb.append(colorString);
        sb.append(")");
        return sb.toString();
    }
}
