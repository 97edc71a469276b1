/*
 * Immutable value that describes a floating material: two colors each paired with a BlendMode,
 * plus alpha, blur, stroke, index, light and size parameters. copy makes a new instance that keeps
 * every field of a source except four, each of which comes from either the source or an argument
 * as a bit mask decides. equals, hashCode and toString cover all fourteen fields, so two materials
 * are interchangeable only when every field matches.
 */
package app.effects;

import android.graphics.BlendMode;
import a4.StringHelper;
import n1.Color;
import o5.Intrinsics;

public final class FloatingMaterial {
    public final float blurRadius;
    public final float edgeAlpha;
    public final long firstColor;
    public final BlendMode firstBlendMode;
    public final int index;
    public final float innerGlowAlpha;
    public final float innerGlowScale;
    public final long lightColor;
    public final float edgeWidthDp;
    public final long secondColor;
    public final BlendMode secondBlendMode;
    public final int strokeType;
    public final long themeTint;
    public final int extension;

    /**
     * Both blend modes are null-checked before any field is assigned; the other parameters are
     * primitives and cannot be null.
     */
    public FloatingMaterial(
            long firstColor, BlendMode firstBlendMode, long secondColor, float edgeAlpha,
            float innerGlowAlpha, BlendMode secondBlendMode, float blurRadius,
            int strokeType, int index, int extension, long lightColor, long themeTint,
            float edgeWidthDp, float innerGlowScale) {
        Intrinsics.checkNotNullParameter(firstBlendMode, "firstBlendMode");
        Intrinsics.checkNotNullParameter(secondBlendMode, "secondBlendMode");
        this.firstColor = firstColor;
        this.firstBlendMode = firstBlendMode;
        this.secondColor = secondColor;
        this.edgeAlpha = edgeAlpha;
        this.innerGlowAlpha = innerGlowAlpha;
        this.secondBlendMode = secondBlendMode;
        this.blurRadius = blurRadius;
        this.strokeType = strokeType;
        this.index = index;
        this.extension = extension;
        this.lightColor = lightColor;
        this.themeTint = themeTint;
        this.edgeWidthDp = edgeWidthDp;
        this.innerGlowScale = innerGlowScale;
    }

    /**
     * Bit 256 of i keeps source.index, 512 source.extension, 1024 source.lightColor and 2048
     * source.themeTint; a clear bit takes the matching argument instead. Example: i = 256 | 1024
     * keeps index and lightColor from the source and takes extension and themeTint from the
     * arguments. All other fields always come from the source.
     */
    public static FloatingMaterial copy(FloatingMaterial source, int index, int extension, long lightColor, long themeTint, int i) {
        long firstColor = source.firstColor;
        BlendMode firstBlendMode = source.firstBlendMode;
        long secondColor = source.secondColor;
        float edgeAlpha = source.edgeAlpha;
        float innerGlowAlpha = source.innerGlowAlpha;
        BlendMode secondBlendMode = source.secondBlendMode;
        float blurRadius = source.blurRadius;
        int strokeType = source.strokeType;
        int sourceIndex = (i & 256) != 0 ? source.index : index;
        int sourceExtension = (i & 512) != 0 ? source.extension : extension;
        long sourceLight = (i & 1024) != 0 ? source.lightColor : lightColor;
        long sourceTint = (i & 2048) != 0 ? source.themeTint : themeTint;
        float edgeWidthDp = source.edgeWidthDp;
        float innerGlowScale = source.innerGlowScale;
        source.getClass();
        Intrinsics.checkNotNullParameter(firstBlendMode, "firstBlendMode");
        Intrinsics.checkNotNullParameter(secondBlendMode, "secondBlendMode");
        return new FloatingMaterial(firstColor, firstBlendMode, secondColor, edgeAlpha, innerGlowAlpha, secondBlendMode, blurRadius, strokeType, sourceIndex, sourceExtension, sourceLight, sourceTint, edgeWidthDp, innerGlowScale);
    }

    @Override
    public final boolean equals(Object obj) {
        // Colors are compared through Color.c and floats through Float.compare, so NaN fields
        // match each other and 0.0f differs from -0.0f; blend modes are compared by identity,
        // which is valid for enum constants.
        return this == obj || ((obj instanceof FloatingMaterial) && Color.c(this.firstColor, ((FloatingMaterial) obj).firstColor) && this.firstBlendMode == ((FloatingMaterial) obj).firstBlendMode && Color.c(this.secondColor, ((FloatingMaterial) obj).secondColor) && Float.compare(this.edgeAlpha, ((FloatingMaterial) obj).edgeAlpha) == 0 && Float.compare(this.innerGlowAlpha, ((FloatingMaterial) obj).innerGlowAlpha) == 0 && this.secondBlendMode == ((FloatingMaterial) obj).secondBlendMode && Float.compare(this.blurRadius, ((FloatingMaterial) obj).blurRadius) == 0 && this.strokeType == ((FloatingMaterial) obj).strokeType && this.index == ((FloatingMaterial) obj).index && this.extension == ((FloatingMaterial) obj).extension && Color.c(this.lightColor, ((FloatingMaterial) obj).lightColor) && Color.c(this.themeTint, ((FloatingMaterial) obj).themeTint) && Float.compare(this.edgeWidthDp, ((FloatingMaterial) obj).edgeWidthDp) == 0 && Float.compare(this.innerGlowScale, ((FloatingMaterial) obj).innerGlowScale) == 0);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from firstColor times 31, with each
        // StringHelper.hash call combining one more field with the running value; innerGlowScale
        // is added last with no multiplier. A field added to equals must also join this chain so
        // that equal objects still hash alike.
        return Float.hashCode(this.innerGlowScale) + StringHelper.hashFloat(this.edgeWidthDp, StringHelper.hashLong(this.themeTint, StringHelper.hashLong(this.lightColor, StringHelper.hashInt(this.extension, StringHelper.hashInt(this.index, StringHelper.hashInt(this.strokeType, StringHelper.hashFloat(this.blurRadius, (this.secondBlendMode.hashCode() + StringHelper.hashFloat(this.innerGlowAlpha, StringHelper.hashFloat(this.edgeAlpha, StringHelper.hashLong(this.secondColor, (this.firstBlendMode.hashCode() + (Long.hashCode(this.firstColor) * 31)) * 31, 31), 31), 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // All four colors are turned into text with Color.i before the builder starts, so the
        // builder only appends strings.
        String colorString = Color.i(this.firstColor);
        String colorString2 = Color.i(this.secondColor);
        String colorString3 = Color.i(this.lightColor);
        String colorString4 = Color.i(this.themeTint);
        StringBuilder m = new StringBuilder("CouiFloatingMaterial(firstColor=");
        m.append(colorString);
        m.append(", firstBlendMode=");
        m.append(this.firstBlendMode);
        m.append(", secondColor=");
        m.append(colorString2);
        m.append(", edgeAlpha=");
        m.append(this.edgeAlpha);
        m.append(", innerGlowAlpha=");
        m.append(this.innerGlowAlpha);
        m.append(", secondBlendMode=");
        m.append(this.secondBlendMode);
        m.append(", blurRadius=");
        m.append(this.blurRadius);
        m.append(", strokeType=");
        m.append(this.strokeType);
        m.append(", index=");
        m.append(this.index);
        m.append(", extension=");
        m.append(this.extension);
        m.append(", lightColor=");
        // Adds lightColor's text, the themeTint label and text, and the edgeWidthDp label in one
        // call, keeping the same order as the fields.
        StringHelper.appendAll(m, colorString3, ", themeTint=", colorString4, ", edgeWidthDp=");
        m.append(this.edgeWidthDp);
        m.append(", innerGlowScale=");
        m.append(this.innerGlowScale);
        m.append(")");
        return m.toString();
    }
}
