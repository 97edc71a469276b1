/*
 * Immutable pair of blur and stroke flags, as built by ShapeUtils.readMaterialSettings. Value
 * equality lets holders of settingsState compare snapshots.
 */
package app.effects;

public final class MaterialSettings {
    public final boolean blur;
    public final boolean stroke;

    public MaterialSettings(boolean blur, boolean stroke) {
        this.blur = blur;
        this.stroke = stroke;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaterialSettings)) {
            return false;
        }
        MaterialSettings other = (MaterialSettings) obj;
        if (this.blur != other.blur) {
            return false;
        }
        return this.stroke == other.stroke;
    }

    public final int hashCode() {
        // Blur is weighted by 31 before stroke is added. Because Boolean.hashCode gives 1231 or
        // 1237, all four flag combinations hash differently.
        return Boolean.hashCode(this.stroke) + (Boolean.hashCode(this.blur) * 31);
    }

    public final String toString() {
        return "CouiMaterialSettings(blur=" + this.blur + ", stroke=" + this.stroke + ")";
    }
}
