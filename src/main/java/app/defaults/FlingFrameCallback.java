/*
 * Per-frame callback that advances one axis of a SwipeEffect fling. It takes the frame time in
 * nanoseconds, keeps the previous frame time in the shared LongRef, and returns whether that
 * axis's spring has settled.
 */
package app.defaults;

import app.collections.CollectionUtils;
import ui.function.UnaryFunction;
import app.refs.LongRef;

public final class FlingFrameCallback implements UnaryFunction {

	public final SwipeEffect owner;
	public final LongRef velocityState;
	public final int kind;

	// kind 0 drives the horizontal spring, any other kind the vertical one
	public FlingFrameCallback(LongRef velocityState, SwipeEffect owner, int kind) {
		this.kind = kind;
		this.velocityState = velocityState;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object second) {
		switch (kind) {
			case 0: {
				SwipeEffect owner = this.owner;
				FlingAnimation hFling = owner.springX;
				long frameTimeNanos = (Long) second;
				LongRef velocityState = this.velocityState;
				long baseTime = velocityState.element;
				boolean finished;
				// A value of -1 marks the first frame. With no earlier time to measure from, it
				// only records the time and reports not finished.
				if (baseTime == -1L) {
					velocityState.element = frameTimeNanos;
					finished = false;
				} else {
					// The time is stored before stepping so the next frame measures its gap from
					// this one.
					velocityState.element = frameTimeNanos;
					// Nanoseconds become seconds, e.g. 16,000,000 ns gives 0.016 s. step clamps
					// this again.
					finished = hFling.step(((float) (frameTimeNanos - baseTime)) / 1e9f);
					owner.setOffsetX((float) hFling.position);
					// The clamped value keeps the offset's sign and takes its magnitude from
					// CollectionUtils.limit against widthLimit.
					float velocityResult = Math.signum(owner.offsetX) * CollectionUtils.limit(owner.offsetX, owner.widthLimit);
					owner.clampedX = velocityResult;
				}
				return finished;
			}
			default: {
				SwipeEffect owner = this.owner;
				FlingAnimation vFling = owner.springY;
				long frameTimeNanos = (Long) second;
				LongRef velocityState = this.velocityState;
				long baseTime = velocityState.element;
				boolean finished;
				if (baseTime == -1L) {
					velocityState.element = frameTimeNanos;
					finished = false;
				} else {
					velocityState.element = frameTimeNanos;
					finished = vFling.step(((float) (frameTimeNanos - baseTime)) / 1e9f);
					owner.setOffsetY((float) vFling.position);
					// The vertical axis limits against heightLimit, with the sign again taken from
					// the offset.
					float velocityResult = Math.signum(owner.offsetY) * CollectionUtils.limit(owner.offsetY, owner.heightLimit);
					owner.clampedY = velocityResult;
				}
				return finished;
			}
		}
	}
}
