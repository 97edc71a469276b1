/*
 * Runs a per-frame decay loop on the Choreographer. Each frame it shrinks position by damping,
 * adds the scaled position into velocityRef, asks the condition whether to go on and then reposts
 * itself. The shared holder works as an ownership token: only the callback stored in
 * holder.delegate may keep running or finish. Replacing the delegate therefore abandons an older
 * loop without calling its onFinished.
 */
package app.pointer;

import android.view.Choreographer;

import app.coroutines.SwitchingLambda;
import app.emoji.EmojiInitializer;
import app.input.OnSpringFinished;

import kotlin.jvm.internal.Ref;

/**
 * Frame callback that decays {@code position} each frame and accumulates it into
 * {@code velocityRef} until the condition fails, the value drops below 0.1, or the holder
 * no longer points to this callback.
 */
public final class SpringFrameCallback implements Choreographer.FrameCallback {

    public final Ref.FloatRef position;

    public final float damping;

    public final Ref.FloatRef velocityRef;

    public final float stepScale;

    public final SwitchingLambda stopCondition;

    public final EmojiInitializer holder;

    public final Choreographer choreographer;

    public final OnSpringFinished onFinished;

    /**
     * @param position Value decayed by {@code damping} every frame
     * @param damping Per-frame factor applied to {@code position}
     * @param velocityRef Accumulates {@code position * stepScale} every frame
     * @param stepScale Factor applied to {@code position} before it is accumulated
     * @param focus Not used
     * @param condition Called with {@code velocityRef} and {@code position}; false stops the animation
     * @param container Holder of the callback that is currently allowed to run
     * @param choreographer Choreographer used for scheduling frame callbacks
     * @param callback Called when the animation stops
     */
    public SpringFrameCallback(final Ref.FloatRef position,
                               final float damping,
                               final Ref.FloatRef velocityRef,
                               final float stepScale,
                               final AnimationValues focus,
                               final SwitchingLambda condition,
                               final EmojiInitializer container, final Choreographer choreographer,
                               final OnSpringFinished callback) {
        this.position = position;
        this.damping = damping;
        this.velocityRef = velocityRef;
        this.stepScale = stepScale;
        this.stopCondition = condition;
        this.holder = container;
        this.choreographer = choreographer;
        this.onFinished = callback;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        // With damping below 1 the magnitude falls geometrically: position 10 with damping 0.5
        // gives 5, 2.5, 1.25 and so on, and drops under 0.1 after 7 frames, while velocityRef
        // gains position * stepScale at each step.
        this.position.element *= this.damping;

        this.velocityRef.element += (this.position.element * this.stepScale);

        // The condition runs before the ownership check, so a superseded callback still invokes it
        // once on its last frame.
        final boolean shouldContinue =
                (Boolean) this.stopCondition.invoke(this.velocityRef.element, this.position.element);

        // If the holder no longer has this callback, stop the chain
        if (this.holder.delegate != this) return;

        if (!shouldContinue || !(Math.abs(this.position.element) >= 0.1f)) {
            // Ownership is released before notifying, so code run by onFinished finds the holder
            // empty.
            this.holder.delegate = null;
            this.onFinished.finish();
            return;
        }

        // Request the next frame to keep the animation going
        this.choreographer.postFrameCallback(this);
    }
}
