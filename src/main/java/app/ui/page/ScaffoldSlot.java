/*
 * Keys for the four groups that ScaffoldSubcomposeLayout requests in each measure pass.
 */
package app.ui.page;

public enum ScaffoldSlot {
    TopBar,
    BottomBar,
    Content,
    FloatingAction
}
