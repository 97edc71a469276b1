/*
 * Composes a full-width row of navigation items, one weighted box per entry in items, each box
 * holding a centred column with an icon above a label. Three pieces of state tie the row together.
 * A map is shared by the row's pointer handler and every item's position handler. A bounds state
 * is shared by the row's position callback and every IndexClickHandler. scrollState's g() picks
 * which index is drawn as selected. Selection requests go out through leadingState and
 * trailingState, which the pointer, click-semantics and key handlers all receive, and each handler
 * object is kept and reused until a value it captured reports a change.
 */
package app.backdrop;

import android.animation.ArgbEvaluator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.input.IndexClickHandler;
import app.input.ItemContentLambda;
import app.input.SelectionPointerHandler;
import app.input.StateUpdateLambda;

import compose.lazy.pager.j0_2;

import f2.d2_2;

import g2.n1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import p0.a1_2;
import p0.g0_2;
import p0.i1_2;
import p0.o1_2;
import p0.q2_2;
import p0.z0_2;

import app.effects.HighlightEffects;
import app.effects.IntensityValue;
import app.effects.ShadowDrawBehind;

import q2.c0_2;

import app.compose.insets.c1_2;
import app.compose.insets.d1_2;
import app.compose.insets.h1_2;
import app.compose.insets.l0_2;
import app.compose.insets.x_2;

import app.pointer2.e0_2;

public final class RowItemsContent implements n5.e_2 {
    public final List<CouiNavigationItem> items;
    public final boolean enabled;
    /**
     * padding and spacing are used only as the icon and label color: spacing for the selected
     * item, padding for every other item.
     */
    public final long padding;
    public final long spacing;
    /**
     * Both are passed to every selection handler; KeyEnterHandler receives trailingState as its
     * current index and leadingState as the holder of the function it calls to select an item.
     */
    public final a1_2 leadingState;
    public final a1_2 trailingState;
    /**
     * Cast to i1_2 and read with g() once per item; the item whose index equals that value is the
     * selected one.
     */
    public final z0_2 scrollState;

    /**
     * spacing is taken before padding, the reverse of the field order, so callers must pass them
     * in this argument order.
     */
    public RowItemsContent(List<CouiNavigationItem> list, a1_2 leadingState, a1_2 trailingState, z0_2 scrollState, long spacing, long padding, boolean enabled) {
        this.items = list;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.scrollState = scrollState;
        this.spacing = spacing;
        this.padding = padding;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.k_2 composer = (p0.k_2) obj;
        int intValue = (Integer) obj2;
        // notSkippable is false only when the two low mask bits are exactly 2, e.g. mask 6 (binary
        // 110) gives 2 and so false, while mask 7 gives 3 and so true.
        boolean notSkippable = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        g0_2 composerImpl = (g0_2) composer;
        d2_2 applierNode = composerImpl.a_3;
        if (composerImpl.O(changedBit, notSkippable)) {
            List<CouiNavigationItem> list = this.items;
            // The map is replaced whenever the check on list.size() reports true or nothing was
            // stored yet, so entries recorded for a list of another length are dropped.
            boolean changed = composerImpl.d(list.size());
            Object rememberedValue = composerImpl.L();
            p0.c_2 emptyMarker = p0.j_2.a;
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new LinkedHashMap<>();
                composerImpl.g0(rememberedValue);
            }
            Map map = (Map) rememberedValue;
            Object rememberedValue2 = composerImpl.L();
            if (rememberedValue2 == emptyMarker) {
                // Created once with null as its start value and never replaced, so the row's
                // position callback and every item's IndexClickHandler keep sharing the same
                // instance.
                rememberedValue2 = p0.r_2.u(null);
                composerImpl.g0(rememberedValue2);
            }
            a1_2 boundsState = (a1_2) rememberedValue2;
            f1.n_2 fillMaxWidth = h1_2.c;
            c0_2 semanticsBlock = new c0_2(16);
            f1.k_2 modifierCompanion = f1.k_2.a;
            f1.n_2 rowModifier = fillMaxWidth.d(n2.p_2.a(modifierCompanion, false, semanticsBlock));
            Object rememberedValue3 = composerImpl.L();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new StateUpdateLambda(boundsState, 10);
                composerImpl.g0(rememberedValue3);
            }
            f1.n_2 positionedModifier = d2.e_2.i(rowModifier, (n5.c_2) rememberedValue3);
            composerImpl.W(351951919);
            Integer valueOf = list.size();
            // The pointer handler is rebuilt when map, leadingState or trailingState report a
            // change; scrollState is captured but not checked, so a new scrollState instance alone
            // does not replace it.
            boolean changed2 = composerImpl.h(map);
            a1_2 leadingState = this.leadingState;
            boolean changed3 = changed2 | composerImpl.f(leadingState);
            a1_2 trailingState = this.trailingState;
            boolean changed4 = changed3 | composerImpl.f(trailingState);
            Object rememberedValue4 = composerImpl.L();
            z0_2 scrollState = this.scrollState;
            if (changed4 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new SelectionPointerHandler(scrollState, map, leadingState, trailingState);
                composerImpl.g0(rememberedValue4);
            }
            f1.n_2 pointerInput = e0_2.a(modifierCompanion, valueOf, (PointerInputEventHandler) rememberedValue4);
            composerImpl.p(false);
            f1.n_2 paddedModifier = u.b_2.m(positionedModifier.d(pointerInput), 12, 0.0F, 2);
            // The value 8 is used twice: as the gap between items and, converted through the
            // density's E, as cornerRadiusPx for every item's ShadowDrawBehind.
            float itemSpacing = 8;
            d1_2 rowMeasurePolicy = c1_2.a(u.g_2.g(itemSpacing), f1.b_2.n, composer, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            o1_2 localMap = composerImpl.l();
            f1.n_2 materializedModifier = f1.a_2.c(paddedModifier, composer);
            f2.d_2.a_3.getClass();
            composerImpl.Z();
            // The row, box and column nodes are all set up in the same sequence: Z(), then k() or
            // j0() depending on T, then measure policy, local map, key hash, x(composer) and
            // finally the modifier.
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            a6.r_2 setMeasurePolicy = f2.c_2.d;
            p0.r_2.B(rowMeasurePolicy, setMeasurePolicy, composer);
            a6.r_2 setLocalMap = f2.c_2.c;
            p0.r_2.B(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            a6.r_2 setCompositeKeyHash = f2.c_2.e;
            p0.r_2.B(keyHash, setCompositeKeyHash, composer);
            p0.r_2.x(composer);
            a6.r_2 setModifier = f2.c_2.b;
            p0.r_2.B(materializedModifier, setModifier, composer);
            composerImpl.W(-1642864138);
            // A manual counter gives each item its position; nextIndex is taken at the top of the
            // body, so index advances exactly once per item.
            Iterator<CouiNavigationItem> iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                CouiNavigationItem next = iterator.next();
                int nextIndex = index + 1;
                // index can only be negative after the counter wraps past Integer.MAX_VALUE; this
                // branch always ends in a throw.
                if (index < 0) {
                    d5.n_2.U();
                    throw null;
                }
                CouiNavigationItem couiNavigationItem = next;
                boolean selected;
                if (((i1_2) scrollState).g() == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                // For example, with g() returning 1 in a three-item list, item 1 is tinted with
                // spacing and items 0 and 2 with padding.
                long color = selected ? this.spacing : this.padding;
                Object rememberedValue5 = composerImpl.L();
                if (rememberedValue5 == emptyMarker) {
                    // One interaction source is remembered per loop position; it feeds the key
                    // modifier, the press and focus animations and the indication modifier, so all
                    // three share the same interaction events.
                    rememberedValue5 = new s.k_2();
                    composerImpl.g0(rememberedValue5);
                }
                s.k_2 interactionSource = (s.k_2) rememberedValue5;
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // Every item gets the same weight of 1.0, so no item takes a larger share of the
                // row than another.
                f1.n_2 weightModifier = h1_2.b(new l0_2(1.0F, true), 48);
                boolean changed5 = composerImpl.h(map) | composerImpl.d(index);
                Object rememberedValue6 = composerImpl.L();
                // Rebuilt when the map or this item's index reports a change, so each item records
                // against the current map under its own position.
                if (changed5 || rememberedValue6 == emptyMarker) {
                    rememberedValue6 = new IndexClickHandler(boundsState, map, index, 3);
                    composerImpl.g0(rememberedValue6);
                }
                f1.n_2 itemPositionModifier = d2.e_2.i(weightModifier, (n5.c_2) rememberedValue6);
                composerImpl.W(-1778273707);
                // Depends on selected as well as index, so the click semantics are rebuilt
                // whenever the item's selection flips.
                boolean changed6 = composerImpl.g(selected) | composerImpl.d(index) | composerImpl.f(trailingState) | composerImpl.f(leadingState);
                Object rememberedValue7 = composerImpl.L();
                if (changed6 || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new SelectionClickHandler(selected, index, trailingState, leadingState);
                    composerImpl.g0(rememberedValue7);
                }
                f1.n_2 semanticsModifier = n2.p_2.a(modifierCompanion, true, (n5.c_2) rememberedValue7);
                // Unlike the click semantics, this does not depend on selected; KeyEnterHandler
                // compares against the current index itself when a key arrives.
                boolean changed7 = composerImpl.d(index) | composerImpl.f(trailingState) | composerImpl.f(leadingState);
                Object rememberedValue8 = composerImpl.L();
                if (changed7 || rememberedValue8 == emptyMarker) {
                    rememberedValue8 = new KeyEnterHandler(index, trailingState, leadingState);
                    composerImpl.g0(rememberedValue8);
                }
                f1.n_2 keyModifier = o.l_2.h(x1.c_2.e(semanticsModifier, (n5.c_2) rememberedValue8), interactionSource, true);
                composerImpl.p(false);
                f1.n_2 boxModifier = itemPositionModifier.d(keyModifier);
                j0_2 boxMeasurePolicy = u.k_2.d(f1.b_2.h, false);
                int boxKeyHash = Long.hashCode(composerImpl.U);
                o1_2 boxLocalMap = composerImpl.l();
                f1.n_2 materializedBoxModifier = f1.a_2.c(boxModifier, composer);
                f2.d_2.a_3.getClass();
                composerImpl.Z();
                if (composerImpl.T) {
                    composerImpl.k();
                } else {
                    composerImpl.j0();
                }
                p0.r_2.B(boxMeasurePolicy, setMeasurePolicy, composer);
                p0.r_2.B(boxLocalMap, setLocalMap, composer);
                p0.r_2.B(boxKeyHash, setCompositeKeyHash, composer);
                p0.r_2.x(composer);
                p0.r_2.B(materializedBoxModifier, setModifier, composer);
                x_2 fillMaxWidthItem = h1_2.c;
                ArgbEvaluator argbEvaluator = HighlightEffects.argbEvaluator;
                o5.i_2.e(fillMaxWidthItem, "<this>");
                o5.i_2.e(interactionSource, "interactionSource");
                // Pressed and focused states are animated separately into two IntensityValue
                // objects, and both are passed to ShadowDrawBehind.
                q2_2 pressedState = l.n_2.p(interactionSource, composer, 6);
                q2_2 focusedState = l.l_2.q(interactionSource, composer, 6);
                IntensityValue pressedIntensity = HighlightEffects.animateIntensity((Boolean) pressedState.getValue(), composer);
                IntensityValue focusedIntensity = HighlightEffects.animateIntensity((Boolean) focusedState.getValue(), composer);
                float cornerRadiusPx = ((c3.c_2) composerImpl.j(n1_2.d)).E(itemSpacing);
                f1.n_2 indicationModifier = o.l_2.i(fillMaxWidthItem, interactionSource, true);
                boolean changed8 = composerImpl.c(cornerRadiusPx) | composerImpl.f(pressedIntensity);
                boolean enabled = this.enabled;
                // The shadow drawer is rebuilt when the corner radius, either intensity or enabled
                // changes, so a disabled row redraws with the new flag.
                boolean changed9 = changed8 | composerImpl.g(enabled) | composerImpl.f(focusedIntensity);
                Object rememberedValue9 = composerImpl.L();
                if (changed9 || rememberedValue9 == emptyMarker) {
                    rememberedValue9 = new ShadowDrawBehind(cornerRadiusPx, pressedIntensity, enabled, focusedIntensity);
                    composerImpl.g0(rememberedValue9);
                }
                f1.n_2 columnModifier = u.b_2.o(k1.f_2.c(indicationModifier, (n5.c_2) rememberedValue9), 0.0F, 4, 0.0F, 0.0F, 13);
                f1.e_2 centerHorizontally = f1.b_2.p;
                u.q_2 columnMeasurePolicy = u.p_2.a(u.g_2.b, centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composerImpl.U);
                o1_2 columnLocalMap = composerImpl.l();
                f1.n_2 materializedColumnModifier = f1.a_2.c(columnModifier, composer);
                composerImpl.Z();
                if (composerImpl.T) {
                    composerImpl.k();
                } else {
                    composerImpl.j0();
                }
                p0.r_2.B(columnMeasurePolicy, setMeasurePolicy, composer);
                p0.r_2.B(columnLocalMap, setLocalMap, composer);
                p0.r_2.B(columnKeyHash, setCompositeKeyHash, composer);
                p0.r_2.x(composer);
                p0.r_2.B(materializedColumnModifier, setModifier, composer);
                f1.n_2 iconModifier = h1_2.f(modifierCompanion, 24);
                s1.f_2 icon;
                // Selection alone picks the icon: selectedIcon for the selected index, icon for
                // the rest.
                if (selected) {
                    icon = couiNavigationItem.selectedIcon;
                } else {
                    icon = couiNavigationItem.icon;
                }
                r4.TintedIconKt.TintedIcon(iconModifier, icon, color, composer, 390);
                u.b_2.c(h1_2.b(modifierCompanion, 2), composer);
                // The label is composed through ItemContentLambda with the same color as the icon,
                // so icon and text always share one tint.
                d5.n_2.d(0L, null, false, z0.k_2.d(-1538121693, new ItemContentLambda(couiNavigationItem, color), composer), composer, 3072, 7);
                // Close, in order, the column and then the box opened for this item.
                composerImpl.p(true);
                composerImpl.p(true);
                index = nextIndex;
            }
            // Close the group opened before the loop and then the row node.
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return c5.p_2.a;
    }
}
