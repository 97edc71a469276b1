/*
 * Five panel kinds, and the declaration order fixes each constant's ordinal.
 */
package app.effects;

public enum PanelType {
    Menu,
    Dialog,
    Button,
    Panel,
    CircleButton
}
