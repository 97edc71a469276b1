/*
 * Draw callback that paints a background, then the selection indicator with its shadow, then the
 * node's own content on top. It clips to the container outline, fills the background and asks
 * IndicatorAnimator for the indicator rectangle at the current stretch scale. It then refreshes
 * the IndicatorShadow cache for that size and draws the shadow and the indicator translated to the
 * rectangle's corner. Every canvas save is paired with a restore and a size reset, so clips and
 * translations never carry over past their step.
 */
package app.scroll;

import app.input.CanvasState;
import app.input.KeyHandlerHolder;

import app.pointer.StretchAnimator;

import app.util.StringHelper;

import ui.base.Unit;

import ui.draw.DrawContext;
import ui.draw.DrawDefaults;
import ui.draw.DrawScope;

import ui.function.UnaryFunction;

import ui.geometry.FloatRect;

import ui.graphics.Outline;
import ui.graphics.Shadow;

import ui.lang.Intrinsics;

import ui.node.ContentDrawScope;

import ui.shape.Shape;

public final class IndicatorDrawNode implements UnaryFunction {
    public final Outline outline;
    public final long backgroundColor;
    public final IndicatorAnimator animator;
    public final SegmentGeometry geometry;
    public final StretchAnimator stretch;
    public final Shape shape;
    public final IndicatorShadow indicatorShadow;
    public final boolean solidShadow;
    public final long indicatorColor;

    public IndicatorDrawNode(Outline outline, long backgroundColor, IndicatorAnimator indicatorAnimator, SegmentGeometry segmentGeometry, StretchAnimator stretchAnimator, Shape shape, IndicatorShadow indicatorShadow, boolean solidShadow, long indicatorColor) {
        this.outline = outline;
        this.backgroundColor = backgroundColor;
        this.animator = indicatorAnimator;
        this.geometry = segmentGeometry;
        this.stretch = stretchAnimator;
        this.shape = shape;
        this.indicatorShadow = indicatorShadow;
        this.solidShadow = solidShadow;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope onDrawWithContent = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(onDrawWithContent, "$this$onDrawWithContent");
        DrawContext drawContext = onDrawWithContent.drawContext;
        CanvasState canvasState = drawContext.canvasState;
        // Saved so the size can be put back along with the restore, on both the normal path and
        // the failing path.
        long savedSize = canvasState.getSize();
        canvasState.getCanvas().save();
        try {
            ((KeyHandlerHolder) canvasState.transform).clipPath(this.outline, 1);
            DrawScope.drawRect(onDrawWithContent, this.backgroundColor, 0L, 0L, 0.0f, 126);
            // indicatorRect multiplies the indicator's width and height by the stretch scale.
            FloatRect rect = this.animator.indicatorRect(this.geometry, ((Number) this.stretch.scale.getValue()).floatValue());
            float right = rect.right;
            float bottom = rect.bottom;
            float left = rect.left;
            float top = rect.top;
            float geometryHeight = this.geometry.height;
            float rectWidth = right - left;
            float rectHeight = bottom - top;
            // A collapsed rectangle skips the shadow and the indicator entirely, but the
            // background and the content still draw.
            if (!(rectWidth <= 0.0f) && !(rectHeight <= 0.0f)) {
                // Must run before the reads below, which use the outline and shadow built for this
                // exact size.
                this.indicatorShadow.update(rect.size(), this.shape, onDrawWithContent);
                ((KeyHandlerHolder) drawContext.canvasState.transform).translate(left, top);
                // The cached outline is built at the origin, so the translation to the rectangle's
                // top-left lines it up for both draws; the finally block undoes it.
                try {
                    // shadow below the indicator, clipped to outside the indicator outline
                    Outline shadowOutline = this.indicatorShadow.outline;
                    CanvasState canvasState2 = drawContext.canvasState;
                    long savedSize2 = canvasState2.getSize();
                    canvasState2.getCanvas().save();
                    try {
                        ((KeyHandlerHolder) canvasState2.transform).clipPath(shadowOutline, 0);
                        // The shadow runs from the indicator top to 2 (through toPx) above the
                        // geometry bottom: height 48, top 6 and toPx giving 4 yield 38, and
                        // negative results become 0.
                        float available = (geometryHeight - top) - onDrawWithContent.toPx(2.0f);
                        long shadowSize = (((long) Float.floatToRawIntBits(rectWidth)) << 32) | (Float.floatToRawIntBits(available < 0.0f ? 0.0f : available) & 4294967295L);
                        if (this.solidShadow) {
                            long shadowColor = ((long) 335544320) << 32;
                            // Shifts the shadow down by the same toPx(2) amount.
                            long shadowOffset = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(onDrawWithContent.toPx(2.0f)) & 4294967295L);
                            // Using half the rectangle height for both corner radii gives fully
                            // rounded ends, so a rectangle 36 tall gets radius 18.
                            float radius = rectHeight / 2.0f;
                            long cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
                            DrawScope.drawRoundRect(onDrawWithContent, shadowColor, shadowOffset, shadowSize, cornerRadius, 240);
                        } else {
                            Shadow brush = this.indicatorShadow.shadow;
                            // Only the gradient path needs the cached brush, and it throws if no
                            // brush has been built yet.
                            if (brush == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            long shadowOffset = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(onDrawWithContent.toPx(2.0f)) & 4294967295L);
                            float radius = rectHeight / 2.0f;
                            long cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
                            onDrawWithContent.drawGradientRoundRect(brush, shadowOffset, shadowSize, cornerRadius, 1.0f, DrawDefaults.FILL);
                        }
                    } finally {
                        canvasState2.getCanvas().restore();
                        canvasState2.setSize(savedSize2);
                    }
                    Outline indicatorOutline = this.indicatorShadow.outline;
                    CanvasState canvasState3 = drawContext.canvasState;
                    long savedSize3 = canvasState3.getSize();
                    canvasState3.getCanvas().save();
                    try {
                        ((KeyHandlerHolder) canvasState3.transform).clipPath(indicatorOutline, 1);
                        // The indicator fill covers the rectangle's size from the translated
                        // origin, limited to the outline by the clip.
                        DrawScope.drawRect(onDrawWithContent, this.indicatorColor, 0L, rect.size(), 0.0f, 122);
                    } finally {
                        canvasState3.getCanvas().restore();
                        canvasState3.setSize(savedSize3);
                    }
                } finally {
                    ((KeyHandlerHolder) drawContext.canvasState.transform).translate(-left, -top);
                }
            }
        } catch (Throwable th) {
            // On failure the canvas is restored through this helper before rethrowing, matching
            // the restore below.
            StringHelper.restoreCanvas(canvasState, savedSize);
            throw th;
        }
        canvasState.getCanvas().restore();
        canvasState.setSize(savedSize);
        // Content draws last, after every restore, so it sits above the background and the
        // indicator without their clip.
        onDrawWithContent.drawContent();
        return Unit.INSTANCE;
    }
}
