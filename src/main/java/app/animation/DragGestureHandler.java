/*
 * Runs the switch drag gesture for a pointer input scope. When disabled, it returns c5.p_2.a at
 * once. Otherwise it passes the pointer event, the continuation and a DragVelocityCoroutine to
 * f2_2.c. That coroutine is built from the switch state, the offset state, both bounds and
 * checkedState.
 */
package app.animation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import p0.a1_2;

import ui.runtime.f2_2;

import app.pointer2.y_2;

public final class DragGestureHandler implements PointerInputEventHandler {

  public final boolean enabled;
  public final SwitchState switchState;
  public final a1_2 offsetState;
  public final float minBound;
  public final float maxBound;
  public final a1_2 checkedState;

  public DragGestureHandler(boolean enabled, SwitchState switchState, a1_2 offsetState,
                            float minBound, float maxBound, a1_2 checkedState) {
    this.enabled = enabled;
    this.switchState = switchState;
    this.offsetState = offsetState;
    this.minBound = minBound;
    this.maxBound = maxBound;
    this.checkedState = checkedState;
  }

  @Override
  public final Object invoke(y_2 pointerEvent, g5.c_2 continuation) {
    boolean enabled$iv = this.enabled;
    c5.p_2 unit = c5.p_2.a;
    
    if (!enabled$iv) {
      return unit;
    }

    // offsetState$iv holds checkedState, which goes last to DragVelocityCoroutine. offsetState$iv2
    // holds offsetState.
    a1_2 offsetState$iv = this.checkedState;
    SwitchState switchState$iv = switchState;
    a1_2 offsetState$iv2 = offsetState;
    float minBound$iv = this.minBound;
    float maxBound$iv = this.maxBound;

    Object result = f2_2.c(pointerEvent, new DragVelocityCoroutine(switchState$iv, offsetState$iv2, minBound$iv, maxBound$iv, offsetState$iv, null), continuation);

    // A suspended result is passed up unchanged; any other result ends as c5.p_2.a.
    if (result == h5.a_2.COROUTINE_SUSPENDED) {
      return result;
    }

    return unit;
  }
}
