/*
 * Enum of four label visibility states, declared from Hidden to Floating.
 */
package app.compose.ui;

public enum LabelVisibility {
    Hidden,
    Placeholder,
    Normal,
    Floating;

}
