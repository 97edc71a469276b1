/*
 * Wraps WindowInsets so that every inset query is forwarded to an instance held in a state object.
 * Each of the four methods reads the held instance at call time rather than caching a result.
 */
package app.ui.components;

import c3.Density;
import c3.LayoutDirection;
import o5.Intrinsics;
import p0.k1_2;
import app.compose.insets.WindowInsets;

public final class DelegatingInsets implements WindowInsets {
    public final k1_2 insetsState;

    public DelegatingInsets(WindowInsets initialInsets) {
        Intrinsics.checkNotNullParameter(initialInsets, "initialInsets");
        // The given insets become the initial held value; this field is the only place the
        // instance lives.
        this.insetsState = p0.r_2.u(initialInsets);
    }

    @Override
    public final int a(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        // The state is read on every call, so a reader composing, measuring or drawing with these
        // insets observes the held instance.
        return ((WindowInsets) this.insetsState.getValue()).a(density);
    }

    @Override
    public final int b(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        return ((WindowInsets) this.insetsState.getValue()).b(density);
    }

    @Override
    public final int c(Density density, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Density and layout direction pass through unchanged.
        return ((WindowInsets) this.insetsState.getValue()).c(density, layoutDirection);
    }

    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return ((WindowInsets) this.insetsState.getValue()).d(density, layoutDirection);
    }
}
