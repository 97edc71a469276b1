/*
 * Holds x and y springs starting at 1, an alpha spring starting at 0 and an animating flag that
 * starts true. checkSettled is the only code here that clears the flag, and it does so once
 * isPending is false and none of the three springs reports running. isAnimating reads the flag
 * back.
 */
package app.pointer;

import p0.k1_2;
import p0.r_2;
import p0.x_2;

import s1.i0_2;

/**
 * Tracks three springs and exposes whether an animation is still in progress.
 */
public final class SpringSettleTracker {

    public final x_2 animatingDerived;

    public final SpringAnimator xSpring = new SpringAnimator(1, 0.0001f, null, 4);

    public final SpringAnimator ySpring = new SpringAnimator(1, 0.0001f, null, 4);

    public final SpringAnimator alphaSpring = new SpringAnimator(0, 0.0001f, null, 4);

    public final k1_2 animatingState;

    public boolean isPending;

    public boolean isEnabled;

    public SpringSettleTracker(boolean enabled) {
        this.isPending = true;
        isEnabled = enabled;
        // The i0_2 captures this; the spring fields are already set here because field
        // initializers run before the constructor body.
        this.animatingDerived = r_2.o(new i0_2(2, this));
        this.animatingState = r_2.u(Boolean.TRUE);
    }

    /** Clears the animating flag once nothing is pending and no spring is running. */
    public final void checkSettled() {
        if (!this.isPending &&
                !ySpring.spring.e &&
                !xSpring.spring.e &&
                !alphaSpring.spring.e) {

            animatingState.setValue(false);
        }
    }

    public final boolean isAnimating() {
        return (Boolean) animatingState.getValue();
    }
}
