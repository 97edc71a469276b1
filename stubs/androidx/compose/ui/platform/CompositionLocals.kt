/*
 * Stand-in for Compose's Android UI layer (androidx.compose.ui.platform): the Context and Density
 * that androidx.activity.compose.setContent provides.
 */
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalContext = staticCompositionLocalOf<Context> { error("LocalContext not provided") }

val LocalDensity = staticCompositionLocalOf<Density> { error("LocalDensity not provided") }
