/*
 * Stand-in for Compose Foundation on Android (androidx.compose.foundation), which no registry
 * serves: only the members this project's Kotlin calls, as nodes and modifier elements of the
 * stand-in's tree (androidx.compose.ui.node.UiNode).
 */
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ActionElement
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.platform.LocalContext

@Composable
fun isSystemInDarkTheme(): Boolean =
    LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

private data class BackgroundElement(val color: Color, val shape: Shape?) : Modifier.Element {
    override fun toString() = "background($color${shape?.let { ", " + it.describe() } ?: ""})"
}

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = then(BackgroundElement(color, shape))

private class ClickableElement(val onClick: () -> Unit) : ActionElement {
    override fun tap(): Boolean {
        onClick()
        return true
    }

    override fun toString() = "clickable"
}

fun Modifier.clickable(onClick: () -> Unit): Modifier = then(ClickableElement(onClick))

/** The stand-in doesn't scroll: everything is in view. */
class ScrollState(val value: Int)

@Composable
fun rememberScrollState(): ScrollState = remember { ScrollState(0) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = then(LayoutElement("verticalScroll"))

@Composable
fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    // A null contentDescription makes this stub use the icon's name as the node's text, so find()
    // can reach it by that name; the real Image gives such an image no description at all.
    UiElement("Image", modifier, text = contentDescription ?: imageVector.name)
}
