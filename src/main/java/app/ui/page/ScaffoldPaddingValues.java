/*
 * Acts as padding whose four values come from whatever padding object paddingState currently
 * holds, so every getter reads the latest value that ScaffoldSubcomposeLayout wrote.
 */
package app.ui.page;

import p0.k1_2;
import p0.r_2;

import app.compose.insets.w0_2;

// Padding values backed by observable state; each scaffold measure pass updates them.
public final class ScaffoldPaddingValues implements w0_2 {
    public final k1_2 paddingState;

    public ScaffoldPaddingValues() {
        // Starts from u.b_2.b() until a measure pass stores a y0_2.
        this.paddingState = r_2.u(u.b_2.b());
    }

    @Override
    public final float a(c3.m_2 layoutDirection) {
        return ((w0_2) paddingState.getValue()).a(layoutDirection);
    }

    @Override
    public final float b() {
        return ((w0_2) paddingState.getValue()).b();
    }

    @Override
    public final float c() {
        return ((w0_2) paddingState.getValue()).c();
    }

    @Override
    public final float d(c3.m_2 layoutDirection) {
        return ((w0_2) paddingState.getValue()).d(layoutDirection);
    }
}
