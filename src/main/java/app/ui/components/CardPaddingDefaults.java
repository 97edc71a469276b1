/*
 * Holds a spacing of 16 and a padding object whose four values are all zero.
 */
package app.ui.components;

public abstract class CardPaddingDefaults {
    public static final float spacing;
    public static final u.y0_2 zeroPadding;

    static {
        spacing = 16;
        float zero = 0;
        zeroPadding = new u.y0_2(zero, zero, zero, zero);
    }
}
