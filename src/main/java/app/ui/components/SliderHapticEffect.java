/*
 * Settles the slider's pull offset when invoked. `b` builds a fresh instance bound to the given
 * continuation and runs its body at once, reading the float argument and discarding it. The body
 * may flip direction through `reverseCallback`, and may play a haptic code chosen by offset and
 * direction. It then forwards any pending `actionState` target to `action` and zeroes both offset
 * holders.
 */
package app.ui.components;

import p0.a1_2;
import p0.h1_2;

public final class SliderHapticEffect extends i5.i_2 implements n5.f_2 {
    public final boolean reverseDirection;
    public final u1.a_2 hapticFeedback;
    public final p0.y0_2 offset;
    public final a1_2 reverseCallback;
    public final a1_2 draggingState;
    public final a1_2 actionState;
    public final s.k_2 action;
    public final p0.y0_2 previousOffset;

    public SliderHapticEffect(boolean reverseDirection, u1.a_2 hapticFeedback, p0.y0_2 offset, a1_2 reverseCallback, a1_2 draggingState, a1_2 actionState, s.k_2 action, p0.y0_2 previousOffset, g5.c_2 continuation) {
        super(3, continuation);
        this.reverseDirection = reverseDirection;
        this.hapticFeedback = hapticFeedback;
        this.offset = offset;
        this.reverseCallback = reverseCallback;
        this.draggingState = draggingState;
        this.actionState = actionState;
        this.action = action;
        this.previousOffset = previousOffset;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        ((Number) obj2).floatValue();
        return new SliderHapticEffect(this.reverseDirection, this.hapticFeedback, this.offset, this.reverseCallback, this.draggingState, this.actionState, this.action, this.previousOffset, (g5.c_2) obj3).invokeSuspend(c5.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.O(obj);
        n5.c_2 callback;
        h1_2 offsetState = (h1_2) this.offset;
        // The callback fires only when the offset is past 10.5 in either sign. For example, 10.7
        // with `reverseDirection` false calls it with true, while 10.2 does not call it.
        if (Math.abs(offsetState.g()) > 10.5f && (callback = (n5.c_2) this.reverseCallback.getValue()) != null) {
            callback.c(!this.reverseDirection);
        }
        // Haptics play only when not dragging and |offset| is at least 1. Without reverse, 5 (or
        // -5) gives code 22, 12 gives 21, and 10.7 matches neither test. With reverse, the cut
        // points are -11 and -10 instead.
        if (!((Boolean) this.draggingState.getValue()).booleanValue() && Math.abs(offsetState.g()) >= 1.0f) {
            boolean reverse = this.reverseDirection;
            u1.a_2 hapticFeedback = this.hapticFeedback;
            if ((reverse && offsetState.g() <= -11.0f) || (!reverse && offsetState.g() <= 10.0f)) {
                ((u1.c_2) hapticFeedback).a(22);
            } else if ((reverse && offsetState.g() >= -10.0f) || (!reverse && offsetState.g() >= 11.0f)) {
                ((u1.c_2) hapticFeedback).a(21);
            }
        }
        s.b_2 actionTarget = (s.b_2) this.actionState.getValue();
        if (actionTarget != null) {
            this.action.b(new s.c_2(actionTarget));
        }
        // Both holders are reset on every run, whichever branches fired above, so the next run
        // starts from zero.
        offsetState.h(0.0f);
        ((h1_2) this.previousOffset).h(0.0f);
        return c5.p_2.a;
    }
}
