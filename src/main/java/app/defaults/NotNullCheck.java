/*
 * Two shared instances of one unary function. Kind 0 and kind 1 run the same code, and neither
 * ever returns normally.
 */
package app.defaults;

import ui.function.UnaryFunction;
import app.refs.Intrinsics;

/**
 * Rejects every argument: null fails the parameter check, anything else has the wrong type.
 */
public final class NotNullCheck implements UnaryFunction {

	/**
	 * The kind is stored, but both branches behave alike.
	 */
	public final int kind;

	public NotNullCheck(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object fraction) {
		if (kind == 0) {
			if (fraction == null) {
				// The parameter check raises its own exception naming the parameter "it", so the
				// throw after it is not reached.
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			} else {
				throw new ClassCastException();
			}
		} else {
			if (fraction == null) {
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			} else {
				throw new ClassCastException();
			}
		}
	}

	public static final NotNullCheck NOT_NULL_FIRST = new NotNullCheck(0);
	public static final NotNullCheck NOT_NULL_SECOND = new NotNullCheck(1);

}
