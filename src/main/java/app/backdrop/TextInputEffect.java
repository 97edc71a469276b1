/*
 * DisposableEffect body for a CouiNavigationBarState. It returns a CleanupDisposable of kind 0 for
 * mode 0 and kind 1 for any other mode.
 */
package app.backdrop;

import o5.Intrinsics;

import ui.function.Function1;

import p0.DisposableEffectScope;

public final class TextInputEffect implements Function1 {
    public final int mode;
    public final CouiNavigationBarState state;

    public TextInputEffect(CouiNavigationBarState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object dispose) {
        // Both branches check that the scope is non-null before building the disposable.
        int idx = this.mode;
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) dispose;
        switch (idx) {
            case 0:
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                return new CleanupDisposable(this.state, 0);
            default:
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                return new CleanupDisposable(this.state, 1);
        }
    }
}
