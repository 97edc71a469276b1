/*
 * Holds a mutable index, an observable active flag that starts false, and a remembered selection
 * object seeded with the starting index.
 */
package app.scroll;

import ui.state.ComposerRememberedObject;
import ui.state.Composables;
import ui.state.MutableBooleanState;

public final class IndexState {
    public int index;
    public final MutableBooleanState active;
    public final ComposerRememberedObject selection;

    public IndexState(int index) {
        this.index = index;
        Boolean bool = Boolean.FALSE;
        this.active = Composables.stateOf(bool);
        this.selection = new ComposerRememberedObject(index);
    }
}
