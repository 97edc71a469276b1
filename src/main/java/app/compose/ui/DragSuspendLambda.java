/*
 * Handles the start of a slider drag. It sets the dragging flag and moves the remembered drag
 * position to the pointer's x coordinate. It then turns that x into a 0..1 fraction of the usable
 * track and passes the value derived from it to the change callback and to the shared DragState.
 * Slider builds one instance with a null continuation. Each call to d builds a fresh copy with the
 * real continuation and the pointer offset, then runs p on that copy at once, so the captured
 * instance's own startOffset is left untouched.
 */
package app.compose.ui;

import k0.i1_2;
import k0.j1_2;

public final class DragSuspendLambda extends i4.i_2 implements n4.f_2 {
    public long startOffset;
    public final boolean $reverse;
    public final n4.c_2 $onValueChange;
    public final DragState $state;
    public final k0.c1_2 $isDragging;
    public final k0.a1_2 $animatable;
    public final k0.b1_2 $minPx;
    public final k0.b1_2 $maxPx;
    public final k0.c1_2 $onDelta;

    public DragSuspendLambda(boolean reverse, n4.c_2 onValueChange, DragState state, k0.c1_2 isDragging, k0.a1_2 animatable, k0.b1_2 minPx, k0.b1_2 maxPx, k0.c1_2 onDelta, g4.c_2 continuation) {
        super(3, continuation);
        this.$reverse = reverse;
        this.$onValueChange = onValueChange;
        this.$state = state;
        this.$isDragging = isDragging;
        this.$animatable = animatable;
        this.$minPx = minPx;
        this.$maxPx = maxPx;
        this.$onDelta = onDelta;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        long offset = ((e1.b_2) obj2).a;
        g4.c_2 continuation = (g4.c_2) obj3;
        DragSuspendLambda dragSuspendLambda = new DragSuspendLambda(this.$reverse, this.$onValueChange, this.$state, this.$isDragging, this.$animatable, this.$minPx, this.$maxPx, this.$onDelta, continuation);
        dragSuspendLambda.startOffset = offset;
        c4.n_2 unit = c4.n_2.a;
        dragSuspendLambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        long offset = this.startOffset;
        q4.a_2.C(obj);
        m.e0_2 thumbSpec = SliderImpl.thumbSpec;
        this.$isDragging.setValue(Boolean.TRUE);
        // The x coordinate is packed in the upper 32 bits of the offset.
        ((i1_2) this.$animatable).h(Float.intBitsToFloat((int) (offset >> 32)));
        // As Slider constructs this lambda, $minPx is the measured width and $maxPx the measured
        // height, so fractionOf leaves half the height free at each end of the width.
        float fractionOf = SliderImpl.fractionOf(Float.intBitsToFloat((int) (offset >> 32)), ((j1_2) this.$minPx).g(), ((j1_2) this.$maxPx).g());
        // In right-to-left layout the fraction is mirrored, so 0.25 from the left becomes 0.75.
        if (this.$reverse) {
            fractionOf = 1.0f - fractionOf;
        }
        // $onValueChange receives the steps lambda from Slider, which turns the fraction into a
        // slider value; $onDelta holds the latest caller callback, read at call time.
        float newValue = ((Number) this.$onValueChange.g(new Float(fractionOf))).floatValue();
        ((n4.c_2) this.$onDelta.getValue()).g(new Float(newValue));
        // The DragState instance is also given to DragDeltaLambda, so both lambdas act on the same
        // stored value.
        this.$state.settled = false;
        this.$state.value = newValue;
        return c4.n_2.a;
    }
}
