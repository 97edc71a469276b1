/*
 * None turns drag haptics off, Edge ticks at range ends, and Step also ticks on every new value.
 */
package app.ui.components;

public enum SliderHapticMode {
    None,
    Edge,
    Step
}
