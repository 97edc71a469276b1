/*
 * Holds one shared padding, built once from 28 and 8 in horizontal, vertical, horizontal, vertical
 * order.
 */
package app.ui.components;

public abstract class SliderDefaults {
    public static final u.y0_2 defaultContentPadding;

    static {
        float horizontal = 28;
        float vertical = 8;
        defaultContentPadding = new u.y0_2(horizontal, vertical, horizontal, vertical);
    }
}
