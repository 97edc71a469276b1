/*
 * Stand-in for Compose Foundation on Android (androidx.compose.foundation.shape): a shape by name.
 */
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

val CircleShape: Shape = Shape { "circle" }
