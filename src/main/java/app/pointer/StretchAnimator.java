/*
 * Turns a packed width and height into a target scale between 0.85 and 1, and drives it through
 * one SpringAnimator whose animatable the animatable field shares; release springs the scale back
 * to 1. The constructor launches a SpringSettleLambda on the given scope. isFinished blocks both
 * entry points. The isBeyondRatio left by the last updateStretch picks the bounce that release
 * uses.
 */
package app.pointer;

import android.view.animation.PathInterpolator;

import app.input.SpringSettleLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import l.n_2;

import p0.h1_2;

import w5.g1_2;
import w5.w_2;

/**
 * Springs a scale factor that dips below 1 depending on a content size, and springs it back
 * to 1 on {@link #release()}.
 */
public final class StretchAnimator {

    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);

    public final SpringAnimator stretchSpring;

    public final h1_2 animatable;

    public boolean isFinished;

    public boolean isBeyondRatio;

    public final float stretchDistance;

    public final g1_2 job;

    public StretchAnimator(CoroutineScope scope, float distance) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.stretchDistance = distance;

        stretchSpring = new SpringAnimator(1, 0.001f, null, 4);

        animatable = stretchSpring.animatable;

        job = w_2.p(scope, null, new SpringSettleLambda(this, null, 8), 1);
    }

    /**
     * Springs the scale toward a target derived from {@code size} (width in the high 32 bits,
     * height in the low 32 bits).
     */
    public final void updateStretch(long size) {
        if (isFinished) return;

        // A width or height of zero or less returns early and leaves the spring and isBeyondRatio
        // unchanged.
        final int width = (int) (size >> 32);
        if (width <= 0) return;

        final int height = (int) (size & 0xFFFFFFFFL);
        if (height <= 0) return;

        final float fw = width;
        final float fh = height;
        // Map the area between (20 * distance)^2 and (150 * distance)^2 onto [0, 1].
        final float distance = this.stretchDistance;
        // With distance 2 the bounds are 1600 and 90000, so a 100x200 size (area 20000) gives t =
        // 18400 / 88400 ≈ 0.21; t = 0 yields a base scale of 0.85 and t = 1 yields 0.97.
        float t = n_2.l(
                ((fw * fh) - (distance * 20f * 20f * distance))
                        / ((distance * 150f * 150f * distance) - (distance * 20f * 20f * distance)),
                0.0f,
                1.0f
        );

        final float baseScaleX = 0.85f + (interpolator.getInterpolation(t) * 0.12f);

        float ratio = Math.max(fw, fh) / Math.min(fw, fh);
        // Sizes with an aspect ratio above 2 are treated as skewed.
        this.isBeyondRatio = ratio > 2.0f;

        // Ratio 2 maps to 0.85 and ratio 15 maps to 1.0; this term is averaged in only for skewed
        // sizes.
        float biasedScaleX = 0.85f + (interpolator.getInterpolation(n_2.l((ratio - 2.0f) / 13.0f, 0.0f, 1.0f)) * 0.15f);

        float finalScaleX = this.isBeyondRatio ?
                (baseScaleX + biasedScaleX) * 0.5f : baseScaleX;
        // Keep the target scale within [0.4, 1].
        float scaleX = n_2.l(finalScaleX, 0.4f, 1.0f);

        // Skewed sizes use a longer spring period.
        float response = this.isBeyondRatio ? 0.3f : 0.25f;

        // Mask 100 defaults bounce to 0, giving a damping ratio of 1, nulls both callbacks and
        // passes a start velocity of 0.
        SpringAnimator.start(this.stretchSpring, scaleX, response,
                0.0f, 0.001f, 0.0f, null, null, 100
        );
    }

    /** Springs the scale back to 1. */
    public final void release() {
        if (isFinished) return;

        // Mask 112 keeps the given bounce, so the damping ratio is 0.5 for skewed sizes and 0.4
        // otherwise, and it nulls the velocity and both callbacks.
        SpringAnimator.start(
                this.stretchSpring,
                1.0f,
                0.5f,
                this.isBeyondRatio ? 0.5f : 0.6f,
                0.0001f,
                null,
                null,
                null, 112
        );
    }
}
