/*
 * Suspension state for SwipeEffect.fling: it holds the resume label, a saved offset and the last
 * resumed value.
 */
package app.defaults;

import app.continuations.BaseContinuation;

public final class SwipeContinuation extends BaseContinuation {

	public final SwipeEffect owner;

	public int label;

	public long offset;
	public Object lastValue;

	public SwipeContinuation(SwipeEffect owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.lastValue = obj;
		// On resume it records the value, sets the label's top bit and re-enters fling with this
		// same continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fling(0L, null, this);
	}

}
