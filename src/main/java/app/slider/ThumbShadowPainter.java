/*
 * Per-slider cache of paints, paths, rectangles and gradients that SliderDrawScope reuses on every
 * frame instead of allocating new ones. updatePath turns the shape into a path for a given
 * rectangle and skips the work when the rectangle matches the cached one, so each path must always
 * be paired with its own cache rectangle. The gradients are defined over a unit square and
 * stretched into place through shaderMatrix at draw time.
 */
package app.slider;

import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.compose.ui.unit.LayoutDirection;

import c3.d_2;

import d5.n_2;

import kotlin.jvm.internal.Intrinsics;

import n1.c0_2;
import n1.h_2;
import n1.j0_2;
import n1.j_2;
import n1.q0_2;

public final class ThumbShadowPainter {
    public final float elevation;
    public final q0_2 shape;
    public final LayoutDirection direction;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    /**
     * Created by the drawer on the first glow frame and kept for later frames.
     */
    public Bitmap shadowBitmap;
    public final Path outlinePath;
    public final Path shadowPath;
    public final RectF outlineBounds;
    public final RectF shadowBounds;
    public final RectF tmpBounds;
    public final d_2 density;
    public final RectF clipBounds;
    public final RectF glowBounds;
    public final RectF bitmapDest;
    public final Matrix shaderMatrix;
    public final LinearGradient topGradient;
    public final LinearGradient sideGradient;

    public ThumbShadowPainter(float elevation, q0_2 shape, LayoutDirection layoutDirection) {
        this.elevation = elevation;
        this.shape = shape;
        this.direction = layoutDirection;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        outlinePath = new Path();
        shadowPath = new Path();
        outlineBounds = new RectF();
        shadowBounds = new RectF();
        tmpBounds = new RectF();
        // Built from elevation and passed to the shape whenever an outline is made.
        density = n_2.c(elevation);
        clipBounds = new RectF();
        glowBounds = new RectF();
        bitmapDest = new RectF();
        shaderMatrix = new Matrix();
        topGradient = new LinearGradient(0f, 1f, 0f, 0.0f, new int[]{-0x19000001, -0x19000001, -0x73000001}, new float[]{0.0f, 0.2f, 1f}, Shader.TileMode.CLAMP);
        sideGradient = new LinearGradient(0f, 0f, 1f, 0.0f, 0xFFFFFF, -0x5F000001, Shader.TileMode.CLAMP);
    }

    public final void updatePath(Path path, RectF cache, RectF target) {
        // Bounds are compared by value, so a redraw with unchanged bounds reuses the existing
        // path.
        if(Intrinsics.areEqual(cache, target))
            return;

        cache.set(target);
        // packed size: width in the high 32 bits, height in the low 32 bits
        long size = ((long) Float.floatToRawIntBits(target.width()) << 32) | (Float.floatToRawIntBits(target.height()) & 0xFFFFFFFFL);
        LayoutDirection layoutDirection = direction;
        d_2 density = this.density;
        // The shape receives only the size, so the outline is built at the origin.
        j0_2 outline = shape.a(size, layoutDirection, density);
        h_2 opa = j_2.a();
        c0_2.f(opa, outline);
        path.set(opa.a);
        float left = target.left;
        float top = target.top;
        // The path is moved to the target's top-left corner, because the outline was built at the
        // origin.
        path.offset(left, top);
    }
}
