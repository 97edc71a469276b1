/*
 * Semantics block for one segment cell. It marks the cell selected when its index equals
 * selectedPosition. When enabled it attaches an n2.a_2 action wrapping SelectSegmentAction for
 * this index, and when disabled it sets the v_2.j key instead.
 */
package app.scroll;

import app.actions.SelectSegmentAction;

import n2.v_2;
import n2.x_2;
import n2.y_2;
import n2.z_2;

import p0.a1_2;

public final class SelectionSemanticsLambda implements n5.c_2 {
    public final int selectedPosition;
    public final int index;
    public final boolean enabled;
    public final a1_2 selectedIndex;
    public final a1_2 highlightState;

    public SelectionSemanticsLambda(int selectedPosition, int index, boolean enabled, a1_2 selectedIndex,
            a1_2 highlightState) {
        this.selectedPosition = selectedPosition;
        this.index = index;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.highlightState = highlightState;
    }

    @Override
    public final Object c(Object o) {
        z_2 receiver = (z_2) o;
        x_2.c(receiver, 4);
        int selectedPosition = this.selectedPosition;
        int index = this.index;
        // Compares against the position captured at composition, not the live value of
        // selectedIndex. For example, position 2 marks only cell 2 as selected.
        boolean selected = selectedPosition == index;
        y_2 selectedKey = v_2.J;
        Boolean selectedValue = selected;
        receiver.a(selectedKey, selectedValue);
        c5.p_2 unit = c5.p_2.a;
        if (!enabled) {
            receiver.a(v_2.j, unit);
        } else {
            SelectSegmentAction action = new SelectSegmentAction(index, selectedIndex, highlightState, 1);
            receiver.a(n2.m_2.b, new n2.a_2(null, action));
        }
        return unit;
    }
}
