/*
 * Builds the cached draw step for a set of floating items from a k1.c_2 draw scope. It checks that
 * the layout data is usable and computes each item's outline. It then pushes each visible item's
 * position, scale, alpha and clip into per-item q1.b_2 nodes, orders layers by elevation, and
 * returns a BlurDrawer holding them. Layers are built through EffectBuilder.addLayer, which gets
 * the shared layers list, the itemBounds array and the draw-entry list. When coordinates, the draw
 * size or any item's bounds are empty, a fallback draw is returned instead. dimensions,
 * layoutCache, itemBounds and the node lists are mutable state that persists across calls.
 */
package app.effects;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpotlightCacheDrawer implements n5.c_2 {
    public final n5.a_2 itemsSource;
    public final FloatingConfig layoutInfo;
    /**
     * Indexed in step with layers: each slot is written at the current layers.size() just before a
     * layer is appended. It is null unless exact bounds are known.
     */
    public final m1.c_2[] itemBounds;
    public final n5.f_2 lineSpacing;
    /**
     * dimensions[0] caches the extent; NaN means it has not been computed yet.
     */
    public final float[] dimensions;
    public final View hostView;
    public final float scale;
    public final List sizes;
    public final EditorAction layout;
    public final c3.c_2 density;
    public final p0.a1_2 valueState;
    public final List stageTypes;
    /**
     * Per-item cache of (size, outline) pairs, used only for the x4.a_2.a shape.
     */
    public final c5.h_2[] layoutCache;
    public final List nodes;
    /**
     * Indexed like items. Visible entries are repositioned here, and within each elevation group
     * they are added as layers before any of the group's item layers.
     */
    public final ArrayList nodeSnapshots;
    public final boolean animate;
    public final boolean isRtl;
    public final ArrayList entryNodes;
    public final List itemSpecs;
    public final ArrayList exitNodes;
    public final boolean allowOverlap;
    public final List placeholders;
    public final boolean reversed;
    public final m4.c_2 motionSpec;

    public SpotlightCacheDrawer(n5.a_2 itemsSource, FloatingConfig layoutInfo, m1.c_2[] itemBounds, n5.f_2 lineSpacing, float[] dimensions, View hostView, float scale, List sizes, EditorAction layout, c3.c_2 density, p0.a1_2 valueState, List stageTypes, c5.h_2[] layoutCache, List nodes, ArrayList nodeSnapshots, boolean animate, boolean isRtl, ArrayList entryNodes, List itemSpecs, ArrayList exitNodes, boolean allowOverlap, List placeholders, boolean reversed, m4.c_2 motionSpec) {
        this.itemsSource = itemsSource;
        this.layoutInfo = layoutInfo;
        this.itemBounds = itemBounds;
        this.lineSpacing = lineSpacing;
        this.dimensions = dimensions;
        this.hostView = hostView;
        this.scale = scale;
        this.sizes = sizes;
        this.layout = layout;
        this.density = density;
        this.valueState = valueState;
        this.stageTypes = stageTypes;
        this.layoutCache = layoutCache;
        this.nodes = nodes;
        this.nodeSnapshots = nodeSnapshots;
        this.animate = animate;
        this.isRtl = isRtl;
        this.entryNodes = entryNodes;
        this.itemSpecs = itemSpecs;
        this.exitNodes = exitNodes;
        this.allowOverlap = allowOverlap;
        this.placeholders = placeholders;
        this.reversed = reversed;
        this.motionSpec = motionSpec;
    }

    @Override
    public final Object c(Object obj) {
        k1.c_2 drawWithCache = (k1.c_2) obj;
        o5.i_2.e(drawWithCache, "$this$drawWithCache");
        d2.s_2 coordinates = (d2.s_2) this.valueState.getValue();
        List items = (List) this.itemsSource.a();
        FloatingConfig layoutInfo = this.layoutInfo;
        // Precondition: the item count must equal layoutInfo.style, otherwise the draw fails with
        // IllegalArgumentException.
        if (items.size() != layoutInfo.style) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        EditorAction layout = this.layout;
        c3.c_2 density = this.density;
        // Stays at this default on the fallback path, because it is only replaced after the usable
        // checks pass.
        List outlinePaths = d5.t_2.d;
        // Leaving this block draws nothing: no attached coordinates, an empty size or an item with empty bounds.
        usable:
        {
            // The draw size is packed with width in the high 32 bits and height in the low 32
            // bits. Both must be positive, coordinates must be non-null, and coordinates.T() must
            // hold.
            if (coordinates != null && coordinates.T() && Float.intBitsToFloat((int) (drawWithCache.d.e() >> 32)) > 0.0f
                    && Float.intBitsToFloat((int) (drawWithCache.d.e() & 4294967295L)) > 0.0f) {
                if (!items.isEmpty()) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        m1.c_2 bounds = ((FloatingSurface) it.next()).bounds;
                        // The negated comparisons also reject NaN widths or heights, since NaN > 0
                        // is false.
                        if (!(bounds.c - bounds.a > 0.0f) || !(bounds.d - bounds.b > 0.0f)) {
                            break usable;
                        }
                    }
                }
                m1.c_2 rootBounds = coordinates.p(d2.e_2.g(coordinates), false);
                m1.c_2[] itemBounds = this.itemBounds;
                ArrayList layers = new ArrayList<>(itemBounds.length);
                ArrayList drawEntries = new ArrayList<>();
                ArrayList outlines = new ArrayList<>(d5.n_2.q(items, 10));
                List stageTypes = this.stageTypes;
                c5.h_2[] layoutCache = this.layoutCache;
                Iterator it2 = items.iterator();
                int index = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int nextIndex = index + 1;
                    // A negative index can only come from int overflow after Integer.MAX_VALUE
                    // items, and this branch ends in a throw.
                    if (index < 0) {
                        d5.n_2.U();
                        throw null;
                    }
                    FloatingSurface surface = (FloatingSurface) next;
                    n1.q0_2 shape = (n1.q0_2) stageTypes.get(index);
                    long itemSize = surface.bounds.c();
                    n1.j0_2 outline;
                    if (shape == x4.a_2.a) {
                        // Outlines of this shape are cached per item size.
                        c5.h_2 cached = layoutCache[index];
                        m1.e_2 cachedSize = cached != null ? (m1.e_2) cached.d : null;
                        // A hit requires m1.e_2.a to match the stored size with the current one.
                        // Otherwise the outline is rebuilt and the slot overwritten, so the slot
                        // always holds the outline for the latest size.
                        if (cachedSize != null && m1.e_2.a(cachedSize.a, itemSize)) {
                            outline = (n1.j0_2) cached.e;
                        } else {
                            outline = ((x4.a_2) shape).a(itemSize, drawWithCache.d.getLayoutDirection(), drawWithCache);
                            layoutCache[index] = new c5.h_2(new m1.e_2(itemSize), outline);
                        }
                    } else {
                        // Other shapes clear the slot, so a later switch back to x4.a_2.a cannot
                        // reuse an outline built earlier.
                        layoutCache[index] = null;
                        outline = shape.a(itemSize, drawWithCache.d.getLayoutDirection(), drawWithCache);
                    }
                    outlines.add(outline);
                    index = nextIndex;
                }
                n5.f_2 lineSpacing = this.lineSpacing;
                // Paths are built only when lineSpacing is set. g0_2 outlines reuse their own
                // path, while other outlines are converted into a fresh n1.h_2 via n1.c0_2.f.
                if (lineSpacing != null) {
                    ArrayList paths = new ArrayList<>(d5.n_2.q(outlines, 10));
                    outlinePaths = paths;
                    int outlineCount = outlines.size();
                    for (int k = 0; k < outlineCount; k++) {
                        n1.j0_2 outline = (n1.j0_2) outlines.get(k);
                        n1.h_2 path;
                        if (outline instanceof n1.g0_2) {
                            path = ((n1.g0_2) outline).a;
                        } else {
                            path = n1.j_2.a();
                            n1.c0_2.f(path, outline);
                        }
                        paths.add(path);
                    }
                }
                float[] dimensions = this.dimensions;
                float extent;
                // Example: a 1080×2400 display at density 2.75 gives 1080 / (2.75 × 450) ≈ 0.873.
                // Adding 2 gives 2.873, which is then multiplied by 500 × scale and divided by 3,
                // so scale 1 gives ≈ 478.8. This fails with IllegalStateException while the view
                // has no display.
                if (Float.isNaN(dimensions[0])) {
                    // Computed once from the display's real metrics and kept in dimensions[0].
                    DisplayMetrics metrics = new DisplayMetrics();
                    Display display = this.hostView.getDisplay();
                    if (display == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    display.getRealMetrics(metrics);
                    extent = ((Math.min(metrics.widthPixels, metrics.heightPixels) / (metrics.density * 450.0f)) + 2.0f) * (500.0f * this.scale) / 3.0f;
                    dimensions[0] = extent;
                } else {
                    extent = dimensions[0];
                }
                long origin = coordinates.l(0L);
                List nodes = this.nodes;
                ArrayList nodeSnapshots = this.nodeSnapshots;
                Iterator it3 = items.iterator();
                int position = 0;
                while (it3.hasNext()) {
                    Object element = it3.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        d5.n_2.U();
                        throw null;
                    }
                    FloatingSurface surface = (FloatingSurface) element;
                    float scaleY = surface.scaleY;
                    float scaleX = surface.scaleX;
                    m1.c_2 bounds = surface.bounds;
                    // Nodes of invisible items are left untouched. For visible items, each
                    // property is stored in the node's field and passed to the matching setter
                    // only when it changed, which avoids redundant setter calls every draw.
                    if (surface.visible) {
                        q1.b_2 node = (q1.b_2) nodes.get(position);
                        float left = bounds.a;
                        float top = bounds.b;
                        q1.c_2 nodeImpl = node.a;
                        if (nodeImpl.m != left) {
                            nodeImpl.m = left;
                            nodeImpl.c.setTranslationX(left);
                        }
                        if (nodeImpl.n != top) {
                            nodeImpl.n = top;
                            nodeImpl.c.setTranslationY(top);
                        }
                        if (nodeImpl.k != scaleX) {
                            nodeImpl.k = scaleX;
                            nodeImpl.c.setScaleX(scaleX);
                        }
                        if (nodeImpl.l != scaleY) {
                            nodeImpl.l = scaleY;
                            nodeImpl.c.setScaleY(scaleY);
                        }
                        float alpha = surface.alpha;
                        if (nodeImpl.h != alpha) {
                            nodeImpl.h = alpha;
                            nodeImpl.c.setAlpha(alpha);
                        }
                        q1.b_2 snapshot = (q1.b_2) nodeSnapshots.get(position);
                        // The snapshot is placed at the packed point from bounds.b() minus half
                        // the scaled size on each axis. For example, x 150 with width 100 and
                        // scaleX 1.2 gives 150 − 60 = 90.
                        float snapshotX = Float.intBitsToFloat((int) (bounds.b() >> 32)) - (bounds.c - bounds.a) * scaleX * 0.5f;
                        q1.c_2 snapshotImpl = snapshot.a;
                        if (snapshotImpl.m != snapshotX) {
                            snapshotImpl.m = snapshotX;
                            snapshotImpl.c.setTranslationX(snapshotX);
                        }
                        float snapshotY = Float.intBitsToFloat((int) (bounds.b() & 4294967295L)) - (bounds.d - top) * scaleY * 0.5f;
                        if (snapshotImpl.n != snapshotY) {
                            snapshotImpl.n = snapshotY;
                            snapshotImpl.c.setTranslationY(snapshotY);
                        }
                        // Snapshot scale and alpha are pinned to 1, while the item node above
                        // carries the surface's own scale and alpha.
                        if (snapshotImpl.k != 1.0f) {
                            snapshotImpl.k = 1.0f;
                            snapshotImpl.c.setScaleX(1.0f);
                        }
                        if (snapshotImpl.l != 1.0f) {
                            snapshotImpl.l = 1.0f;
                            snapshotImpl.c.setScaleY(1.0f);
                        }
                        if (snapshotImpl.h != 1.0f) {
                            snapshotImpl.h = 1.0f;
                            snapshotImpl.c.setAlpha(1.0f);
                        }
                        snapshot.f(false);
                        snapshot.g(2);
                        q1.b_2 clipNode = (q1.b_2) nodes.get(position);
                        n1.j0_2 outline = (n1.j0_2) outlines.get(position);
                        // The clip follows the outline's kind. An h0_2 passes its rect's d() and
                        // c() to i(), an i0_2 is first turned into a new path, and a g0_2 uses its
                        // path directly. Any other outline throws c5.d_2.
                        if (outline instanceof n1.h0_2) {
                            m1.c_2 outlineRect = ((n1.h0_2) outline).a;
                            clipNode.i(0.0f, outlineRect.d(), outlineRect.c());
                        } else if (outline instanceof n1.i0_2) {
                            n1.h_2 path = n1.j_2.a();
                            n1.h_2.b(path, ((n1.i0_2) outline).a);
                            // These field writes match the g0_2 branch below, so keep the two in
                            // step when changing either.
                            clipNode.k = null;
                            clipNode.i = 9205357640488583168L;
                            clipNode.h = 0L;
                            clipNode.j_3 = 0.0f;
                            clipNode.g = true;
                            clipNode.n = false;
                            clipNode.l_3 = path;
                            clipNode.a();
                        } else {
                            if (!(outline instanceof n1.g0_2)) {
                                throw new c5.d_2();
                            }
                            n1.h_2 path = ((n1.g0_2) outline).a;
                            clipNode.k = null;
                            clipNode.i = 9205357640488583168L;
                            clipNode.h = 0L;
                            clipNode.j_3 = 0.0f;
                            clipNode.g = true;
                            clipNode.n = false;
                            clipNode.l_3 = path;
                            clipNode.a();
                        }
                        ((q1.b_2) nodes.get(position)).f(true);
                    }
                    position = nextPosition;
                }
                float itemScale = this.scale;
                List sizes = this.sizes;
                // elevations is indexed like sizes, so the groups hold indices that are used for
                // sizes, items and the node lists alike.
                ArrayList elevations = new ArrayList<>(d5.n_2.q(sizes, 10));
                Iterator it4 = sizes.iterator();
                while (it4.hasNext()) {
                    elevations.add(Float.valueOf(((FloatingShadow) it4.next()).elevation));
                }
                // Item indices sorted by elevation, grouped while neighbouring elevations differ by less than 0.1.
                ArrayList groups = new ArrayList<>();
                Iterator sortedIndices = d5.m_2.k0(d5.n_2.y(elevations), new ListIndexComparator(1, elevations)).iterator();
                float previousElevation = 0.0f;
                while (sortedIndices.hasNext()) {
                    int itemIndex = ((Number) sortedIndices.next()).intValue();
                    float elevation = ((Number) elevations.get(itemIndex)).floatValue();
                    // The first item always opens a group. Each elevation is compared with the
                    // previous one, not with the group's first, so a chain of small steps stays in
                    // one group. For example, visited elevations 0, 4, 4.05, 8 form groups [0],
                    // [4, 4.05], [8], while 0, 0.05, 0.1 stay together.
                    if (groups.isEmpty() || elevation - previousElevation >= 0.1f) {
                        groups.add(new ArrayList());
                    }
                    ((List) d5.m_2.h0(groups)).add(Integer.valueOf(itemIndex));
                    previousElevation = elevation;
                }
                int groupCount = groups.size();
                int groupIndex = 0;
                while (groupIndex < groupCount) {
                    Object group = groups.get(groupIndex);
                    groupIndex++;
                    Iterable members = (List) group;
                    // Hidden items are filtered out per group, so they get no snapshot, shadow or
                    // item layer.
                    ArrayList visibleMembers = new ArrayList<>();
                    for (Object member : members) {
                        if (((FloatingSurface) items.get(((Number) member).intValue())).visible) {
                            visibleMembers.add(member);
                        }
                    }
                    int visibleCount = visibleMembers.size();
                    boolean animate = this.animate;
                    boolean isRtl = this.isRtl;
                    // First pass: every visible member's snapshot, plus its shadow layer when
                    // enabled, is added before any member's item layer. The whole group's
                    // snapshots and shadows therefore precede its item layers in the list.
                    for (int memberIndex = 0; memberIndex < visibleCount; memberIndex++) {
                        int itemIndex = ((Number) visibleMembers.get(memberIndex)).intValue();
                        q1.b_2 snapshot = (q1.b_2) nodeSnapshots.get(itemIndex);
                        itemBounds[layers.size()] = null;
                        layers.add(snapshot);
                        // The shadow layer needs animate. With isRtl set, it also needs n1.t_2.d
                        // of causticColor times the surface alpha to exceed 0.001.
                        if (animate && (!isRtl || n1.t_2.d(((FloatingShadow) sizes.get(itemIndex)).causticColor) * ((FloatingSurface) items.get(itemIndex)).alpha > 0.001f)) {
                            FloatingSurface surface = (FloatingSurface) items.get(itemIndex);
                            FloatingShadow shadow = (FloatingShadow) sizes.get(itemIndex);
                            m1.c_2 shadowLayout = shadow.layout;
                            float left = shadowLayout.a;
                            float top = shadowLayout.b;
                            m1.c_2 bounds = surface.bounds;
                            // Shadow rect: the layout's a and b are left and top, and the item's
                            // width plus c and height plus d are right and bottom. For example, a
                            // 100×40 item with layout (−10, −5, 10, 15) gives (−10, −5, 110, 55)
                            // before transformRect.
                            float right = bounds.c - bounds.a + shadowLayout.c;
                            float bottom = bounds.d - bounds.b + shadowLayout.d;
                            m1.c_2 shadowBounds = new m1.c_2(left, top, right, bottom);
                            EffectBuilder.addLayer(rootBounds, layers, itemBounds, drawEntries, (q1.b_2) this.entryNodes.get(itemIndex), ShapeUtils.transformRect(surface, shadowBounds), isRtl ? 3 : 1, true, true, new m0.f_2(layoutInfo, isRtl, surface, shadow, 1));
                        }
                    }
                    for (int memberIndex = 0; memberIndex < visibleCount; memberIndex++) {
                        int itemIndex = ((Number) visibleMembers.get(memberIndex)).intValue();
                        FloatingSurface surface = (FloatingSurface) items.get(itemIndex);
                        List itemSpecs = this.itemSpecs;
                        FloatingMaterial material = (FloatingMaterial) itemSpecs.get(itemIndex);
                        q1.b_2 exitNode = (q1.b_2) this.exitNodes.get(itemIndex);
                        int extension = material.extension;
                        o5.i_2.e(surface, "<this>");
                        float scaleX = surface.scaleX;
                        m1.c_2 bounds = surface.bounds;
                        // With extension 4 the rect grows by 55 horizontally and 11 vertically on
                        // each side, giving (−55, −11, width + 55, height + 11). Without extension
                        // the margin is 1 on every side.
                        float padX = extension > 0 ? extension + 51.0f : 1.0f;
                        float padY = extension > 0 ? 11.0f : 1.0f;
                        float left = bounds.a;
                        float height = bounds.d - bounds.b;
                        m1.c_2 paddedBounds = ShapeUtils.transformRect(surface, new m1.c_2(-padX, -padY, bounds.c - left + padX, padY + height));
                        int mode = isRtl ? 3 : 1;
                        // The mode is 3 with isRtl and 1 otherwise. unblurred is true only for a
                        // zero blurRadius, and clipping stays on unless isRtl is set without
                        // allowOverlap.
                        boolean unblurred = material.blurRadius == 0.0f;
                        boolean clip = !isRtl || this.allowOverlap;
                        List placeholders = this.placeholders;
                        boolean reversed = this.reversed;
                        EffectBuilder.addLayer(rootBounds, layers, itemBounds, drawEntries, exitNode, paddedBounds, mode, unblurred, clip,
                                rect -> EffectBuilder.drawItem(surface, layoutInfo, material, placeholders, itemIndex, isRtl, reversed, itemSpecs, itemScale, animate, items, (m1.c_2) rect));
                        q1.b_2 node = (q1.b_2) nodes.get(itemIndex);
                        n1.q0_2 shape = (n1.q0_2) stageTypes.get(itemIndex);
                        // Exact bounds are kept only for these shapes on an untouched layer with a whole-number size.
                        m1.c_2 exactBounds;
                        if (shape == x4.a_2.a || shape instanceof x4.b_2) {
                            q1.c_2 nodeImpl = node.a;
                            if (nodeImpl.B == null && nodeImpl.o == 0.0f && c3.j_2.a(node.t, 0L)
                                    && m1.b_2.c(node.z, 9205357640488583168L)) {
                                float scaleY = surface.scaleY;
                                float width;
                                // For example, a 100×40 item at scale 1 keeps its bounds as they
                                // are. A 100×40.5 item, or any non-positive scale, gives null.
                                // Other positive scales transform the item size through
                                // ShapeUtils.transformRect.
                                if (!(scaleX <= 0.0f) && !(scaleY <= 0.0f) && (width = bounds.c - left) == (float) Math.floor(width)
                                        && height == (float) Math.floor(height)) {
                                    exactBounds = scaleX == 1.0f && scaleY == 1.0f ? bounds : ShapeUtils.transformRect(surface, l.n_2.c(0L, bounds.c()));
                                } else {
                                    exactBounds = null;
                                }
                            } else {
                                exactBounds = null;
                            }
                        } else {
                            exactBounds = null;
                        }
                        // Written at the index the node is about to take, which keeps itemBounds
                        // aligned with layers.
                        itemBounds[layers.size()] = exactBounds;
                        layers.add(node);
                    }
                }
                // The draw entries go to layout.b first. BlurDrawer then receives them together
                // with the layers, the nodes and the computed extent.
                layout.b(drawEntries, density, drawWithCache.d.getLayoutDirection());
                m4.c_2 motionSpec = this.motionSpec;
                return drawWithCache.a(new BlurDrawer(nodeSnapshots, drawEntries, layers, items, density, layoutInfo, origin, sizes, extent, layout, motionSpec, coordinates, lineSpacing, nodes, outlinePaths));
            }
        }
        // Fallback: layout.b receives the unchanged default outlinePaths, and the draw uses
        // m.p0_2(24).
        layout.b(outlinePaths, density, drawWithCache.d.getLayoutDirection());
        return drawWithCache.a(new m.p0_2(24));
    }
}
