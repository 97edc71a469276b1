/*
 * Lays out a segmented row and emits its nodes. From per-segment weights it computes a
 * SegmentGeometry holding integer segment widths, and it recomputes this only when size, padding,
 * weights or geometryFlag change. It then emits an outer sized box, an inner box shaped and drawn
 * with the indicator, and a row carrying pointer input, with one cell per label inside the row.
 * The same geometry goes to IndexSyncEffect, CacheDrawLambda, SegmentPointerHandler and each
 * cell's width, so they agree on where each segment sits. Every cached object lives in a composer
 * slot and is rebuilt only when a value it captured changes.
 */
package app.scroll;

import android.graphics.Paint;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.draw.ItemLayerLambda;
import app.effects.FloatingConfig;
import app.effects.FloatingMaterial;
import app.effects.FloatingShadow;
import app.effects.SegmentIndication;
import app.effects.ShadowEdgeDrawer;
import app.input.IndexSyncEffect;
import app.input.StateUpdateLambda;
import app.layers.StretchLayerLambda;
import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

import app.input.t0_2;

import compose.lazy.pager.j0_2;

import d5.t_2;

import f2.d2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import n2.a0_2;
import n2.p_2;

import p0.a1_2;
import p0.g0_2;
import p0.o1_2;
import p0.r_2;

import q2.c0_2;
import q2.q0_2;

import app.compose.insets.c1_2;
import app.compose.insets.d1_2;
import app.compose.insets.h1_2;
import app.compose.insets.o_2;
import app.compose.insets.x_2;

import app.pointer2.e0_2;

public final class FlowLayoutContent implements n5.f_2 {
    public final c3.c_2 density;
    /**
     * Natural width of each segment, read as Number. Their sum plus twice the edge padding gives
     * the requested width, and each entry is compared against the current fair share when the
     * width is split.
     */
    public final List weights;
    public final boolean geometryFlag;
    public final IndexState selection;
    public final IndicatorAnimator indicatorAnimator;
    public final q1.b_2 customIndicator;
    public final StretchMotion stretchMotion;
    public final StretchAnimator stretchAnimator;
    public final StretchAnimator indicatorStretch;
    public final IndicatorShadow indicatorShadow;
    public final boolean showIndication;
    public final long outlineColor;
    public final f1.n_2 modifier;
    public final x4.b_2 shape;
    public final long indicatorColor;
    /**
     * Label text per cell. Cell i reads geometry.segmentWidths at i, and that list has one entry
     * per weight, so this list must not be longer than weights or the per-cell get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList labels;
    public final boolean enabled;
    public final a1_2 selectedIndex;
    public final ArrayList itemStretches;
    public final a1_2 highlightState;
    public final u1.a_2 haptics;
    public final a1_2 rowLayout;
    /**
     * Compared with each cell's index to mark that one cell selected in its semantics. It is a
     * plain int captured here, separate from the selectedIndex state cell.
     */
    public final int selectedPosition;
    public final long textColor;
    public final q0_2 textStyle;

    public FlowLayoutContent(c3.c_2 density, List weights, boolean geometryFlag, IndexState selection,
            IndicatorAnimator indicatorAnimator, FloatingConfig config, FloatingMaterial material,
            FloatingShadow floatingShadow, q1.b_2 customIndicator, boolean extraFlag, StretchMotion stretchMotion,
            StretchAnimator stretchAnimator, StretchAnimator indicatorStretch, IndicatorShadow indicatorShadow,
            boolean showIndication, long outlineColor, ShadowEdgeDrawer edgeDrawer, Paint paint, n5.c_2 callback,
            f1.n_2 modifier, x4.b_2 shape, long indicatorColor, a1_2 extraState, ArrayList labels, boolean enabled,
            a1_2 selectedIndex, ArrayList itemStretches, a1_2 highlightState, u1.a_2 haptics, a1_2 rowLayout,
            int selectedPosition, long textColor, q0_2 textStyle) {
        this.density = density;
        this.weights = weights;
        this.geometryFlag = geometryFlag;
        this.selection = selection;
        this.indicatorAnimator = indicatorAnimator;
        this.customIndicator = customIndicator;
        this.stretchMotion = stretchMotion;
        this.stretchAnimator = stretchAnimator;
        this.indicatorStretch = indicatorStretch;
        this.indicatorShadow = indicatorShadow;
        this.showIndication = showIndication;
        this.outlineColor = outlineColor;
        this.modifier = modifier;
        this.shape = shape;
        this.indicatorColor = indicatorColor;
        this.labels = labels;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.itemStretches = itemStretches;
        this.highlightState = highlightState;
        this.haptics = haptics;
        this.rowLayout = rowLayout;
        this.selectedPosition = selectedPosition;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        o_2 scope = (o_2) o1;
        p0.k_2 composer = (p0.k_2) o2;
        int changed = (Integer) o3;
        long constraints = scope.b;
        // When the caller has not reported whether the scope changed (bits 1 and 2 clear), the
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((g0_2) composer).f(scope) ? 4 : 2;
        }
        // If bit 0 is clear and the scope is marked unchanged (mask 0x13 equal to 18), O may skip
        // the whole body, which then falls through to R at the end.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        g0_2 composerImpl = (g0_2) composer;
        d2_2 currentNode = composerImpl.a_3;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            float edgePaddingDp = SegmentDefaults.edgePadding;
            c3.c_2 density = this.density;
            int edgePadding = density.U(edgePaddingDp);
            List weights = this.weights;
            Iterator iterator = weights.iterator();
            float weightSum = 0.0F;
            while (iterator.hasNext()) {
                weightSum += ((Number) iterator.next()).floatValue();
            }
            // The requested width is twice the padding plus all weights, rounded and then resolved
            // against the incoming constraints. The height comes from the constraints alone. For
            // example, padding 16 with weights 50 and 80 asks for 162.
            int totalWidth = c3.b_2.g(d5.n_2.S(edgePadding * 2.0F + weightSum), constraints);
            int totalHeight = c3.a_2.g(constraints);
            int halfWidth = totalWidth / 2;
            // Capping the padding at half the width keeps available (width minus twice the
            // padding) from going negative. For example, width 30 with padding 20 gives padding 15
            // and available 0.
            if (edgePadding > halfWidth) {
                edgePadding = halfWidth;
            }
            // Single | rather than || makes every comparison run on each pass, so no check is
            // skipped by short-circuiting.
            boolean geometryChanged = composerImpl.d(totalWidth) | composerImpl.d(totalHeight)
                    | composerImpl.d(edgePadding) | composerImpl.f(weights);
            boolean geometryFlag = this.geometryFlag;
            boolean invalid = geometryChanged | composerImpl.g(geometryFlag) | composerImpl.g(false);
            Object geometryValue = composerImpl.L();
            p0.c_2 empty = p0.j_2.a;
            // L returns the value stored in this slot, or the empty marker on the first
            // composition. The geometry is recomputed only then or when an input changed, and g0
            // stores the result for later passes.
            if (invalid || geometryValue == empty) {
                float widthValue = totalWidth;
                float heightValue = totalHeight;
                float paddingValue = edgePadding;
                int available = totalWidth - edgePadding * 2;
                // order lists segment indices arranged by a0_2 over weights. Both the fit loop and
                // the leftover step walk this order instead of the original index order.
                List order = d5.m_2.k0(d5.n_2.y(weights), new a0_2(2, weights));
                int count = weights.size();
                ArrayList widths = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    widths.add(Float.valueOf(0.0F));
                }
                // Segments narrower than the current fair share keep their own width,
                // the rest share what is left equally.
                float remaining = available;
                // evenShare is kept apart from share. If no segment ever forces a recalculation,
                // lastRecalc stays -1 and every segment is later given evenShare instead of its
                // own weight.
                float evenShare = remaining / weights.size();
                float share = evenShare;
                int position = 0;
                int lastRecalc = -1;
                // Example with available 300 and weights 50, 200, 80 walked as 0, 2, 1. Share 100
                // fixes 50 and 80, leaving 170. Segment 1 forces share to 170/1, and on the retry
                // it is still not below 170, so it takes 170. The widths end as 50, 170, 80.
                while (position < order.size()) {
                    int itemIndex = ((Number) order.get(position)).intValue();
                    if (((Number) weights.get(itemIndex)).floatValue() < share) {
                        widths.set(itemIndex, weights.get(itemIndex));
                        remaining -= ((Number) weights.get(itemIndex)).floatValue();
                        position++;
                    } else {
                        // A second failure at the same position means even the recalculated share
                        // is too small for this and every later segment. All of them take share
                        // and nothing remains, which stops the loop from recalculating without
                        // end.
                        if (lastRecalc == position) {
                            for (; position < order.size(); position++) {
                                widths.set(((Number) order.get(position)).intValue(), share);
                            }
                            remaining = 0.0F;
                            break;
                        }
                        // Spreads what is left over the segments not yet fixed, then retries the
                        // same position without advancing.
                        share = remaining / (order.size() - position);
                        lastRecalc = position;
                    }
                }
                // Leftover space goes to all but the last segment in sort order.
                if (lastRecalc != -1 && remaining > 0.0F && order.size() > 1) {
                    int takeCount = order.size() - 1;
                    if (takeCount < 0) {
                        takeCount = 0;
                    }
                    if (takeCount < 0) {
                        String message = a4.b_2.f("Requested element count ", takeCount, " is less than zero.").toString();
                        throw new IllegalArgumentException(message);
                    }
                    // Picks the first takeCount entries of order. That is the whole list when
                    // takeCount covers it, a copied prefix when it is above 1, or a one-element
                    // list holding the first entry. With more than one segment, takeCount is at
                    // least 1.
                    Iterable taken;
                    if (takeCount == 0) {
                        taken = t_2.d;
                    } else if (takeCount >= order.size()) {
                        taken = d5.m_2.n0(order);
                    } else if (takeCount != 1) {
                        ArrayList prefix = new ArrayList<>(takeCount);
                        Iterator prefixIterator = order.iterator();
                        int added = 0;
                        while (prefixIterator.hasNext()) {
                            prefix.add(prefixIterator.next());
                            if (++added == takeCount) {
                                break;
                            }
                        }
                        taken = d5.n_2.I(prefix);
                    } else {
                        Object first;
                        if (order instanceof List) {
                            first = d5.m_2.c0((List) order);
                        } else {
                            Iterator firstIterator = order.iterator();
                            if (!firstIterator.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            first = firstIterator.next();
                        }
                        taken = d5.n_2.C(first);
                    }
                    // Each taken segment gains remaining divided by order.size() minus one, so the
                    // equal slices add back up to remaining.
                    for (Number number : (Iterable<Number>) taken) {
                        int itemIndex = number.intValue();
                        float current = ((Number) widths.get(itemIndex)).floatValue();
                        widths.set(itemIndex, remaining / (order.size() - 1) + current);
                    }
                }
                // Round cumulative edges so the integer widths add up to the available width.
                int capacity = d5.n_2.q(widths, 10);
                ArrayList segmentWidths = new ArrayList<>(capacity);
                int size = widths.size();
                double cumulative = 0.0;
                int index = 0;
                int previousEdge = 0;
                int cursor = 0;
                while (cursor < size) {
                    Object element = widths.get(cursor);
                    cursor++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        d5.n_2.U();
                        throw null;
                    }
                    float width = ((Number) element).floatValue();
                    // With no recalculation every segment is sized to evenShare, ignoring its
                    // weight. For example, weights 50 and 60 in available 300 become 150 each.
                    if (lastRecalc == -1) {
                        width = evenShare;
                        evenShare = width;
                    }
                    // Edges come from the running float total instead of rounding each width on
                    // its own, so rounding error does not pile up. Three shares of 33.33 in 100
                    // give edges 33, 67 and 100, hence widths 33, 34, 33.
                    cumulative += (double) width;
                    int edge;
                    // The index matched here is given available itself as its edge, so the integer
                    // widths close exactly on available whatever the rounding.
                    if (index == d5.n_2.z(widths)) {
                        edge = available;
                    } else {
                        edge = l.n_2.m(d5.n_2.R(cumulative), previousEdge, available);
                    }
                    segmentWidths.add(Integer.valueOf(edge - previousEdge));
                    previousEdge = edge;
                    index = nextIndex;
                }
                // The geometry keeps the float width, height and padding, the integer widths, and
                // geometryFlag. With no weights the loops do nothing and segmentWidths is empty.
                geometryValue = new SegmentGeometry(widthValue, heightValue, paddingValue, segmentWidths, geometryFlag);
                composerImpl.g0(geometryValue);
            }
            SegmentGeometry geometry = (SegmentGeometry) geometryValue;
            IndexState selection = this.selection;
            // The current selected value is read here so it can be passed to r_2.e together with
            // the geometry and the effect.
            Integer selectedValue = selection.indexState.g();
            IndicatorAnimator indicatorAnimator = this.indicatorAnimator;
            // The sync effect captures the animator, selection, geometry and density, and it is
            // rebuilt when any of them changes.
            boolean effectChanged = composerImpl.h(indicatorAnimator) | composerImpl.h(selection)
                    | composerImpl.h(geometry) | composerImpl.f(density);
            Object effect = composerImpl.L();
            if (effectChanged || effect == empty) {
                effect = new IndexSyncEffect(indicatorAnimator, selection, geometry, density, null);
                composerImpl.g0(effect);
            }
            r_2.e(selectedValue, geometry, (n5.e_2) effect, composer);
            // rowSize starts as c3.l_2(0L) and is stored once. The callback on the outer box
            // writes it and SegmentPointerHandler reads it, so until that callback runs the
            // handler sees the zero value.
            Object sizeStateValue = composerImpl.L();
            if (sizeStateValue == empty) {
                sizeStateValue = r_2.u(new c3.l_2(0L));
                composerImpl.g0(sizeStateValue);
            }
            a1_2 rowSize = (a1_2) sizeStateValue;
            composerImpl.W(-439980034);
            composerImpl.p(false);
            composerImpl.W(-439965986);
            composerImpl.p(false);
            // The outer box width is totalWidth converted back from pixels with u0, the same width
            // the geometry was computed for.
            f1.n_2 boxModifier = h1_2.i(density.u0(totalWidth)).d(h1_2.b);
            Object sizeCallback = composerImpl.L();
            if (sizeCallback == empty) {
                sizeCallback = new StateUpdateLambda(rowSize, 12);
                composerImpl.g0(sizeCallback);
            }
            // The size callback captures only rowSize, whose slot is created once, so it is stored
            // without keys.
            f1.n_2 sizedModifier = p_2.a(d2.e_2.j(boxModifier, (n5.c_2) sizeCallback), false, new c0_2(16));
            f1.k_2 companion = f1.k_2.a;
            f1.n_2 outerModifier = sizedModifier.d(companion).d(modifier).d(companion);
            f1.g_2 topStart = f1.b_2.d;
            j0_2 outerPolicy = u.k_2.d(topStart, false);
            int outerHash = Long.hashCode(composerImpl.U);
            o1_2 outerLocals = composerImpl.l();
            f1.n_2 outerMaterialized = f1.a_2.c(outerModifier, composer);
            // Every node is emitted the same way. Z starts it, k is taken when T is set and j0
            // otherwise, and then measure policy, locals, hash and materialized modifier are set
            // through the shared setters before the children follow.
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            a6.r_2 setMeasurePolicy = f2.c_2.d;
            r_2.B(outerPolicy, setMeasurePolicy, composer);
            a6.r_2 setLocals = f2.c_2.c;
            r_2.B(outerLocals, setLocals, composer);
            Integer outerHashKey = outerHash;
            a6.r_2 setHash = f2.c_2.e;
            r_2.B(outerHashKey, setHash, composer);
            r_2.x(composer);
            a6.r_2 setModifier = f2.c_2.b;
            r_2.B(outerMaterialized, setModifier, composer);
            q1.b_2 customIndicator = this.customIndicator;
            StretchAnimator indicatorStretch = this.indicatorStretch;
            boolean showIndication = this.showIndication;
            x4.b_2 shape = this.shape;
            f1.n_2 indicatorModifier;
            // A supplied custom indicator replaces the built-in drawing. Each branch sits inside
            // its own W/p group.
            if (customIndicator != null) {
                composerImpl.W(1182118011);
                boolean indicatorChanged = composerImpl.h(customIndicator);
                Object drawCallback = composerImpl.L();
                if (indicatorChanged || drawCallback == empty) {
                    drawCallback = new q1.a_2(customIndicator, 1);
                    composerImpl.g0(drawCallback);
                }
                indicatorModifier = k1.f_2.e(companion, (n5.c_2) drawCallback);
                composerImpl.p(false);
            } else {
                composerImpl.W(1182260022);
                long indicatorColor = this.indicatorColor;
                // The built-in indicator's draw cache is rebuilt when the shape, color, animator,
                // geometry, stretch, shadow, showIndication or outline color changes. All of these
                // are handed to CacheDrawLambda.
                boolean drawChanged = composerImpl.e(indicatorColor) | composerImpl.h(indicatorAnimator)
                        | composerImpl.h(geometry) | composerImpl.h(indicatorStretch) | composerImpl.h(shape);
                IndicatorShadow indicatorShadow = this.indicatorShadow;
                boolean shadowChanged = drawChanged | composerImpl.h(indicatorShadow) | composerImpl.g(showIndication);
                long outlineColor = this.outlineColor;
                boolean outlineChanged = shadowChanged | composerImpl.e(outlineColor);
                Object drawCallback = composerImpl.L();
                if (outlineChanged || drawCallback == empty) {
                    drawCallback = new CacheDrawLambda(shape, indicatorColor, indicatorAnimator, geometry, indicatorStretch,
                            indicatorShadow, showIndication, outlineColor);
                    composerImpl.g0(drawCallback);
                }
                indicatorModifier = k1.f_2.d(companion, (n5.c_2) drawCallback);
                composerImpl.p(false);
            }
            x_2 fillElement = h1_2.c;
            StretchMotion stretchMotion = this.stretchMotion;
            boolean motionChanged = composerImpl.h(stretchMotion);
            StretchAnimator stretchAnimator = this.stretchAnimator;
            boolean layerChanged = motionChanged | composerImpl.h(stretchAnimator);
            Object layerBlock = composerImpl.L();
            // The stretch layer block depends only on stretchMotion and stretchAnimator, and it is
            // recreated when either of them changes.
            if (layerChanged || layerBlock == empty) {
                layerBlock = new StretchLayerLambda(stretchMotion, stretchAnimator, 1);
                composerImpl.g0(layerBlock);
            }
            f1.n_2 layerModifier = n1.c0_2.j(fillElement, (n5.c_2) layerBlock);
            composerImpl.W(38171704);
            composerImpl.p(false);
            f1.n_2 clippedModifier = k1.f_2.a(layerModifier.d(companion).d(indicatorModifier), shape);
            j0_2 innerPolicy = u.k_2.d(topStart, false);
            int innerHash = Long.hashCode(composerImpl.U);
            o1_2 innerLocals = composerImpl.l();
            f1.n_2 innerMaterialized = f1.a_2.c(clippedModifier, composer);
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            r_2.B(innerPolicy, setMeasurePolicy, composer);
            r_2.B(innerLocals, setLocals, composer);
            r_2.B(innerHash, setHash, composer);
            r_2.x(composer);
            r_2.B(innerMaterialized, setModifier, composer);
            // The row receives the clamped edgePadding turned back into dp. This is the same
            // amount subtracted twice from available, so the segment widths match the space left
            // between both paddings.
            f1.n_2 paddedRow = u.b_2.m(fillElement, density.u0(edgePadding), 0.0F, 2);
            Object positionCallback = composerImpl.L();
            a1_2 rowLayout = this.rowLayout;
            if (positionCallback == empty) {
                // rowLayout is written by this callback and is also handed to
                // SegmentPointerHandler.
                positionCallback = new StateUpdateLambda(rowLayout, 13);
                composerImpl.g0(positionCallback);
            }
            f1.n_2 trackedRow = d2.e_2.i(paddedRow, (n5.c_2) positionCallback);
            // These four keys go to e0_2.b with the handler. The keys cover only geometry, labels
            // and enabled, while the handler itself is replaced whenever any value it captures
            // changes.
            Object[] pointerKeys = new Object[4];
            boolean enabled = this.enabled;
            Boolean enabledKey = enabled;
            Boolean falseKey = Boolean.FALSE;
            ArrayList labels = this.labels;
            pointerKeys[0] = geometry;
            pointerKeys[1] = labels;
            pointerKeys[2] = enabledKey;
            pointerKeys[3] = falseKey;
            boolean handlerChanged = composerImpl.g(enabled) | composerImpl.h(stretchMotion)
                    | composerImpl.h(stretchAnimator) | composerImpl.h(selection);
            a1_2 selectedIndex = this.selectedIndex;
            boolean indexChanged = handlerChanged | composerImpl.f(selectedIndex) | composerImpl.d(edgePadding)
                    | composerImpl.h(indicatorAnimator) | composerImpl.h(geometry) | composerImpl.h(indicatorStretch);
            ArrayList itemStretches = this.itemStretches;
            boolean stretchesChanged = indexChanged | composerImpl.h(itemStretches) | composerImpl.g(false);
            a1_2 highlightState = this.highlightState;
            boolean highlightChanged = stretchesChanged | composerImpl.f(highlightState);
            u1.a_2 haptics = this.haptics;
            boolean labelsChanged = highlightChanged | composerImpl.h(haptics) | composerImpl.h(labels);
            Object pointerHandler = composerImpl.L();
            if (labelsChanged || pointerHandler == empty) {
                pointerHandler = new SegmentPointerHandler(enabled, stretchMotion, stretchAnimator, selection,
                        selectedIndex, edgePadding, indicatorAnimator, geometry, indicatorStretch, haptics, labels,
                        itemStretches, rowLayout, rowSize, highlightState);
                composerImpl.g0(pointerHandler);
            }
            f1.n_2 pointerModifier = e0_2.b(trackedRow, pointerKeys, (PointerInputEventHandler) pointerHandler);
            d1_2 rowPolicy = c1_2.a(u.g_2.a, f1.b_2.m, composer, 0);
            int rowHash = Long.hashCode(composerImpl.U);
            o1_2 rowLocals = composerImpl.l();
            f1.n_2 rowMaterialized = f1.a_2.c(pointerModifier, composer);
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            r_2.B(rowPolicy, setMeasurePolicy, composer);
            r_2.B(rowLocals, setLocals, composer);
            r_2.B(rowHash, setHash, composer);
            r_2.x(composer);
            r_2.B(rowMaterialized, setModifier, composer);
            composerImpl.W(-1954570277);
            // Emits one cell per label, indexed from 0 in list order. segmentIndex picks that
            // cell's width, layer stretch and selection index.
            int labelCount = labels.size();
            int labelCursor = 0;
            int segmentIndex = 0;
            while (labelCursor < labelCount) {
                Object labelValue = labels.get(labelCursor);
                labelCursor++;
                int nextSegment = segmentIndex + 1;
                if (segmentIndex < 0) {
                    d5.n_2.U();
                    throw null;
                }
                String label = (String) labelValue;
                // Each cell keeps its own interaction source in its slot, created once. The
                // indication and the input modifier of that cell share it.
                Object sourceValue = composerImpl.L();
                if (sourceValue == empty) {
                    sourceValue = new s.k_2();
                    composerImpl.g0(sourceValue);
                }
                s.k_2 interactionSource = (s.k_2) sourceValue;
                // The cell width is this segment's integer width converted back to dp, so the
                // cells line up with the indicator geometry.
                f1.n_2 itemSize = h1_2.i(density.u0(((Number) geometry.segmentWidths.get(segmentIndex)).intValue()))
                        .d(h1_2.b);
                // Keyed by segmentIndex as well as itemStretches, so each cell's layer block reads
                // its own stretch entry.
                boolean itemLayerChanged = composerImpl.h(itemStretches) | composerImpl.d(segmentIndex);
                Object itemLayer = composerImpl.L();
                if (itemLayerChanged || itemLayer == empty) {
                    itemLayer = new ItemLayerLambda(itemStretches, segmentIndex, 2);
                    composerImpl.g0(itemLayer);
                }
                f1.n_2 itemModifier = SegmentIndication.indication(
                        k1.f_2.a(n1.c0_2.j(itemSize, (n5.c_2) itemLayer), shape), showIndication, interactionSource,
                        enabled, false, composer, 24960, 48);
                int selectedPosition = this.selectedPosition;
                // The semantics block is rebuilt when selectedPosition, this index, enabled or
                // either state cell changes.
                boolean semanticsChanged = composerImpl.d(selectedPosition) | composerImpl.d(segmentIndex)
                        | composerImpl.g(enabled) | composerImpl.f(selectedIndex) | composerImpl.f(highlightState);
                Object semantics = composerImpl.L();
                if (semanticsChanged || semantics == empty) {
                    semantics = new SelectionSemanticsLambda(selectedPosition, segmentIndex, enabled, selectedIndex,
                            highlightState);
                    composerImpl.g0(semantics);
                }
                f1.n_2 semanticsModifier = p_2.a(itemModifier, true, (n5.c_2) semantics);
                // The input callback captures enabled, the index and both state cells, so a change
                // to any of them replaces it.
                boolean inputChanged = composerImpl.g(enabled) | composerImpl.d(segmentIndex)
                        | composerImpl.f(selectedIndex) | composerImpl.f(highlightState);
                Object inputCallback = composerImpl.L();
                if (inputChanged || inputCallback == empty) {
                    inputCallback = new SegmentInputLambda(enabled, segmentIndex, selectedIndex, highlightState);
                    composerImpl.g0(inputCallback);
                }
                f1.n_2 cellModifier = u.b_2.m(
                        o.l_2.h(x1.c_2.e(semanticsModifier, (n5.c_2) inputCallback), interactionSource, enabled),
                        SegmentDefaults.itemPadding, 0.0F, 2);
                j0_2 cellPolicy = u.k_2.d(f1.b_2.h, false);
                int cellHash = Long.hashCode(composerImpl.U);
                o1_2 cellLocals = composerImpl.l();
                f1.n_2 cellMaterialized = f1.a_2.c(cellModifier, composer);
                composerImpl.Z();
                if (composerImpl.T) {
                    composerImpl.k();
                } else {
                    composerImpl.j0();
                }
                r_2.B(cellPolicy, setMeasurePolicy, composer);
                r_2.B(cellLocals, setLocals, composer);
                r_2.B(cellHash, setHash, composer);
                r_2.x(composer);
                r_2.B(cellMaterialized, setModifier, composer);
                long labelColor = textColor;
                if (!enabled) {
                    // Disabled labels are drawn at 38% of their alpha.
                    labelColor = n1.t_2.b(labelColor, n1.t_2.d(labelColor) * 0.38F);
                }
                t0_2.a(label, null, q0_2.a(textStyle, labelColor, 0L, 3, 16744446), null, 2, false, 1, 0, composer,
                        1597440, 938);
                // Closes this cell's node before the next label is handled.
                composerImpl.p(true);
                segmentIndex = nextSegment;
            }
            // p(false) ends the per-label group. The three p(true) calls then close the row, the
            // inner box and the outer box, the reverse of their opening order.
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            // On a skipped pass R is called and nothing is emitted.
            composerImpl.R();
        }
        return c5.p_2.a;
    }
}
