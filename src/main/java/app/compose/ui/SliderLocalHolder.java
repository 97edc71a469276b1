/*
 * Holds one static x2_2 built from an f0.g_2 created with argument 1.
 */
package app.compose.ui;

import k0.x2_2;

public abstract class SliderLocalHolder {
    public static final x2_2 sliderLocal = new x2_2(new f0.g_2(1));
}
