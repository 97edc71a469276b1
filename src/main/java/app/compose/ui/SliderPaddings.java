/*
 * Holds one static t.o0_2 padding value constructed from 28, 8, 28, 8.
 */
package app.compose.ui;

public abstract class SliderPaddings {
    public static final t.o0_2 sliderPadding = new t.o0_2(28, 8, 28, 8);
}
