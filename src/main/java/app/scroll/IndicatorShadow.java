/*
 * Caches an outline and a Shadow brush for an indicator of a given packed size. update rebuilds
 * both only when the size differs from the last one seen, so repeated draws at one size reuse
 * them.
 */
package app.scroll;

import java.util.List;

import ui.collection.ListUtils;

import ui.geometry.SizeSpec;

import ui.graphics.ColorComponents;
import ui.graphics.ColorPacker;
import ui.graphics.Outline;
import ui.graphics.OutlineFactory;
import ui.graphics.Shadow;

import ui.lang.Intrinsics;

import ui.draw.DrawScope;

import ui.shape.Shape;

public final class IndicatorShadow {
    public long size;
    public Outline outline;
    public Shadow shadow;

    /** Rebuilds the outline and the shadow gradient when the size changes. */
    public final void update(long size, Shape shape, DrawScope scope) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(scope, "scope");
        if (SizeSpec.isEqual(this.size, size)) {
            return;
        }
        this.size = size;
        Outline path = OutlineFactory.create();
        // The outline comes from the shape at this size, in the scope's layout direction.
        ColorPacker.addOutline(path, shape.createOutline(size, scope.getLayoutDirection(), scope));
        this.outline = path;
        List colors = ListUtils.asList(new ColorComponents[]{new ColorComponents((218103808 & 4294967295L) << 32), new ColorComponents((50331648 & 4294967295L) << 32)});
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f;
        // The center is half the width and half the height, packed the same way as size. The
        // radius is half the width, at least 1, so a 120 by 40 size gives center (60, 20) and
        // radius 60.
        long center = (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
        float radius = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        if (radius < 1.0f) {
            radius = 1.0f;
        }
        this.shadow = new Shadow(colors, center, radius);
    }
}
