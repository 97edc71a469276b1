/*
 * Seven scaffold region names. Declaration order fixes each constant's ordinal.
 */
package app.ui.components;

public enum ScaffoldSlot {
    TopBar,
    BottomBar,
    Snackbar,
    FloatingToolbar,
    Fab,
    Popup,
    MainContent
}
