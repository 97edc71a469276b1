/*
 * Handles key events for one item by asking onSelect to select this item, unless currentIndex
 * already holds it.
 */
package app.backdrop;

import android.view.KeyEvent;

import p0.a1_2;

public final class KeyEnterHandler implements n5.c_2 {
    public final int index;
    public final a1_2 onSelect;
    public final a1_2 currentIndex;

    public KeyEnterHandler(int index, a1_2 currentIndex, a1_2 onSelect) {
        this.index = index;
        this.currentIndex = currentIndex;
        this.onSelect = onSelect;
    }

    /** Selects this item when Enter (66) or Space (62) is pressed. */
    @Override
    public final Object c(Object obj) {
        KeyEvent keyEvent = ((x1.a_2) obj).a;
        o5.i_2.e(keyEvent, "it");
        boolean handled = false;
        // Only events for which x1.c_2.d returns 1 are considered, so just one event per key press
        // can trigger selection.
        if (x1.c_2.d(keyEvent) == 1 && (x1.c_2.b(x1.c_2.a(keyEvent.getKeyCode()), x1.c_2.a(66)) || x1.c_2.b(x1.c_2.a(keyEvent.getKeyCode()), x1.c_2.a(62)))) {
            int intValue = ((Number) this.currentIndex.getValue()).intValue();
            int index = this.index;
            if (index != intValue) {
                ((n5.c_2) this.onSelect.getValue()).c(index);
            }
            // The result is true even when the item was already selected, so a matching key is
            // consumed either way.
            handled = true;
        }
        return handled;
    }
}
