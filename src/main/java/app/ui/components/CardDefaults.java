/*
 * Fixed sizes for a card layout, plus a padding object built from minWidth in the first and third
 * positions and 13 in the other two.
 */
package app.ui.components;

public abstract class CardDefaults {
    public static final float contentPadding;
    public static final float minHeight;
    public static final float minWidth;
    public static final u.y0_2 paddingValues;

    static {
        contentPadding = 58;
        minHeight = 40;
        minWidth = 16;
        float edge = 13;
        paddingValues = new u.y0_2(minWidth, edge, minWidth, edge);
    }
}
