/*
 * A key of the same type as ColorLocals.localColorScheme, with its default from the factory.
 */
package app.ui.components;

import p0.r2_2;

public abstract class SliderLocals {
    public static final r2_2 localSliderColors;

    static {
        a1.b_2 defaultFactory = new a1.b_2(21);
        localSliderColors = new r2_2(defaultFactory);
    }
}
