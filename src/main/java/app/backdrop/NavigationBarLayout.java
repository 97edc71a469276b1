/*
 * A stored composable call that replays WidgetsKt.PressableContentBox with the captured style,
 * motion, animator, flags, state and dismiss callback on every invocation.
 */
package app.backdrop;

import c5.Unit;

import ui.function.Function1;
import ui.function.Function2;

import p0.Composer;
import p0.Composables;

import q1.Density;

import app.text.WidgetsKt;

import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

public final class NavigationBarLayout implements Function2 {
    public final CouiNavigationBarActionStyle style;
    public final StretchMotion menuParams;
    public final StretchAnimator animParams;
    public final boolean enabled;
    public final Density interactionSource;
    public final boolean hasIndicator;
    public final boolean isMenuVisible;
    public final CouiNavigationBarState state;
    public final Function1 onDismiss;

    public NavigationBarLayout(CouiNavigationBarActionStyle style, StretchMotion menuParams, StretchAnimator animParams, boolean enabled, Density interactionSource, boolean hasIndicator, boolean isMenuVisible, CouiNavigationBarState state, Function1 onDismiss, int changedFlags) {
        this.style = style;
        this.menuParams = menuParams;
        this.animParams = animParams;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.hasIndicator = hasIndicator;
        this.isMenuVisible = isMenuVisible;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags are a fixed constant passed through updateChangedFlags, not a captured value,
        // and the composer's changed argument is not used.
        int c = Composables.updateChangedFlags(939790849);
        WidgetsKt.PressableContentBox(this.style, this.menuParams, this.animParams, this.enabled, this.interactionSource, this.hasIndicator, this.isMenuVisible, this.state, this.onDismiss, cmp, c);
        return Unit.INSTANCE;
    }
}
