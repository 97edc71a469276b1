/*
 * Tracks a drag from start to finish. start records the packed offset and size, derives a per-size
 * maximum scale and two reference points, and sets isActive. updateOffsets springs the offset, and
 * the x and y scales when twoAxis is set, toward values derived from how far the pointer has moved
 * from those points. finish springs everything back to rest using the release velocity. Offsets,
 * sizes and velocities are packed longs with x in the high 32 bits; sizes hold ints, while offsets
 * and velocities hold float bits. updateOffsets and finish do nothing unless start has run first.
 */
package app.pointer;

import android.view.animation.PathInterpolator;

import app.input.SpringSettleLambda;

import compose.lazy.pager.s_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import l.n_2;

import m1.b_2;

import p0.h1_2;

import w5.g1_2;
import w5.w_2;

/**
 * Springs an offset and, optionally, a two-axis scale while content is dragged, and springs
 * both back on {@link #finish(long)}.
 */
public final class StretchMotion {

    /**
     * Used only by finish; the value it shapes is passed to SpringAnimator.start as the period.
     */
    public static final PathInterpolator interpolator = new PathInterpolator(0.55026454f, 0.0f, 0.8915344f, 0.18783069f);

    public boolean isActive;

    public s_2 layoutCoordinates;

    public final SpringAnimator springX;

    public final SpringAnimator springY;

    public final SpringAnimator offsetSpringX;

    public final g1_2 job;

    public final SpringAnimator offsetSpringY;

    public final h1_2 scaleYState;

    public final h1_2 offsetYState;

    /**
     * Set when start finds any spring away from rest or updateOffsets sees a move of 5 or more;
     * while it is false, finish springs nothing back.
     */
    public boolean isMoving;

    public final boolean twoAxis;

    public final float density;

    public final h1_2 scaleXState;

    /**
     * Rounded 28 * density, the limit that offset displacement approaches; density 2.5 gives 70.
     */
    public final float overscrollDistance;

    public final h1_2 offsetXState;

    public final float maxStretch;

    /**
     * Only read here; once it is true, start returns at once and no new gesture begins.
     */
    public boolean isDisposed;

    public long anchorOffset;
    public long targetOffset;
    public long lastSize;

    public float maxScale;

    public StretchMotion(CoroutineScope scope, float density, boolean twoAxis) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.density = density;
        this.twoAxis = twoAxis;

        springX = new SpringAnimator(1, 0.0005f, null, 4);
        springY = new SpringAnimator(1, 0.0005f, null, 4);
        offsetSpringX = new SpringAnimator(0, 0.5f, null, 4);
        offsetSpringY = new SpringAnimator(0, 0.5f, null, 4);

        overscrollDistance = (float) Math.rint(28 * density);
        maxStretch = 150 * density;

        anchorOffset = 0L;
        targetOffset = 0L;
        lastSize = 0L;
        maxScale = 1.2f;

        scaleXState = springX.animatable;
        scaleYState = springY.animatable;
        offsetXState = offsetSpringX.animatable;
        offsetYState = offsetSpringY.animatable;

        job = w_2.p(scope, null, new SpringSettleLambda(this, null, 9), 1);
    }

    /**
     * Exact inverse of resistedDisplacement when |value| is below max: it returns the raw distance
     * that would produce value. With max 70 and resistance 0.05, 35 maps back to 35 * 70 / (35 *
     * 0.05) = 1400. At or above max, or with resistance of 0 or less, it yields ±max.
     */
    public static float clampWithResistance(float value, float resistance, float max) {
        if (max <= 0.0f) return value;
        float absClamped = Math.abs(value);
        return (absClamped >= max || resistance <= 0.0f) ?
                Math.signum(value) * max : (Math.signum(value) * absClamped * max) / ((max - absClamped) * resistance);
    }

    /**
     * A rubber-band curve that grows with |value|, stays below max and reaches half of max when
     * |value| * resistance equals max; 1400 with 0.05 and 70 gives 35.
     */
    public static float resistedDisplacement(float value, float resistance, float max) {
        if (max <= 0.0f) {
            return 0.0f;
        }
        return Math.signum(value) * (1.0f - (1.0f / (((Math.abs(value) * resistance) / max) + 1.0f))) * max;
    }

    public final void start(long offset, long size) {
        if (isDisposed) {
            return;
        }

        // The springs are stopped before their states are read below, so a gesture that begins
        // mid-animation is measured from the values showing at that moment.
        reset();

        lastSize = size;
        int width = (int) (size >> 32);
        int height = (int) (size & 0xFFFFFFFFL);
        float area = (float) width * height;

        final int min = Math.min(width, height);

        // Larger and more skewed sizes get a smaller maximum scale; areas up to 38416 use 1.2.
        final float maxScale = min != 0 && !(area <= 38416.0f) ?
                Math.max(1.03f, (1.0f - Math.min((float) Math.log(area / 38416.0f) * 0.35f + ((float) Math.max(width, height) / min - 1.0f) * 0.015f, 1.0f)) * 0.17000008f + 1.03f) :
                1.2f;

        this.maxScale = maxScale;
        // The shown offsets are mapped back to the raw drag distances that would produce them, and
        // anchorOffset combines these with offset.
        float clampedOffsetX = clampWithResistance(((Number) offsetXState.getValue()).floatValue(), 0.05f, overscrollDistance);
        float clampedOffsetY = clampWithResistance(((Number) offsetYState.getValue()).floatValue(), 0.05f, overscrollDistance);
        float scaleX = ((Number) scaleXState.getValue()).floatValue();
        float scaleY = ((Number) scaleYState.getValue()).floatValue();

        // Only the axis with the larger scale carries the current stretch into targetOffset; a tie
        // goes to x.
        final boolean stretchX = scaleX >= scaleY;

        float maxDelta = maxStretch;
        // With density 2, maxScale 1.2 and scale 1.1, half of maxStretch 300 is 150, which inverts
        // with resistance 0.55 to 150 * 300 / (150 * 0.55) ≈ 545.
        float scaleDeltaMax = clampWithResistance(maxDelta * Math
                .min(((stretchX ? ((Number) scaleXState.getValue()).floatValue() : ((Number) scaleYState.getValue()).floatValue()) - 1.0f) / (maxScale - 1.0f), 1.0f), 0.55f, maxDelta);

        long anchorDelta = (long) Float.floatToRawIntBits(clampedOffsetX) << 32 | Float.floatToRawIntBits(clampedOffsetY) & 0xFFFFFFFFL;

        boolean isStretchedX = stretchX;
        this.anchorOffset = b_2.e(offset, anchorDelta);
        this.targetOffset = b_2.e(offset, isStretchedX ?
                (long) Float.floatToRawIntBits(scaleDeltaMax) << 32 | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) :
                (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(scaleDeltaMax) & 0xFFFFFFFFL));

        this.isActive = true;
        // Any spring away from rest at start counts as moving, so finish springs it back even if
        // the pointer then stays still.
        this.isMoving = !(((Number) offsetXState.getValue()).floatValue() == 0.0f &&
                ((Number) offsetYState.getValue()).floatValue() == 0.0f &&
                ((Number) scaleXState.getValue()).floatValue() == 1.0f &&
                ((Number) scaleYState.getValue()).floatValue() == 1.0f);
    }

    public final void reset() {
        springX.cancel();
        springY.cancel();
        offsetSpringX.cancel();
        offsetSpringY.cancel();
        isActive = false;
    }

    public final void updateOffsets(long offset) {
        if (!isActive) {
            return;
        }
        long anchorDelta = b_2.e(offset, anchorOffset);
        int anchorX = (int) (anchorDelta >> 32);
        if (Math.abs(Float.intBitsToFloat(anchorX)) >= 5.0f
                || Math.abs(Float.intBitsToFloat((int) (anchorDelta & 0xFFFFFFFFL))) >= 5.0f) {
            isMoving = true;
            float overscrollX = resistedDisplacement(Float.intBitsToFloat(anchorX), 0.05f, overscrollDistance);
            // Mask 120 defaults the threshold to this spring's 0.5 and nulls the velocity and
            // callbacks; bounce 0.15 with period 0.15 gives a damping ratio of 0.85.
            SpringAnimator.start(offsetSpringX, overscrollX, 0.15f, 0.15f, 0.0f, null, null, null, 120);
            float overscrollY = resistedDisplacement(Float.intBitsToFloat((int) (anchorDelta & 0xFFFFFFFFL)), 0.05f, overscrollDistance);
            SpringAnimator.start(offsetSpringY, overscrollY, 0.15f, 0.15f, 0.0f, null, null, null, 120);
        }
        if (twoAxis) {
            long targetDelta = b_2.e(offset, targetOffset);
            float absX2 = Math.abs(Float.intBitsToFloat((int) (targetDelta >> 32)));
            float absY2 = Math.abs(Float.intBitsToFloat((int) (targetDelta & 0xFFFFFFFFL)));
            // Passing this check means at least one axis is 5 or more, so absTotal below is never
            // zero.
            if (absX2 < 5.0f && absY2 < 5.0f) {
                return;
            }
            isMoving = true;
            // Each axis rises from 1 toward maxScale as its distance grows and is halfway there at
            // distance maxStretch / 0.55.
            float scaleX = ((maxScale - 1.0f) * resistedDisplacement(absX2, 0.55f, maxStretch) / maxStretch) + 1.0f;
            float scaleY = ((maxScale - 1.0f) * resistedDisplacement(absY2, 0.55f, maxStretch) / maxStretch) + 1.0f;
            float absTotal = absX2 + absY2;
            float wX = absX2 / absTotal;
            float wY = absY2 / absTotal;
            // Blend the per-axis scales so that stretching one axis squashes the other.
            float scaleX_final;
            if (absY2 == 0.0f) {
                scaleX_final = scaleX;
            } else {
                if (absX2 == 0.0f) {
                    scaleX_final = 1.0f / scaleY;
                } else {
                    // This blend and both edge branches keep scaleX_final * scaleY_final equal to
                    // 1, so stretching one axis narrows the other.
                    scaleX_final = (float) Math.exp((wY * ((float) Math.log(1.0f / scaleY))) + (wX * ((float) Math.log(scaleX))));
                }
            }
            float scaleY_final;
            if (absY2 == 0.0f) {
                scaleY_final = 1.0f / scaleX;
            } else {
                if (absX2 == 0.0f) {
                    scaleY_final = scaleY;
                } else {
                    scaleY_final = (float) Math.exp((wX * ((float) Math.log(1.0f / scaleX))) + (wY * ((float) Math.log(scaleY))));
                }
            }
            SpringAnimator.start(springX, scaleX_final, 0.15f, 0.15f, 0.0f, null, null, null, 120);
            SpringAnimator.start(springY, scaleY_final, 0.15f, 0.15f, 0.0f, null, null, null, 120);
        }
    }

    public final void finish(long velocity) {
        if (!isActive) {
            return;
        }
        isActive = false;
        // isActive is already cleared, so a gesture that never moved ends without touching the
        // springs.
        if (!isMoving) {
            return;
        }
        float minSize = 56.0f * density;
        float maxSize = 100.0f * density;
        long sizeDelta = lastSize;
        int sizeX = (int) (sizeDelta >> 32);
        int sizeY = (int) (sizeDelta & 0xFFFFFFFFL);
        // Area between (56 * density)^2 and (100 * density)^2 maps to t, and t sets a period from
        // 0.42 to 0.45; at density 1 an 80x80 size gives t = 3264 / 6864 ≈ 0.48.
        float t = n_2.l((((float) sizeX * sizeY) - (minSize * minSize)) / ((maxSize * maxSize) - (minSize * minSize)), 0.0f, 1.0f);
        float stiffness = 0.42f + (0.030000001f * interpolator.getInterpolation(t));
        animateSpring(offsetSpringX, 0.0f, Float.intBitsToFloat((int) (velocity >> 32)), stiffness);
        animateSpring(offsetSpringY, 0.0f, Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL)), stiffness);
        if (!twoAxis) {
            return;
        }
        animateSpring(springX, 1.0f, Float.intBitsToFloat((int) (velocity >> 32)), stiffness);
        animateSpring(springY, 1.0f, Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL)), stiffness);
    }

    public final void animateSpring(SpringAnimator springAnimator, float restValue, float velocityValue, float stiffness) {
        float displacement = Math.abs(springAnimator.animatable.g() - restValue);
        // Only scale springs, whose rest value is 1, snap when within 0.002; offset springs always
        // animate.
        if (restValue == 1.0f && displacement < 0.002f) {
            springAnimator.snapTo(1.0f);
            return;
        }
        // The velocity is scaled by displacement over 28 * density (at least 1) and clamped to
        // ±1000; density 2, velocity 560 and displacement 0.1 give 560 / 56 * 0.1 = 1.
        float scaleX_velocityX = n_2.l((velocityValue / Math.max(28.0f * density, 1.0f)) * displacement, -1000.0f, 1000.0f);

        // Bounce is at least 0.65, so the damping ratio is at most 0.35; mask 104 defaults the
        // threshold and nulls the callbacks, while the computed velocity is passed through.
        SpringAnimator.start(springAnimator, restValue, stiffness, Math.max(0.65f, Math.min(Math.abs(scaleX_velocityX) / 1000.0f, 1.0f)), 0.0f, scaleX_velocityX, null, null, 104);
    }
}
