/*
 * A stored composable call that replays WidgetsKt.PressableContent with every captured argument,
 * including the state, click callback and ComposableLambda. The captured flags are adjusted before
 * each replay.
 */
package app.backdrop;

import c5.Unit;

import n1.EditorAction;

import ui.function.Function1;
import ui.function.Function2;

import p0.Composer;
import p0.Composables;

import app.effects.SpotlightStyle;

import q1.Density;

import app.text.WidgetsKt;

import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

import z0.ComposableLambda;

public final class CouiNavigationBarComposable implements Function2 {
    public final float elevation;
    public final StretchMotion menuParams;
    public final StretchAnimator animParams;
    public final boolean enabled;
    public final EditorAction colors;
    public final Density interactionSource;
    public final SpotlightStyle spotlight;
    public final long containerColor;
    public final boolean focusable;
    public final boolean hoverable;
    public final CouiNavigationBarState state;
    public final Function1 onClick;
    public final ComposableLambda modifier;
    /**
     * changed, changedFlags and changedFlags2 are the flag words from the capturing call.
     */
    public final int changed;
    public final int changedFlags;
    public final int changedFlags2;

    public CouiNavigationBarComposable(float elevation, StretchMotion menuParams, StretchAnimator animParams, boolean enabled, EditorAction colors, Density interactionSource, SpotlightStyle spotlight, long containerColor, boolean focusable, boolean hoverable, CouiNavigationBarState state, Function1 onClick, ComposableLambda modifier, int changed, int changedFlags, int changedFlags2) {
        this.elevation = elevation;
        this.menuParams = menuParams;
        this.animParams = animParams;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.spotlight = spotlight;
        this.containerColor = containerColor;
        this.focusable = focusable;
        this.hoverable = hoverable;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).intValue();
        // changed gets its low bit set and, like changedFlags, goes through updateChangedFlags.
        // changedFlags2 is passed on unchanged.
        int c = Composables.updateChangedFlags(this.changed | 1);
        int cf = Composables.updateChangedFlags(this.changedFlags);
        WidgetsKt.PressableContent(this.elevation, this.menuParams, this.animParams, this.enabled, this.colors, this.interactionSource, this.spotlight, this.containerColor, this.focusable, this.hoverable, this.state, this.onClick, this.modifier, cmp, c, cf, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
