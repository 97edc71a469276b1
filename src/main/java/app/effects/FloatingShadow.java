/*
 * Immutable description of a floating shadow: elevation, color, light position and radius, caustic
 * color, layout rectangle, an sdf value and a smooth-corner flag. equals, hashCode and toString
 * also include three constants, shown as power, powerMix and speed. Because the constants are the
 * same for every instance, they never tell two shadows apart.
 */
package app.effects;

import a4.StringHelper;
import m1.Rect;
import n1.Color;

public final class FloatingShadow {
    public final long color;
    public final long causticColor;
    public final float elevation;
    public final float lightY;
    public final float lightZ;
    public final float lightRadius;
    public final Rect layout;
    public final float sdf;
    public final boolean smoothCorner;

    /**
     * Bit 2048 of i forces smoothCorner to false whatever z is, and a clear bit uses z. Example: i
     * = 2048 with z = true gives false.
     */
    public FloatingShadow(float f, long j, float f2, float f3, float f4, long j2, Rect rect, float f5, boolean z, int i) {
        this.elevation = f;
        this.color = j;
        this.lightY = f2;
        this.lightZ = f3;
        this.lightRadius = f4;
        this.causticColor = j2;
        this.layout = rect;
        this.sdf = f5;
        this.smoothCorner = (i & 2048) != 0 ? false : z;
    }

    @Override
    public final boolean equals(Object obj) {
        // The constant comparisons are always true, so equality depends only on the nine fields;
        // layout uses Rect.equals, so a null layout on this side throws.
        return this == obj || ((obj instanceof FloatingShadow) && Float.compare(this.elevation, ((FloatingShadow) obj).elevation) == 0 && Color.c(this.color, ((FloatingShadow) obj).color) && Float.compare(this.lightY, ((FloatingShadow) obj).lightY) == 0 && Float.compare(this.lightZ, ((FloatingShadow) obj).lightZ) == 0 && Float.compare(this.lightRadius, ((FloatingShadow) obj).lightRadius) == 0 && Color.c(this.causticColor, ((FloatingShadow) obj).causticColor) && this.layout.equals(((FloatingShadow) obj).layout) && Float.compare(this.sdf, ((FloatingShadow) obj).sdf) == 0 && Float.compare(0.6f, 0.6f) == 0 && Float.compare(0.6f, 0.6f) == 0 && Float.compare(18.0f, 18.0f) == 0 && this.smoothCorner == ((FloatingShadow) obj).smoothCorner);
    }

    @Override
    public final int hashCode() {
        // The constants are hashed as well, which keeps hashCode consistent with equals;
        // smoothCorner is added last with no multiplier.
        return Boolean.hashCode(this.smoothCorner) + StringHelper.hashFloat(18.0f, StringHelper.hashFloat(0.6f, StringHelper.hashFloat(0.6f, StringHelper.hashFloat(this.sdf, (this.layout.hashCode() + StringHelper.hashLong(this.causticColor, StringHelper.hashFloat(this.lightRadius, StringHelper.hashFloat(this.lightZ, StringHelper.hashFloat(this.lightY, StringHelper.hashLong(this.color, Float.hashCode(this.elevation) * 31, 31), 31), 31), 31), 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String colorString = Color.i(this.color);
        String colorString2 = Color.i(this.causticColor);
        StringBuilder m = new StringBuilder("CouiFloatingShadow(elevation=");
        m.append(this.elevation);
        m.append(", color=");
        m.append(colorString);
        m.append(", lightY=");
        m.append(this.lightY);
        m.append(", lightZ=");
        m.append(this.lightZ);
        m.append(", lightRadius=");
        m.append(this.lightRadius);
        m.append(", causticColor=");
        m.append(colorString2);
        m.append(", layout=");
        m.append(this.layout);
        m.append(", sdf=");
        m.append(this.sdf);
        m.append(", power=0.6, powerMix=0.6, speed=18.0, smoothCorner=");
        m.append(this.smoothCorner);
        m.append(")");
        return m.toString();
    }
}
