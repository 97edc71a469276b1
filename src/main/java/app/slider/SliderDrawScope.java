/*
 * Draw callback for the slider. Using the motion's spring values, it paints the inactive track,
 * the active segment between the start edge and the thumb, the thumb, then a fading ripple over
 * the active segment, and finally the optional content clipped to the track shape. Geometry is
 * scaled by the painter's elevation, and the thumb position comes from offsetAnim, so it follows
 * the animated pixel offset rather than the committed value. Paints and rectangles belong to the
 * ThumbShadowPainter and are shared across frames, so every step that sets a shader, alpha or
 * shadow layer resets it afterwards.
 */
package app.slider;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;

import kotlin.ranges.RangesKt;

import n1.b_2;
import n1.c0_2;

import d5.n_2;

import p1.d_2;

import kotlin.jvm.functions.Function1;

public final class SliderDrawScope implements Function1 {
    public final ThumbShadowPainter thumbPainter;
    public final SliderMotion motion;
    public final SliderColors colors;
    public final boolean showGlow;
    public final boolean mirrored;
    public final Function1 content;

    public SliderDrawScope(ThumbShadowPainter thumbPainter, SliderMotion motion, SliderColors colors, boolean showGlow, boolean mirrored, int v, Function1 content) {
        this.thumbPainter = thumbPainter;
        this.motion = motion;
        this.colors = colors;
        this.showGlow = showGlow;
        this.mirrored = mirrored;
        this.content = content;
    }

    @Override
    public final Object invoke(Object objParam) {
        d_2 drawScope = (d_2) objParam;

        Canvas canvas = b_2.a(drawScope.J().d());
        // The height is taken from the low 32 bits of the packed size.
        float height = Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL));

        ThumbShadowPainter painter = this.thumbPainter;
        LinearGradient sideGradient = painter.sideGradient;
        Path outlinePath = painter.outlinePath;
        RectF trackBounds = painter.tmpBounds;
        Path shadowPath = painter.shadowPath;
        Matrix shaderMatrix = painter.shaderMatrix;
        RectF clipBounds = painter.clipBounds;
        Paint fillPaint = painter.fillPaint;

        SliderMotion motion = this.motion;

        // This is integer division before the conversion, so a height of 45 gives 22.
        float center_y = ((int)height) / 2;
        float left_x = 14f * painter.elevation;
        float width = motion.trackLength;
        // With no measured track, the committed fraction is used instead of the pixel offset.
        float fraction = (width > 0f)
                ? RangesKt.coerceIn(motion.offsetAnim.animatable.g() / motion.trackLength, 0f, 1f)
                : motion.currentFraction();
        // When mirrored, the fraction is flipped so the thumb runs from the right edge.
        float thumbFrac = this.mirrored ? 1f - fraction : fraction;
        float thumb_x = left_x + width * thumbFrac;

        float margin = painter.elevation * 10f;
        // Example: elevation 2 and press 0.5 give 2 × (20 + 4) = 48.
        float thumb_size = painter.elevation * (20f + motion.pressProgress() * 8f);
        float half_size = (motion.pressProgress() > 0f && motion.pressProgress() < 1f) ? n_2.S(thumb_size) : thumb_size;
        float r = half_size / 2f;
        float path_right = left_x + width;
        // The bounds reach r past both ends, so the rounded track caps extend beyond the thumb's
        // travel.
        trackBounds.set(left_x - r, center_y - r, path_right + r, center_y + r);

        painter.updatePath(outlinePath, painter.outlineBounds, trackBounds);

        fillPaint.setColor(c0_2.u(colors.inactiveTrack));
        canvas.drawPath(outlinePath, fillPaint);

        // When mirrored, the active segment starts at the right end.
        float from = this.mirrored ? path_right : left_x;
        float min = Math.min(from, thumb_x);
        float max = Math.max(from, thumb_x);

        // The active span is padded by margin on every side, which also sets its height of 2 ×
        // margin.
        float a = max + margin;
        clipBounds.set(min - margin, center_y - margin, a, center_y + margin);

        painter.updatePath(shadowPath, painter.shadowBounds, clipBounds);

        fillPaint.setColor(c0_2.u(colors.activeTrack));
        canvas.drawPath(shadowPath, fillPaint);

        float thumb_r = motion.thumbSizeAnim.animatable.g() * painter.elevation;
        RectF glowBounds = painter.glowBounds;
        LinearGradient topGradient = painter.topGradient;
        RectF bitmapDest = painter.bitmapDest;
        // The glow level of 0..100 maps to an alpha of 0..255, so 50 gives 127.
        int thumb_a = RangesKt.coerceIn((int)(motion.glowAnim.animatable.g() * 2.55f), 0, 255);

        if(this.showGlow && thumb_a > 0) {
            glowBounds.set(thumb_x - thumb_r, center_y - thumb_r, thumb_x + thumb_r, center_y + thumb_r);

            // Drawing on a layer lets one alpha fade both the gradient and the bitmap together.
            int saved = canvas.saveLayerAlpha(glowBounds.left, glowBounds.top, glowBounds.right, glowBounds.bottom, thumb_a);

            float draw_size = thumb_r * 2f;
            // The unit gradient is stretched vertically to the thumb diameter and moved to the
            // glow's top-left corner.
            shaderMatrix.setScale(1f, draw_size);
            shaderMatrix.postTranslate(glowBounds.left, glowBounds.top);
            topGradient.setLocalMatrix(shaderMatrix);
            fillPaint.setColor(-1);
            fillPaint.setShader(topGradient);
            canvas.drawRoundRect(glowBounds, thumb_r, thumb_r, fillPaint);
            fillPaint.setShader(null);

            Bitmap shadowBitmap = painter.shadowBitmap;

            // The bitmap is built once, sized from the draw_size of the first glow frame, and is
            // reused at that size afterwards.
            if(shadowBitmap == null) {
                int padding = 12;
                int texSize = (int)(float)Math.ceil(24.0f + draw_size);

                shadowBitmap = Bitmap.createBitmap(texSize, texSize, Bitmap.Config.ARGB_8888);
                Canvas cc = new Canvas(shadowBitmap);

                RectF bounds = new RectF(padding, padding, padding + draw_size, padding + draw_size);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setColor(0x77FFFFFF);
                cc.drawRoundRect(bounds, thumb_r, thumb_r, p);

                Path path = new Path();
                path.addOval(bounds, Path.Direction.CCW);
                cc.clipPath(path);

                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(10f);
                p.setColor(Color.TRANSPARENT);
                p.setShadowLayer(5f, 0f, 0.40000001f, -1);
                cc.drawOval(bounds, p);

                painter.shadowBitmap = shadowBitmap;
            }

            final int padding = 12;
            // The destination keeps the same 12 px margin that surrounds the shape in the bitmap.
            bitmapDest.set(glowBounds.left - padding, glowBounds.top - padding, glowBounds.right + padding, glowBounds.bottom + padding);
            canvas.drawBitmap(shadowBitmap, null, bitmapDest, painter.shadowPaint);
            canvas.restoreToCount(saved);

            fillPaint.setColor(-1);
            // The thumb's alpha follows thumbAlphaAnim on the same 0..100 to 0..255 scale.
            fillPaint.setAlpha(RangesKt.coerceIn((int)(motion.thumbAlphaAnim.animatable.g() * 2.55f), 0, 255));
            canvas.drawCircle(thumb_x, center_y, thumb_r, fillPaint);
            fillPaint.setAlpha(255);
        } else {
            fillPaint.setColor(c0_2.u(colors.thumb));
            if(this.showGlow)
                fillPaint.setShadowLayer(painter.elevation * 4f, 0f, painter.elevation * 2f, c0_2.u(colors.thumbShadow));
            canvas.drawCircle(thumb_x, center_y, thumb_r, fillPaint);
            // The shadow layer is cleared so that later fills with this paint are not shadowed.
            fillPaint.clearShadowLayer();
        }

        double scale = -Math.log(85.0) / 360.0;
        float om = motion.rippleAnim.animatable.g();
        // Ripple alpha: an om of 0 gives 0, and an om of 360 gives (1 − 1/85) × 255, about 252,
        // before n_2.R. Negative values count as 0.
        int shadow_a = n_2.R((1.0 - Math.exp(scale * (om < 0f ? 0f : om))) * 255.0);

        if(shadow_a > 0) {
            float clipW = clipBounds.width();
            // When mirrored, a negative scale anchored at the right edge makes the gradient run
            // from the right.
            shaderMatrix.setScale(this.mirrored ? -clipW : clipW, 1f);
            shaderMatrix.postTranslate(this.mirrored ? clipBounds.right : clipBounds.left, 0.0f);
            sideGradient.setLocalMatrix(shaderMatrix);
            fillPaint.setShader(sideGradient);
            fillPaint.setAlpha(RangesKt.coerceIn(shadow_a, 0, 255));
            canvas.drawPath(shadowPath, fillPaint);
            fillPaint.setShader(null);
            fillPaint.setAlpha(255);
        }

        Function1 contentAction = this.content;
        // The content is clipped to the track outline, and the saved count restores the canvas
        // even when nothing was clipped.
        if(contentAction != null) {
            int saved = canvas.save();
            canvas.clipPath(outlinePath);
            contentAction.invoke(drawScope);
            canvas.restoreToCount(saved);
        }

        return Unit.INSTANCE;
    }
}
