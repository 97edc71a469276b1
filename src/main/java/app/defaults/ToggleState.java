/*
 * Holder for one observable boolean that starts false.
 */
package app.defaults;

import app.runtime.Composables;
import app.runtime.MutableBooleanState;

public final class ToggleState {

	public final MutableBooleanState state;

	public ToggleState() {
		this.state = Composables.mutableStateOf(false);
	}

}
