/*
 * Fixed slider sizes: `tickRadius` 10 and `thumbRadius` 17. `thumbPadding` is packed from
 * `padding` 16 given twice to `a.a_2.b` in the static block.
 */
package app.ui.components;

public abstract class SliderDefaults2 {
    public static final float thumbRadius;
    public static final float tickRadius;
    public static final long thumbPadding;
    public static final float borderWidth = 2.0f;
    public static final float padding = 16;

    static {
        float paddingValue = padding; tickRadius = 10; thumbRadius = 17;
        thumbPadding = a.a_2.b(paddingValue, paddingValue);
    }
}
