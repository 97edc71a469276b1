/*
 * Gesture and animation state for a horizontal slider. Pointer input arrives through onDown,
 * onDrag and onRelease and external values through jumpTo; all of them feed setFraction, which
 * quantizes to steps, stores the value in fractionState and notifies stateCallback. The thumb's
 * pixel position is kept separately in offsetAnim, while the other spring animators carry the
 * press, size, glow, alpha and ripple levels that the drawer reads. onDown must come first,
 * because onDrag and onRelease ignore input while active is false. A fling runs as a Choreographer
 * frame callback held in frameHolder, and only one is registered at a time.
 */
package app.slider;

import app.coroutines.SwitchingLambda;

import android.view.Choreographer;
import android.view.animation.PathInterpolator;

import app.input.OnSpringFinished;
import app.input.StateUpdateLambda;

import app.emoji.EmojiInitializer;

import app.pointer.SpringAnimator;
import app.pointer.SpringFrameCallback;

import graphics.ColorStops;

import kotlin.ranges.RangesKt;

import d5.n_2;

import kotlin.jvm.internal.Ref;

import p0.h1_2;

import state.DerivedStateLambda;

import r5.a_2;

public final class SliderMotion {
    public static final int NONE = 0;

    static {
        new PathInterpolator(0f, 0f, 0.25f, 1f);
    }

    public final int steps;
    /**
     * Number of intervals between stops: with steps 3 it is 4, giving the fractions 0, 0.25, 0.5,
     * 0.75 and 1.
     */
    public final int stepCount;
    public final float valueSpan;
    public final float scale;
    public final a_2 valueRange;
    public final StateUpdateLambda stateCallback;
    public final OnSpringFinished onSnapFinished;
    public final SwitchingLambda performHaptic;
    public final EmojiInitializer frameHolder;
    /**
     * Last outside value seen by SliderValueUpdate, which compares against it so that repeats are
     * skipped.
     */
    public float startValue;
    /**
     * Holds the current value in range units, not a fraction; currentFraction converts it.
     */
    public final h1_2 fractionState;
    /**
     * Pixel length of the track. While it is zero or less, onDrag does nothing and
     * positionToFraction falls back to the stored value.
     */
    public float trackLength;
    public boolean active;
    /**
     * Set by every onDrag while active. It sends onRelease into the fling branch instead of the
     * tap-to-snap branch.
     */
    public boolean flinging;
    /**
     * Latches once a drag reaches the far end with positive velocity, so the ripple starts only
     * once per arrival. It is cleared when the drag moves back inside.
     */
    public boolean velocityKicked;
    /**
     * Set by animateRelease when the press spring is still in its first half; onDown clears it.
     */
    public boolean pendingRelease;
    public final SpringAnimator valueAnim;
    public final SpringAnimator thumbSizeAnim;
    public final SpringAnimator glowAnim;
    public final SpringAnimator thumbAlphaAnim;
    public final SpringAnimator offsetAnim;
    public final SpringAnimator rippleAnim;

    public SliderMotion(a_2 valueRange, int steps, float scale, float startValue, StateUpdateLambda stateCallback, OnSpringFinished onSnapFinished, SwitchingLambda performHaptic) {
        this.valueRange = valueRange;
        this.steps = steps;
        this.scale = scale;
        this.stateCallback = stateCallback;
        this.onSnapFinished = onSnapFinished;
        this.performHaptic = performHaptic;
        stepCount = steps + 1;
        valueSpan = valueRange.b - valueRange.a;
        this.startValue = startValue;
        frameHolder = new EmojiInitializer();
        // Press level from 0 to 100, read through pressProgress; its starting value of 0 means not
        // pressed.
        valueAnim = new SpringAnimator(0f, 0f, new DerivedStateLambda(11, this), 2);
        thumbSizeAnim = new SpringAnimator(6f, 0f, null, 6);
        glowAnim = new SpringAnimator(0f, 0f, null, 6);
        thumbAlphaAnim = new SpringAnimator(100f, 0f, null, 6);
        offsetAnim = new SpringAnimator(0f, 0f, null, 6);
        rippleAnim = new SpringAnimator(0f, 0f, null, 6);
        // The start value is clamped into the range: 12 with a range of 0..10 stores 10.
        float coercedInitial = ((Number)RangesKt.coerceIn(Float.valueOf(startValue), valueRange)).floatValue();
        fractionState = new h1_2(coercedInitial);
    }

    public final void onIdle() {}

    public final void stopAnimations() {
        // The release animations run only when a press is live, so calling this while idle does
        // not restart them.
        if(active)
            animateRelease();
        active = false;
        flinging = false;
        cancelFrameCallback();
        onIdle();
    }

    public final void onDrag(float rawX, float velocity) {
        if(!active)
            return;
        float playground = trackLength;
        if(playground <= 0f)
            return;

        flinging = true;

        float coercedRawX = RangesKt.coerceIn(rawX, 0f, playground);
        setFraction(coercedRawX / trackLength, true, false);

        // The fourth argument scales with the track, so a 500 px track passes 0.5.
        float duration = trackLength / 1000f;
        SpringAnimator.start(offsetAnim, coercedRawX, 0.15f, 0.0f, duration, null, null, null, 116);

        if(coercedRawX < trackLength)
            velocityKicked = false;
        // Only the first frame at the end with forward velocity starts the ripple, using the speed
        // as its start velocity.
        if(coercedRawX >= trackLength && velocity > 0f && !velocityKicked) {
            velocityKicked = true;
            Float velocityArg = Math.abs(velocity);
            SpringAnimator.start(rippleAnim, 0.0f, 0.6f, 0.0f, 0.0f, velocityArg, null, null, 108);
        }
    }

    public final float currentFraction() {
        return valueToFraction(fractionState.g());
    }

    public final float pressProgress() {
        return RangesKt.coerceIn(valueAnim.animatable.g() / 100f, 0f, 1f);
    }

    public final int snapToStep(float progress) {
        // The n_2.S result is clamped to [0, stepCount], so a progress above 1 still yields the
        // last stop.
        int raw = n_2.S(progress * stepCount);
        return RangesKt.coerceIn(raw, 0, stepCount);
    }

    public final float valueToFraction(float v) {
        float vSpan = valueSpan;
        // The negated test also catches NaN, so an empty or inverted range maps every value to 0.
        if(!(vSpan > 0f))
            return 0f;

        // Example: with a range of 10..30, a value of 15 gives 0.25, and values below 10 clamp to
        // 0.
        float position = (Float.valueOf(v) - Float.valueOf(valueRange.a)) / vSpan;
        return RangesKt.coerceIn(position, 0f, 1f);
    }

    public final float positionToFraction(float position) {
        float len = trackLength;
        // Without a measured track there is no pixel scale, so the current committed fraction is
        // returned.
        if(!(len > 0f))
            return currentFraction();

        return RangesKt.coerceIn(position / len, 0f, 1f);
    }

    public final void onDown(float rawX) {
        cancelFrameCallback();
        onIdle();

        // The flags are reset so that a new press does not inherit drag or ripple state from the
        // previous gesture.
        active = true;
        flinging = false;
        pendingRelease = false;
        velocityKicked = false;

        ColorStops cb = new ColorStops(NONE, this, SliderMotion.class, "consumePendingRelease", "consumePendingRelease()V", NONE, NONE, 8);
        // The press spring heads to 100 with an end action built from ColorStops.
        SpringAnimator.start(valueAnim, 100f, 0.5f, 0.0f, 0f, null, null, cb, 60);

        // zoom is 1/scale, so scale 2 gives 0.5. The size spring targets 8 here, against 6 at
        // rest.
        float zoom = 1f / scale;
        SpringAnimator.start(thumbSizeAnim, 8f, 0.5f, 0.3f, zoom, null, null, null, 112);
        SpringAnimator.start(glowAnim, 100f, 0.3f, 0.0f, 0f, null, null, null, 124);

        // The alpha is snapped to 100 first, so the fade to 0 always starts from fully visible.
        thumbAlphaAnim.snapTo(100f);
        SpringAnimator.start(thumbAlphaAnim, 0f, 0.5f, 0.0f, 0f, null, null, null, 124);
    }

    public final void onRelease(float rawX, float velocity, float bounce) {
        if(!active)
            return;

        animateRelease();
        active = false;

        // This branch is a press released without any drag, so the thumb snaps to the touched
        // position.
        if (!flinging) {
            float rawFraction = positionToFraction(rawX);
            float snappedFraction = (steps > 0)
                    ? ((float)snapToStep(rawFraction) / stepCount)
                    : rawFraction;

            // The haptic fires only when the snap lands on an end and changes the value.
            if(snappedFraction != currentFraction() && (snappedFraction == 0f || snappedFraction == 1f))
                performHaptic.invoke(306, false);

            // Example: a fraction of 0.75 on a 400 px track gives a 300 px target.
            float rawTarget  = snappedFraction * trackLength;
            SliderValueCallback pc = new SliderValueCallback(this, NONE);
            SliderSnapAction action = new SliderSnapAction(this, snappedFraction);
            // Each animated position flows back through SliderValueCallback as a floored step, and
            // SliderSnapAction commits the final fraction.
            SpringAnimator.start(offsetAnim, rawTarget, 0.3f, 0f, 0f, null, pc, action, 28);
        } else {
            flinging = false;
            float coercedRawX = RangesKt.coerceIn(rawX, 0f, trackLength);

            // Fling branch: the offset is pinned to the finger and the value committed before any
            // momentum is handed off.
            offsetAnim.snapTo(coercedRawX);
            setFraction(positionToFraction(rawX), true, false);

            float absVelocity = Math.abs(velocity);
            // Releases slower than 100 finish at once, without a momentum phase.
            if(absVelocity >= 100f) {
                // Example: bounce 0.2 gives 1/(1+3) = 0.25, and bounce 0 gives 1.
                float damping = 1f / (1f + bounce * 15f);
                float vNorm = RangesKt.coerceIn(velocity, -8000f, 8000f);
                float startOffsetAbs = offsetAnim.animatable.g();
                SwitchingLambda pc = new SwitchingLambda(23, this);
                EmojiInitializer holder = frameHolder;

                // Any previous frame callback is removed first, so two flings never run together.
                SpringFrameCallback activeFrameHolder = (SpringFrameCallback) holder.delegate;
                if(activeFrameHolder != null)
                    Choreographer.getInstance().removeFrameCallback(activeFrameHolder);
                holder.delegate = null;

                Choreographer instance = Choreographer.getInstance();

                // The offset and velocity go into FloatRefs so the frame callback can update them
                // from one frame to the next.
                Ref.FloatRef c = new Ref.FloatRef();
                c.element = startOffsetAbs;
                Ref.FloatRef e = new Ref.FloatRef();
                e.element = vNorm;
                SpringFrameCallback callback = new SpringFrameCallback(e, damping, c, bounce, null, pc, holder, instance, onSnapFinished);

                // Stored in the holder so that cancelFrameCallback and the next fling can find it
                // and unregister it.
                holder.delegate = callback;
                instance.postFrameCallback(callback);
            } else
                onSnapFinished.invoke();
        }
    }

    public final void animateRelease() {
        // A release that comes early in the press animation is deferred through pendingRelease
        // instead of reversing the press spring mid-rise.
        if(valueAnim.spring.running && pressProgress() < 0.5f) {
            pendingRelease = true;
        } else {
            pendingRelease = false;
            SpringAnimator.start(valueAnim, 0f, 0.5f, 0.0f, 0f, null, null, null, 124);
        }

        float zoom = 1f / scale;
        SpringAnimator.start(thumbSizeAnim, 6f, 0.5f, 0f, zoom, null, null, null, 116);
        SpringAnimator.start(glowAnim, 0f, 0.3f, 0f, 0f, null, null, null, 124);
        SpringAnimator.start(thumbAlphaAnim, 100f, 0.3f, 0f, 0f, null, null, null, 124);
    }

    public final void setFraction(float fraction, boolean enableHaptic, boolean strictFloor) {
        float safeFraction = RangesKt.coerceIn(fraction, 0f, 1f);
        // Stepped quantization. With strictFloor, 0.6 with stepCount 4 floors to 2 and gives 0.5;
        // without it, snapToStep decides the stop.
        if(steps > 0) {  // stepped mode
            safeFraction = (float)(strictFloor ?
                    (int)(safeFraction * stepCount) : snapToStep(safeFraction)) / stepCount;
        }

        // Example: a range of 0..10 with fraction 0.5 gives 5.
        float targetValue = valueRange.a + valueSpan * safeFraction;
        h1_2 fs = fractionState;
        boolean oldFraction = fs.g() != targetValue;
        // The value is written and reported only when it changes, so repeated positions during a
        // drag trigger neither the callback nor the haptic.
        if(oldFraction) {
            fs.h(targetValue);
            stateCallback.invoke(targetValue);
            // Code 306 fires at either end on any haptic-enabled call; code 305 fires for interior
            // stops, but only while flinging.
            if(enableHaptic && (flinging || safeFraction == 0f || safeFraction == 1f)) {
                Integer hapticLevel = (safeFraction == 0f || safeFraction == 1f) ? 306 : 305;
                performHaptic.invoke(hapticLevel, false);
            }
        }
    }

    public final void jumpTo(float targetValue) {
        // Motion is stopped first so that a running snap or fling cannot overwrite the jump.
        stopAnimations();
        float rawFraction = valueToFraction(targetValue);
        float snappedFraction = (steps > 0)
                ? ((float)snapToStep(rawFraction) / stepCount)
                : rawFraction;
        setFraction(snappedFraction, true, false);

        // The pixel offset is resynced to the committed value, so the drawer shows the thumb at
        // the new stop at once.
        float anchorOffset = currentFraction() * trackLength;
        offsetAnim.snapTo(anchorOffset);
        onSnapFinished.invoke();
    }

    public final void cancelFrameCallback() {
        // Both momentum sources are cleared: the offset spring is restarted and any registered
        // frame callback is unhooked.
        offsetAnim.restart();

        EmojiInitializer holder = frameHolder;
        SpringFrameCallback activeFrameHolder = (SpringFrameCallback) holder.delegate;
        if(activeFrameHolder != null)
            Choreographer.getInstance().removeFrameCallback(activeFrameHolder);
        holder.delegate = null;
    }
}
