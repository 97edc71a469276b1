/*
 * Handles the end of a slider drag. d ignores the float it is given, builds a fresh copy with the
 * supplied continuation and runs p at once. p clears the dragging flag shared with
 * DragSuspendLambda and then calls the latest drag-end callback.
 */
package app.compose.ui;

public final class ResetSuspendLambda extends i4.i_2 implements n4.f_2 {
    public final k0.c1_2 $isDragging;
    public final k0.c1_2 $onDragEnd;

    public ResetSuspendLambda(k0.c1_2 isDragging, k0.c1_2 onDragEnd, g4.c_2 continuation) {
        super(3, continuation);
        this.$isDragging = isDragging;
        this.$onDragEnd = onDragEnd;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ((Number) obj2).floatValue();
        ResetSuspendLambda resetSuspendLambda = new ResetSuspendLambda(this.$isDragging, this.$onDragEnd, (g4.c_2) obj3);
        c4.n_2 unit = c4.n_2.a;
        resetSuspendLambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        q4.a_2.C(obj);
        m.e0_2 thumbSpec = SliderImpl.thumbSpec;
        this.$isDragging.setValue(Boolean.FALSE);
        n4.a_2 onDragEnd = (n4.a_2) this.$onDragEnd.getValue();
        // The callback is optional; a null value skips the call instead of failing.
        if (onDragEnd != null) {
            onDragEnd.a();
        }
        return c4.n_2.a;
    }
}
