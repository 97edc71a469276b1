/*
 * On every run, installs a new ColorTransition as the state's onChange. It then moves the thumb
 * only when the value or the animate flag calls for it.
 */
package app.animation;

import android.view.View;

import app.color.ColorTransition;
import app.text.WidgetsKt;

import p0.a1_2;

/** Applies a new checked value to the switch state. */
public final class StateUpdate implements n5.a_2 {

  public final SwitchState switchState;
  public final boolean checkedNew;
  public final boolean animate;
  public final a1_2 trackColorState;
  public final a1_2 thumbColorState;
  public final View hostView;
  public final boolean isEnabled;
  public final a1_2 checkedState;

  public StateUpdate(SwitchState switchState, boolean checkedNew, boolean animate, a1_2 trackColorState,
                     a1_2 thumbColorState, View provided, boolean isEnabled,
                     a1_2 checkedState) {
    this.switchState = switchState;
    this.checkedNew = checkedNew;
    this.animate = animate;
    this.trackColorState = trackColorState;
    this.thumbColorState = thumbColorState;
    this.hostView = provided;
    this.isEnabled = isEnabled;
    this.checkedState = checkedState;
  }

  @Override
  public final Object a() {
    ColorTransition colorTransition = new ColorTransition(trackColorState, thumbColorState, hostView, isEnabled);
    SwitchState state = (SwitchState) switchState;
    state.getClass();
    state.onChange = colorTransition;

    boolean currentChecked = state.checked;
    boolean animate$iv = animate;

    if (checkedNew != currentChecked) {
      state.checked = checkedNew;
      // A pending value equal to the new one is cleared and the thumb jumps there; otherwise the
      // change is animated.
      if (o5.i_2.a(state.pendingChecked, checkedNew)) {
        state.pendingChecked = null;
        state.snapTo(checkedNew);
      } else {
        state.animateChecked(checkedNew);
      }
    } else if (!animate$iv) {
      if (state.dragController.state != DragState.Idle) {
        state.pendingChecked = null;
        state.snapTo(currentChecked);
      }
    }

    // Whenever animate is false, checkedState is passed to WidgetsKt.setChecked with false,
    // whichever branch ran above.
    if (!animate$iv) {
      WidgetsKt.setChecked(checkedState, false);
    }

    return c5.p_2.a;
  }
}
