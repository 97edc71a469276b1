/*
 * Places four lists of measured items into the layout in constructor order. The first, second and
 * fourth lists go to the origin, and the third goes near the bottom of the constraints. Each list
 * is placed after the one before it, so the order of the constructor arguments decides the order
 * of placement.
 */
package app.ui.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import compose.lazy.pager.v0_2;
import compose.lazy.pager.w0_2;

import java.util.ArrayList;

public final class ScaffoldPlacementLambda implements Function1 {
    public final ArrayList topBarPlaceables;
    public final ArrayList contentPlaceables;
    public final ArrayList fabPlaceables;
    public final ArrayList bottomBarPlaceables;
    public final c3.a_2 constraints;
    public final int fabOffset;

    public ScaffoldPlacementLambda(ArrayList topBarPlaceables, ArrayList contentPlaceables, ArrayList fabPlaceables, ArrayList bottomBarPlaceables, c3.a_2 constraints, int fabOffset) {
        this.topBarPlaceables = topBarPlaceables;
        this.contentPlaceables = contentPlaceables;
        this.fabPlaceables = fabPlaceables;
        this.bottomBarPlaceables = bottomBarPlaceables;
        this.constraints = constraints;
        this.fabOffset = fabOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        v0_2 layout = (v0_2) obj;
        for (Object placeable : topBarPlaceables) {
            v0_2.l(layout, (w0_2) placeable, 0, 0);
        }
        for (Object placeable2 : contentPlaceables) {
            v0_2.l(layout, (w0_2) placeable2, 0, 0);
        }
        // Aligned to the bottom edge, offset by the measured height.
        for (Object placeable3 : fabPlaceables) {
            // If c3.a_2.g gives 2000 and fabOffset is 150, each item in this list goes to y 1850;
            // x is always 0.
            v0_2.l(layout, (w0_2) placeable3, 0, c3.a_2.g(constraints.a) - fabOffset);
        }
        for (Object placeable4 : bottomBarPlaceables) {
            v0_2.l(layout, (w0_2) placeable4, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
