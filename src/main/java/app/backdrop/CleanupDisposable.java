/*
 * Disposal callback that cancels both the expand and the collapse animation of its state when a()
 * runs. Both kind values do the same thing, and cancelling both leaves neither animation running
 * after disposal.
 */
package app.backdrop;

import p0.a0_2;

public final class CleanupDisposable implements a0_2 {
    public final int kind;
    public final CouiNavigationBarState state;

    public CleanupDisposable(CouiNavigationBarState couiNavigationBarState, int kind) {
        this.kind = kind;
        this.state = couiNavigationBarState;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                CouiNavigationBarState couiNavigationBarState = this.state;
                couiNavigationBarState.expandAnimation.cancel();
                couiNavigationBarState.collapseAnimation.cancel();
                return;
            default:
                CouiNavigationBarState couiNavigationBarState2 = this.state;
                couiNavigationBarState2.expandAnimation.cancel();
                couiNavigationBarState2.collapseAnimation.cancel();
                return;
        }
    }
}
