/*
 * Stand-in for Compose's Android UI layer (androidx.compose.ui.res): a string resource of the
 * composition's Context.
 */
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)
