/*
 * Turns spring-animated position, width, height and offset values into the rectangle of an
 * indicator drawn over a row of segments described by SegmentGeometry. indicatorRect reads the
 * current spring values, applies a scale and clamps the result into the geometry. resetOffset
 * springs the offset back to zero unless locked. ratioBlend is a standalone helper that mixes two
 * values by how much two sizes differ.
 */
package app.scroll;

import app.pointer.SpringAnimator;

import java.util.List;

import ui.collection.CollectionUtils;

import ui.math.MathClamp;

import ui.geometry.FloatRect;

import ui.lang.Intrinsics;

public final class IndicatorAnimator {
    public boolean locked;
    public SegmentGeometry geometry;
    public float progress;
    public final SpringAnimator positionSpring = new SpringAnimator(0.0f, 0.0f, null, 6);
    public final SpringAnimator widthSpring = new SpringAnimator(0.0f, 0.0f, null, 6);
    public final SpringAnimator heightSpring = new SpringAnimator(0.0f, 0.0f, null, 6);
    public final SpringAnimator offsetSpring = new SpringAnimator(0.0f, 0.0f, null, 6);
    /**
     * Places no real cap on width until it is set.
     */
    public float maxWidth = Float.MAX_VALUE;
    public boolean enabled = true;

    /** Moves from start towards end as the relative difference between first and second grows. */
    public static float ratioBlend(float first, float second, float start, float end, float exponent) {
        // Non-positive sizes return start without clamping. Otherwise, with first 30, second 60,
        // start 1, end 0 and exponent 1: 30/60 = 0.5, so the result is 1 - 0.5 = 0.5, clamped to
        // 0..1.
        if (first <= 0.0f || second <= 0.0f) {
            return start;
        }
        return MathClamp.clamp(start - ((start - end) * ((float) Math.pow(Math.abs(first - second) / Math.max(first, second), exponent))), 0.0f, 1.0f);
    }

    public final FloatRect indicatorRect(SegmentGeometry geometry, float scale) {
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        List<Integer> list = geometry.widths;
        // getCenter reads widths at index 0, so a geometry with no segments throws here.
        float firstCenter = geometry.getCenter(0);
        float lastCenter = geometry.getCenter(CollectionUtils.lastIndex(list));
        // Taking the min and max keeps the clamp valid in right-to-left layout, where the first
        // center lies to the right of the last.
        float center = MathClamp.clamp(this.positionSpring.state.getFloatValue(), Math.min(firstCenter, lastCenter), Math.max(firstCenter, lastCenter)) + this.offsetSpring.state.getFloatValue();
        float halfWidth = (MathClamp.clamp(this.widthSpring.state.getFloatValue(), 0.0f, this.maxWidth) * scale) / 2;
        float height = this.heightSpring.state.getFloatValue();
        float minHeight = geometry.getUsableLength() * 0.9f;
        float halfHeight = ((height < minHeight ? minHeight : height) * scale) / 2.0f;
        float padding = geometry.padding;
        float middle = geometry.height / 2.0f;
        float left = center - halfWidth;
        float right = center + halfWidth;
        float maxRight = geometry.width - padding;
        return new FloatRect(left < padding ? padding : left, middle - halfHeight, right > maxRight ? maxRight : right, middle + halfHeight);
    }

    public final void resetOffset() {
        if (this.locked) {
            return;
        }
        SpringAnimator.start$default(this.offsetSpring, 0.0f, 0.6f, 0.0f, 0.0f, null, null, null, 124);
    }
}
