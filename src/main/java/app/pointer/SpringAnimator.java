/*
 * Keeps a g_2 spring built from springConfig, with update and end listeners that createSpring
 * constructs around this object. start sets damping, stiffness, threshold, bounds and, for an idle
 * spring, the start point, then targets the spring. restart drops a spring that has been started
 * since the last rebuild and builds a fresh one from springConfig. The h1_2 animatable holds the
 * value that other code reads.
 */
package app.pointer;

import app.backdrop.MenuAnimationListener;
import app.backdrop.SpringEndListener;
import app.defaults.ShaderProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import l.n_2;

import ui.function.a_2;

import p0.h1_2;

import t3.f_2;
import t3.g_2;
import t3.h_2;

/**
 * Wraps a spring animation whose value is mirrored into {@link #animatable}, with support for
 * retargeting, bounds, cancelling and snapping.
 */
public final class SpringAnimator {

    /**
     * Source for every spring that createSpring builds; its b holds the starting position and
     * snapTo rewrites it.
     */
    public final f_2 springConfig;

    /**
     * The bounds default to the full float range and are copied into the spring on every start.
     */
    public float minValue;

    public float maxValue;

    public final h1_2 animatable;

    /**
     * Per-start callbacks: start replaces them, mask bits 32 and 64 force them to null, and cancel
     * clears both.
     */
    public Function1 onUpdate;

    /**
     * Last velocity passed to start; restart resets it to 0.
     */
    public float startValue;

    public g_2 spring;

    public a_2 onEnd;

    /**
     * Every start sets this, so the next restart replaces the spring; snapTo with no start before
     * it reuses the current spring.
     */
    public boolean needsRebuild;

    public final a_2 defaultCallback;

    /**
     * Used by createSpring, and as start's threshold when mask bit 8 is set.
     */
    public final float visibilityThreshold;

    public SpringAnimator(final float startValue, float visibilityThreshold,
                          a_2 defaultCallback,
                          int mask) {

        // Kotlin default-argument mask: bit 4 selects the default callback, bit 2 the default threshold.

        defaultCallback = (mask & 4) != 0 ? new ShaderProvider(26) : defaultCallback;

        visibilityThreshold = (mask & 2) != 0 ? 1.0f : visibilityThreshold;

        this.visibilityThreshold = visibilityThreshold;
        this.defaultCallback = defaultCallback;

        f_2 config = new f_2(false);
        config.b = startValue;
        this.springConfig = config;

        animatable = new h1_2(startValue);
        minValue = -Float.MAX_VALUE;
        maxValue = Float.MAX_VALUE;
        // The fields above must be set first, because createSpring reads springConfig and
        // visibilityThreshold.
        spring = createSpring();
    }

    /**
     * Points the spring at {@code targetValue}. The stiffness is (2 * PI / period)^2 and the
     * damping ratio is {@code 1 - bounce}. If the spring is not running it first starts from the
     * current animated value, clamped to the bounds. A non-null {@code velocity} sets the start
     * velocity. Bits of {@code mask} select defaults for omitted arguments.
     */
    public static void start(SpringAnimator animator,
                             final float targetValue,
                             final float period,
                             float bounce,
                             float threshold,
                             Float velocity,
                             final Function1 onUpdate,
                             final a_2 onEnd,
                             int mask) {
        if ((mask & 4) != 0) {
            bounce = 0.0f;
        }
        if ((mask & 8) != 0) {
            threshold = animator.visibilityThreshold;
        }
        if ((mask & 16) != 0) {
            velocity = null;
        }
        a_2 endCallback = (mask & 64) != 0 ? null : onEnd;

        animator.onUpdate = (mask & 32) != 0 ? null : onUpdate;

        animator.onEnd = endCallback;

        animator.needsRebuild = true;

        // Bounce 0.15 gives a damping ratio of 0.85; bounce 0, the mask bit 4 default, gives 1.
        animator.spring.l.a(1.0F - bounce);
        h_2 springForce = animator.spring.l;
        // A period of 0.5 gives omega ≈ 12.57 and a stiffness of about 157.9.
        double omega = 6.283185307179586d / period;
        springForce.b((float) (omega * omega));

        animator.spring.f(threshold);

        g_2 springAnim = animator.spring;
        springAnim.g = animator.minValue;
        springAnim.f = animator.maxValue;

        // A running spring keeps its current position; only an idle one is reseeded from
        // animatable and has c set.
        if (!springAnim.e) {
            // If the spring is not active, sync its internal position with the
            // current visual state.
            springAnim.b = n_2.l(animator.animatable.g(), animator.minValue, animator.maxValue);
            springAnim.c = true;
        }

        if (velocity != null) {
            animator.startValue = velocity;
            animator.spring.a = velocity;
        }

        animator.spring.b(targetValue);
    }

    /**
     * Clears the callbacks and cancels the spring simulation.
     */
    public final void cancel() {
        this.onEnd = null;
        this.onUpdate = null;
        this.spring.c();
    }

    /**
     * Cancels the spring, rebuilds it if it was started since the last rebuild, and clears
     * the start value.
     */
    public final void restart() {
        this.cancel();
        // Only a spring that start has touched is replaced; one that was never started is reused.
        if (this.needsRebuild) {
            this.spring = this.createSpring();
            this.needsRebuild = false;
        }

        this.startValue = 0.0f;
    }

    /**
     * Builds a spring from {@link #springConfig} with the update and end listeners attached.
     */
    public final g_2 createSpring() {
        f_2 springConfig = this.springConfig;
        final g_2 spring = new g_2(springConfig);

        spring.l = new h_2(springConfig.b);

        spring.f(this.visibilityThreshold);

        var animProp = new MenuAnimationListener(2, this);
        spring.a(animProp);

        final SpringEndListener endProp = new SpringEndListener(2, this);

        // Register the end listener only once.
        ArrayList endListeners = spring.j;
        if (!endListeners.contains(endProp)) {
            endListeners.add(endProp);
        }

        return spring;
    }

    /**
     * Sets the bounds applied to the spring on the next start.
     */
    public final void setBounds(float minValue, float maxValue) {
        // Rejects NaN and infinite bounds, since NaN fails every comparison, and rejects min above
        // max, so setBounds(1, 0) throws; equal bounds are allowed.
        if (!(Math.abs(minValue) <= Float.MAX_VALUE) || !(Math.abs(maxValue) <= Float.MAX_VALUE) || !(minValue <= maxValue)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Stops the spring and jumps the value to {@code value}.
     */
    public final void snapTo(float value) {
        this.restart();
        this.springConfig.b = value;
        this.animatable.h(value);
    }
}
