/*
 * Stand-in for Compose's material icons (androidx.compose.material.icons), which no registry
 * serves for Android: the icons this project shows, by name.
 */
package androidx.compose.material.icons

object Icons {
    object Filled

    object Outlined
}
