/*
 * Stand-in for Compose's material icons (androidx.compose.material.icons.filled): icons by name.
 */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val settings = ImageVector("Filled.Settings")
private val info = ImageVector("Filled.Info")

val Icons.Filled.Settings: ImageVector get() = settings

val Icons.Filled.Info: ImageVector get() = info
