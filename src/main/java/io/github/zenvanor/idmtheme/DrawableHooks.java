/*
 * Reads and rewrites the fill color of a drawable: colorOf returns the current fill, and recolor
 * maps it through Palette and writes it back. Color, gradient, Material shape and shape drawables
 * are recolored in place, while layer, state-list, inset and clip drawables are descended into,
 * each child getting slot 0 and depth plus one. A mapped color of 0 means leave the drawable
 * unchanged. Failures are caught, so a drawable the code cannot handle keeps its colors.
 */
package io.github.zenvanor.idmtheme;

/**
 * Drawable-level color mapping: reads and rewrites the fill colors of common drawable types,
 * descending into wrapper and container drawables.
 */
public final class DrawableHooks {

    private static final String TAG = "IdmTheme";

    private DrawableHooks() {}

    /**
     * Current fill color of a drawable, or 0 when it has none or the type is not handled.
     * MaterialShapeDrawable is matched by class name and read reflectively.
     */
    public static int colorOf(android.graphics.drawable.Drawable b) {
        // Any failure, including a missing getFillColor method on the reflective path, ends in the
        // 0 below.
        try {
            if (b instanceof android.graphics.drawable.ColorDrawable) {
                return ((android.graphics.drawable.ColorDrawable) b).getColor();
            }
            if (b instanceof android.graphics.drawable.GradientDrawable) {
                android.content.res.ColorStateList csl =
                        ((android.graphics.drawable.GradientDrawable) b).getColor();
                // A gradient with no fill color list reads as 0, the same value as a transparent
                // fill or an unhandled type.
                return csl != null ? csl.getDefaultColor() : 0;
            }
            if (b.getClass().getName().endsWith("MaterialShapeDrawable")) {
                // getMethod finds only public methods, so a class ending in this name without a
                // public getFillColor yields 0.
                Object csl = b.getClass().getMethod("getFillColor").invoke(b);
                return csl instanceof android.content.res.ColorStateList
                        ? ((android.content.res.ColorStateList) csl).getDefaultColor() : 0;
            }
            if (b instanceof android.graphics.drawable.ShapeDrawable) {
                return ((android.graphics.drawable.ShapeDrawable) b).getPaint().getColor();
            }
        } catch (Throwable ignored) {}
        return 0;
    }

    /** Plain {@link Palette#mapDrawableColor} mapping. */
    public static void recolor(android.graphics.drawable.Drawable d, int slot, int depth) {
        // Delegates with forBackground false, so every fill goes through mapDrawableColor with the
        // given slot.
        recolor(d, slot, depth, false);
    }

    /**
     * {@code forBackground}: solid ColorDrawable and GradientDrawable fills are mapped with
     * {@link Palette#mapForBackground} instead of {@link Palette#mapDrawableColor}.
     * Child drawables are recolored with slot 0; recursion stops below depth 6.
     */
    public static void recolor(android.graphics.drawable.Drawable d, int slot, int depth,
                               boolean forBackground) {
        // Depth counts nesting from the caller's start value; starting at 0, drawables at depths 0
        // through 6 are processed and anything nested deeper is left untouched.
        if (d == null || depth > 6) return;
        try {
            if (d instanceof android.graphics.drawable.ColorDrawable) {
                android.graphics.drawable.ColorDrawable cd =
                        (android.graphics.drawable.ColorDrawable) d;
                int mapped = forBackground
                        ? Palette.mapForBackground(cd.getColor())
                        : Palette.mapDrawableColor(slot, cd.getColor());
                // A mapping of 0 is treated as no change, so a drawable is never recolored to
                // fully transparent black.
                if (mapped != 0) cd.setColor(mapped);
                return;
            }
            if (d instanceof android.graphics.drawable.GradientDrawable) {
                android.graphics.drawable.GradientDrawable gd =
                        (android.graphics.drawable.GradientDrawable) d;
                android.content.res.ColorStateList csl = gd.getColor();
                int base = csl != null ? csl.getDefaultColor() : 0;
                int mapped = forBackground
                        ? Palette.mapForBackground(base)
                        : Palette.mapDrawableColor(slot, base);
                // Writing only when the color changes leaves the gradient untouched when the
                // mapping returns its own input.
                if (mapped != 0 && mapped != base) {
                    gd.setColor(mapped);
                }
                return;
            }
            // MaterialShapeDrawable is reached through reflection by class name.
            if (d.getClass().getName().endsWith("MaterialShapeDrawable")) {
                try {
                    Object csl = d.getClass().getMethod("getFillColor").invoke(d);
                    int base = csl instanceof android.content.res.ColorStateList
                            ? ((android.content.res.ColorStateList) csl).getDefaultColor() : 0;
                    // forBackground is not consulted here or for ShapeDrawable; both always use
                    // mapDrawableColor.
                    int mapped = Palette.mapDrawableColor(slot, base);
                    if (mapped != 0) {
                        d.getClass().getMethod("setFillColor",
                                android.content.res.ColorStateList.class)
                                .invoke(d, android.content.res.ColorStateList.valueOf(mapped));
                    }
                } catch (Throwable ignored) {}
                // Reflective failures are swallowed silently here, unlike the outer catch, which
                // logs them.
                return;
            }
            // ShapeDrawable carries its fill in its Paint.
            if (d instanceof android.graphics.drawable.ShapeDrawable) {
                android.graphics.drawable.ShapeDrawable sd =
                        (android.graphics.drawable.ShapeDrawable) d;
                int mapped = Palette.mapDrawableColor(slot, sd.getPaint().getColor());
                if (mapped != 0) {
                    sd.getPaint().setColor(mapped);
                }
                return;
            }
            if (d instanceof android.graphics.drawable.LayerDrawable) {
                android.graphics.drawable.LayerDrawable ld =
                        (android.graphics.drawable.LayerDrawable) d;
                // Each layer is mapped with slot 0 rather than the caller's slot, and keeps the
                // caller's forBackground flag.
                for (int i = 0; i < ld.getNumberOfLayers(); i++) {
                    recolor(ld.getDrawable(i), 0, depth + 1, forBackground);
                }
                return;
            }
            if (d instanceof android.graphics.drawable.RippleDrawable) {
                android.graphics.drawable.RippleDrawable ld =
                        (android.graphics.drawable.RippleDrawable) d;
                int layers = ld.getNumberOfLayers();
                for (int i = 0; i < layers; i++) {
                    recolor(ld.getDrawable(i), 0, depth + 1, forBackground);
                }
                return;
            }
            // StateListDrawable exposes its children through its container constant state.
            if (d instanceof android.graphics.drawable.StateListDrawable) {
                try {
                    // Only a DrawableContainerState is walked; any other constant state leaves the
                    // drawable as it is.
                    Object stl = d.getConstantState();
                    if (stl instanceof android.graphics.drawable.DrawableContainer.DrawableContainerState) {
                        android.graphics.drawable.DrawableContainer.DrawableContainerState st =
                                (android.graphics.drawable.DrawableContainer.DrawableContainerState) stl;
                        for (int i = 0; i < st.getChildCount(); i++) {
                            recolor(st.getChild(i), 0, depth + 1, forBackground);
                        }
                    }
                } catch (Throwable ignored) {}
                return;
            }
            if (d instanceof android.graphics.drawable.InsetDrawable) {
                // Inset and clip drawables wrap a single child: recolor the child.
                recolor(((android.graphics.drawable.InsetDrawable) d).getDrawable(),
                        0, depth + 1, forBackground);
                return;
            }
            if (d instanceof android.graphics.drawable.ClipDrawable) {
                recolor(((android.graphics.drawable.ClipDrawable) d).getDrawable(),
                        0, depth + 1, forBackground);
                return;
            }
        } catch (Throwable t) {
            // Logged at warning level under the module's tag; the drawable keeps whatever colors
            // were set before the failure.
            android.util.Log.w(TAG, "recolor failed", t);
        }
    }
}
