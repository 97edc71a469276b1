/*
 * Thumb size 28, and Edge as the default haptic mode.
 */
package app.ui.components;

public abstract class SliderHapticDefaults {
    public static final float ThumbSize = 28;
    public static final SliderHapticMode DefaultHapticEffect = SliderHapticMode.Edge;
}
