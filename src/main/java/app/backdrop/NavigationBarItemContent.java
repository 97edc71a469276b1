/*
 * A stored composable call that replays WidgetsKt.SelectionList or SelectionListContent with the
 * same captured arguments each time the composer invokes it. variant picks which function runs.
 * The captured changed words are adjusted before each replay.
 */
package app.backdrop;

import c5.Unit;

import f1.Modifier;

import m4.DrawContent;

import ui.function.Function1;
import ui.function.Function2;

import p0.Composer;
import p0.Composables;

import app.effects.FloatingConfig;
import app.effects.FloatingMaterial;

import app.text.WidgetsKt;

import java.util.List;

public final class NavigationBarItemContent implements Function2 {
    /**
     * 0 calls SelectionList. Any other value calls SelectionListContent with identical arguments.
     */
    public final int variant;
    public final Modifier modifier;
    public final DrawContent style;
    public final FloatingConfig colors;
    public final List items;
    public final int selectedIndex;
    public final boolean enabled;
    public final FloatingMaterial elevation;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final Function1 onItemClick;
    /**
     * changed and changedFlags are the flag words from the capturing call, replayed on every
     * invocation.
     */
    public final int changed;
    public final int changedFlags;

    public NavigationBarItemContent(Modifier modifier, DrawContent style, FloatingConfig colors, List items, int selectedIndex, boolean enabled, FloatingMaterial elevation, long containerColor, long contentColor, long disabledColor, long disabledContentColor, Function1 onItemClick, int changed, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer cmp = (Composer) composer;
                ((Integer) changed).intValue();
                int c = Composables.updateChangedFlags(this.changed | 1);
                int cf = Composables.updateChangedFlags(this.changedFlags);
                WidgetsKt.SelectionList(this.modifier, this.style, this.colors, this.items, this.selectedIndex, this.enabled, this.elevation, this.containerColor, this.contentColor, this.disabledColor, this.disabledContentColor, this.onItemClick, cmp, c, cf);
                return Unit.INSTANCE;
            }
            default: {
                Composer cmp = (Composer) composer;
                ((Integer) changed).intValue();
                int c = Composables.updateChangedFlags(this.changed | 1);
                int cf = Composables.updateChangedFlags(this.changedFlags);
                WidgetsKt.SelectionListContent(this.modifier, this.style, this.colors, this.items, this.selectedIndex, this.enabled, this.elevation, this.containerColor, this.contentColor, this.disabledColor, this.disabledContentColor, this.onItemClick, cmp, c, cf);
                return Unit.INSTANCE;
            }
        }
    }
}
