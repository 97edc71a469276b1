/*
 * Stand-in for Compose's material icons (androidx.compose.material.icons.outlined): icons by name.
 */
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val settings = ImageVector("Outlined.Settings")
private val info = ImageVector("Outlined.Info")

val Icons.Outlined.Settings: ImageVector get() = settings

val Icons.Outlined.Info: ImageVector get() = info
