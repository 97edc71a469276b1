/*
 * Four states; reordering them changes each ordinal value.
 */
package app.ui.components;

public enum VisibilityMode {
    Hidden,
    Placeholder,
    Normal,
    Floating
}
