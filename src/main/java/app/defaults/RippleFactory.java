/*
 * Stateless singleton factory that creates a fresh SwipeEffect per request. Equality is identity,
 * and every instance hashes to 1, which stays consistent with that equality.
 */
package app.defaults;

import app.edge.ScrollEffect;
import app.edge.ScrollEffectFactory;

public final class RippleFactory implements ScrollEffectFactory {

	public static final RippleFactory INSTANCE = new RippleFactory();

	@Override
	public final ScrollEffect create() {
		return new SwipeEffect();
	}

	@Override
	public final boolean equals(Object other) {
		return this == other;
	}

	@Override
	public final int hashCode() {
		return 1;
	}

}
