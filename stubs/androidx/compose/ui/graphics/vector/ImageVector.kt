/*
 * Stand-in for Compose's Android UI layer (androidx.compose.ui.graphics.vector): an icon by name.
 */
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
