/*
 * A spring value listener whose kind picks what it drives. Kind 0 writes expandProgress and kind 1
 * writes collapseProgress of a CouiNavigationBarState. Any other kind pushes the value and
 * velocity into a SpringAnimator and runs its callbacks. It then asks MenuController to refresh
 * while that controller's job is active.
 */
package app.backdrop;

import d1.MenuController;

import j.Job;

import ui.function.Function1;

import t3.ValueListener;

import app.pointer.SpringAnimator;

public final class MenuAnimationListener implements ValueListener {
    public final int kind;
    public final Object target;

    public MenuAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChange(float value, float velocity) {
        switch (this.kind) {
            case 0 -> {
                CouiNavigationBarState state = (CouiNavigationBarState) this.target;
                state.expandProgress.setValue(value);
            }
            case 1 -> {
                CouiNavigationBarState state = (CouiNavigationBarState) this.target;
                // Example: a value of 5000 becomes 0.5.
                state.collapseProgress.setValue((value / 10000.0f));
            }
            default -> {
                SpringAnimator animator = (SpringAnimator) this.target;
                animator.animatable.setValue(value);
                animator.startValue = velocity;
                Function1 callback = animator.onUpdate;
                if (callback != null) {
                    callback.invoke(Float.valueOf(value));
                }
                animator.defaultCallback.invoke();
                // The job is checked under MenuController.lock, but refresh is called only after
                // the lock is released.
                boolean active = false;
                synchronized (MenuController.lock) {
                    Job job = MenuController.state.job;
                    if (job != null && job.isActive()) {
                        active = true;
                    }
                }
                if (active) {
                    MenuController.refresh();
                }
            }
        }
    }
}
