/*
 * Measures a scaffold in one pass. Top bar and bottom bar items are measured first, and the
 * tallest item in each group gives that bar's height. Those heights, or inset values when a bar is
 * missing, are written as padding into the shared ScaffoldPaddingValues before the content and
 * floating items are measured. The layout always takes the full maximum width and height and hands
 * placement to ScaffoldPlacementLambda.
 */
package app.ui.page;

import compose.lazy.pager.e1_2;
import compose.lazy.pager.i0_2;
import compose.lazy.pager.u_2;
import compose.lazy.pager.w0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function2;

import q2.b0_2;

import app.compose.insets.o0;
import app.compose.insets.y0_2;

// Measures the top and bottom bars first so the content padding can follow their heights.
public final class ScaffoldSubcomposeLayout implements Function2 {

    public final ScaffoldPaddingValues scaffoldState;
    public final o0 insets;
    public final Function2 contentSlot;
    public final long contentColor;
    public final m4.c_2 layoutHolder;
    public final Function2 topBarSlot;
    public final z0.f_2 bottomBarSlot;

    public ScaffoldSubcomposeLayout(ScaffoldPaddingValues scaffoldState, o0 insets, Function2 contentSlot, long contentColor, m4.c_2 layoutHolder, Function2 topBarSlot, z0.f_2 bottomBarSlot) {
        this.scaffoldState = scaffoldState;
        this.insets = insets;
        this.contentSlot = contentSlot;
        this.contentColor = contentColor;
        this.layoutHolder = layoutHolder;
        this.topBarSlot = topBarSlot;
        this.bottomBarSlot = bottomBarSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1_2 measureScope = (e1_2) obj;
        c3.a_2 constraintsHolder = (c3.a_2) obj2;
        long constraints = constraintsHolder.a;
        // Both checks must pass, or an IllegalArgumentException asking for bounded width and
        // height is thrown; the maximum width and height later become the layout's own size.
        if (!c3.a_2.d(constraints) || !c3.a_2.c(constraints)) {
            throw new IllegalArgumentException("Scaffold 需要有界的宽度和高度");
        }
        // This one derived constraints value is reused for every group, so the bars, the content
        // and the floating items are all measured against identical limits.
        long looseConstraints = c3.a_2.a(constraintsHolder.a, 0, 0, 0, 0, 10);

        b0.d_2 topBarContent = new b0.d_2(contentColor, layoutHolder, topBarSlot);
        z0.f_2 topBarLambda = new z0.f_2(2111414502, true, topBarContent);
        // The enum value keys this group, which keeps top bar items apart from the other three
        // groups requested in the same pass.
        Iterable topBarMeasurables = measureScope.k0(ScaffoldSlot.TopBar, topBarLambda);
        ArrayList topBarPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topBarMeasurables, 10));
        for (i0_2 measurable : (Iterable<i0_2>) topBarMeasurables) {
            topBarPlaceables.add(measurable.d(looseConstraints));
        }

        u_2 bottomBarContent = new u_2(13, layoutHolder, bottomBarSlot);
        z0.f_2 bottomBarLambda = new z0.f_2(-73299082, true, bottomBarContent);
        Iterable bottomBarMeasurables = measureScope.k0(ScaffoldSlot.BottomBar, bottomBarLambda);
        ArrayList bottomBarPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bottomBarMeasurables, 10));
        for (i0_2 measurable : (Iterable<i0_2>) bottomBarMeasurables) {
            bottomBarPlaceables.add(measurable.d(looseConstraints));
        }

        // Keeps the largest e among the top bar placeables, replacing it only when compareTo finds
        // a strictly larger one; e values 56, 64 and 48 give 64, and an empty list leaves null,
        // which becomes 0 below.
        Iterator topBarIterator = topBarPlaceables.iterator();
        Integer topBarMax = null;
        if (topBarIterator.hasNext()) {
            topBarMax = ((w0_2) topBarIterator.next()).e;
            while (topBarIterator.hasNext()) {
                Integer candidate = ((w0_2) topBarIterator.next()).e;
                if (topBarMax.compareTo(candidate) < 0) {
                    topBarMax = candidate;
                }
            }
        }
        int topBarHeight = topBarMax != null ? topBarMax : 0;

        // The same search runs for the bottom bar; this value is also passed to the placement step
        // as the offset from the bottom edge.
        Iterator bottomBarIterator = bottomBarPlaceables.iterator();
        Integer bottomBarMax = null;
        if (bottomBarIterator.hasNext()) {
            bottomBarMax = ((w0_2) bottomBarIterator.next()).e;
            while (bottomBarIterator.hasNext()) {
                Integer candidate = ((w0_2) bottomBarIterator.next()).e;
                if (bottomBarMax.compareTo(candidate) < 0) {
                    bottomBarMax = candidate;
                }
            }
        }
        int bottomBarHeight = bottomBarMax != null ? bottomBarMax : 0;

        // Without a bar, the window insets give the padding on that side.
        o0 insets = this.insets;
        // A top height of 0 or less falls back to insets.b, while the bottom uses the bar height
        // only when it is above 0; a 0 top bar and a 120 bottom bar give insets.b and 120, each
        // passed through u0.
        float topBarHeightDp = measureScope.u0(topBarHeight <= 0 ? insets.b(measureScope) : topBarHeight);
        float bottomBarHeightDp = measureScope.u0(bottomBarHeight > 0 ? bottomBarHeight : insets.a(measureScope));
        float zero = 0;
        // Only the second and fourth components carry values; the first and third are always zero.
        y0_2 padding = new y0_2(zero, topBarHeightDp, zero, bottomBarHeightDp);
        ScaffoldPaddingValues scaffoldState = this.scaffoldState;
        // This write comes before the content group is requested, so content that reads this state
        // during the pass sees the new bar heights, not the previous ones.
        scaffoldState.paddingState.setValue(padding);

        Iterable contentMeasurables = measureScope.k0(ScaffoldSlot.Content, contentSlot);
        ArrayList contentPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentMeasurables, 10));
        for (i0_2 measurable : (Iterable<i0_2>) contentMeasurables) {
            contentPlaceables.add(measurable.d(looseConstraints));
        }

        b0_2 fabContent = new b0_2(layoutHolder, scaffoldState);
        z0.f_2 fabLambda = new z0.f_2(-1483380293, true, fabContent);
        Iterable fabMeasurables = measureScope.k0(ScaffoldSlot.FloatingAction, fabLambda);
        ArrayList fabPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fabMeasurables, 10));
        for (i0_2 measurable : (Iterable<i0_2>) fabMeasurables) {
            fabPlaceables.add(measurable.d(looseConstraints));
        }

        int maxWidth = c3.a_2.h(constraints);
        int maxHeight = c3.a_2.g(constraints);
        // Argument order sets placement order: content is placed first, then the top bars after
        // it, then bottom bars in the slot placed at the bottom edge minus bottomBarHeight, and
        // the floating items last.
        ScaffoldPlacementLambda placement = new ScaffoldPlacementLambda(contentPlaceables, topBarPlaceables, bottomBarPlaceables, fabPlaceables, constraintsHolder, bottomBarHeight);
        return measureScope.D(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
    }
}
