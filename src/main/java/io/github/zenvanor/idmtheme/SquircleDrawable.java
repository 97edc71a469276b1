package io.github.zenvanor.idmtheme;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A rounded-rectangle drawable whose corners follow a superellipse-style
 * curve: each corner point is {@code (cos^e t, sin^e t) * radius} for
 * {@code t ∈ [0, π/2]}, where {@code e} is the exponent.
 * An optional outline is stroked over the fill.
 */
public class SquircleDrawable extends Drawable {

    /** Number of line segments used to approximate each corner. */
    private static final int STEPS_PER_CORNER = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private int color;
    private int alpha = 255;
    private final float radiusPx;
    private final float exponent;

    private Path path;
    private Rect pathBounds;

    private final Integer outlineColor;
    private final Paint outlinePaint;

    /** Uses the palette's default radius and exponent. */
    public SquircleDrawable(int color) {
        this(color, Palette.radiusPx(), Palette.exponentHalf());
    }

    /** With explicit corner radius and exponent. */
    public SquircleDrawable(int color, float radiusPx, float exponent) {
        this(color, radiusPx, exponent, null);
    }

    /** Color, radius and outline; uses the palette's default exponent. */
    public SquircleDrawable(int color, float radiusPx, Integer outlineColor) {
        this(color, radiusPx, Palette.exponentHalf(), outlineColor);
    }

    /** Full spec: color, radius, exponent, optional outline. */
    public SquircleDrawable(int color, float radiusPx, float exponent, Integer outlineColor) {
        this.color = color;
        this.radiusPx = radiusPx;
        this.exponent = exponent;
        this.outlineColor = outlineColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        if (outlineColor != null) {
            outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            outlinePaint.setStyle(Paint.Style.STROKE);
            // The outline is at least 2 px wide, whatever the density.
            outlinePaint.setStrokeWidth(Math.max(2f, Palette.dp(0.7f)));
            outlinePaint.setColor(outlineColor);
        } else {
            outlinePaint = null;
        }
    }

    public int getFillColor() {
        return color;
    }

    public float getRadiusPx() {
        return radiusPx;
    }

    public void setFillColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Empty bounds draw nothing and leave the cached path untouched.
        if (b.isEmpty()) return;

        // Rebuild cached path when bounds change
        if (path == null || pathBounds == null || !pathBounds.equals(b)) {
            path = buildPath(b, exponent);
            // The bounds are copied because getBounds returns the drawable's own mutable Rect.
            // Keeping that reference would make later bound changes compare equal and never
            // rebuild the path.
            pathBounds = new Rect(b);
        }

        paint.setColor(color);
        // setColor resets the paint's alpha; the drawable's alpha scales the fill colour's.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawPath(path, paint);
        if (outlinePaint != null) {
            canvas.drawPath(path, outlinePaint);
        }
    }

    /**
     * Builds a clockwise outline starting at the middle of the top edge. Each straight edge ends
     * where the next corner's sweep begins. The exponent parameter shadows the field of the same
     * name.
     */
    private Path buildPath(Rect bounds, float exponent) {
        float w = bounds.width();
        float h = bounds.height();
        // The radius is clamped to half the shorter side so that opposite corners never overlap.
        // For example, 100x40 bounds with a radius of 30 give r = 20.
        float r = Math.min(radiusPx, Math.min(w, h) / 2f);
        float left = bounds.left;
        float top = bounds.top;
        float right = left + w;
        float bottom = top + h;

        Path p = new Path();

        // Start at top mid-edge.
        p.moveTo(left + w / 2f, top);
        // Top edge → top-right corner
        p.lineTo(right - r, top);
        corner(p, right - r, top + r, r, 0, exponent);
        // Right edge → bottom-right corner
        p.lineTo(right, bottom - r);
        corner(p, right - r, bottom - r, r, 1, exponent);
        // Bottom edge → bottom-left corner
        p.lineTo(left + r, bottom);
        corner(p, left + r, bottom - r, r, 2, exponent);
        // Left edge → top-left corner
        p.lineTo(left, top + r);
        corner(p, left + r, top + r, r, 3, exponent);
        p.close();
        return p;
    }

    /** quadrant: 0=TR, 1=BR, 2=BL, 3=TL */
    private static void corner(Path path, float cx, float cy, float r, int quadrant, float exponent) {
        // Starting at i = 1 skips t = π/2, whose point equals the end of the preceding lineTo. The
        // last step, t = 0, lands on the start of the next edge.
        for (int i = 1; i <= STEPS_PER_CORNER; i++) {
            double t = Math.PI / 2.0 * (STEPS_PER_CORNER - i) / (double) STEPS_PER_CORNER;
            double cos = Math.cos(t);
            double sin = Math.sin(t);
            // With exponent 1 each corner is a circular arc. With exponent 2, px + py = 1, so the
            // corner becomes a straight chamfer. Exponents below 1 push the curve outward towards
            // a square corner.
            float px = (float) Math.pow(cos, exponent);
            float py = (float) Math.pow(sin, exponent);
            float x, y;
            // The axes are swapped and negated per quadrant so that every corner is walked in the
            // same clockwise direction.
            switch (quadrant) {
                case 0: x = cx + r * px; y = cy - r * py; break;
                case 1: x = cx + r * py; y = cy + r * px; break;
                case 2: x = cx - r * px; y = cy + r * py; break;
                default: x = cx - r * py; y = cy - r * px; break;
            }
            path.lineTo(x, y);
        }
    }
}
