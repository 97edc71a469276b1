/*
 * Coroutine body that, when the control is disabled, commits a pending selection and stops the
 * stretch and indicator animators. create copies every captured value into a fresh instance bound
 * to the given continuation. invoke runs that copy's body at once.
 */
package app.scroll;

import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

import java.util.ArrayList;

import p0.a1_2;
import p0.k1_2;

import w5.u_2;

public final class AnimationCleanupCoroutine extends i5.i_2 implements n5.e_2 {
    public final boolean enabled;
    public final IndexState solverState;
    public final a1_2 selectedIndex;
    public final StretchAnimator index;
    public final StretchMotion labels;
    public final StretchAnimator onDismiss;
    public final ArrayList tags;
    public final IndicatorAnimator onSelect;

    public AnimationCleanupCoroutine(boolean enabled, IndexState solverState, a1_2 selectedIndex, StretchAnimator index,
            StretchMotion labels, StretchAnimator onDismiss, ArrayList tags, IndicatorAnimator onSelect,
            g5.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.solverState = solverState;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.tags = tags;
        this.onSelect = onSelect;
    }

    @Override
    public final g5.c_2 create(Object o, g5.c_2 continuation) {
        ArrayList tags = this.tags;
        IndicatorAnimator onSelect = this.onSelect;
        return new AnimationCleanupCoroutine(enabled, solverState, selectedIndex, index, labels, onDismiss, tags,
                onSelect, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AnimationCleanupCoroutine coroutine = (AnimationCleanupCoroutine) create((u_2) o, (g5.c_2) o1);
        c5.p_2 unit = c5.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        a.a_2.O(o);
        if (!enabled) {
            int value = ((Number) selectedIndex.getValue()).intValue();
            IndexState state = solverState;
            k1_2 visibility = state.visibility;
            if ((Boolean) visibility.getValue()) {
                state.indexState.h(value);
                visibility.setValue(Boolean.FALSE);
            }
            // In this order, index is released, the motion is finished at 0, onDismiss and each
            // tags entry are released, and onSelect starts its animation. Every tags entry must be
            // a StretchAnimator or the cast fails.
            index.release();
            labels.finish(0L);
            this.onDismiss.release();
            ArrayList animators = this.tags;
            int size = animators.size();
            int position = 0;
            while (position < size) {
                Object animator = animators.get(position);
                position++;
                ((StretchAnimator) animator).release();
            }
            onSelect.startAnimation();
        }
        return c5.p_2.a;
    }
}
