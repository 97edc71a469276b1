/*
 * Stand-in for Compose Foundation on Android (androidx.compose.foundation.layout): Box, Row and
 * Column as nodes of the stand-in's tree; sizes, paddings and arrangements are only printed.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.unit.Dp

interface BoxScope {
    companion object : BoxScope
}

interface ColumnScope {
    companion object : ColumnScope
}

interface RowScope {
    /**
     * This stub accepts any weight, zero and negative ones included, while the real
     * RowScope.weight requires a value above zero and throws otherwise.
     */
    fun Modifier.weight(weight: Float): Modifier = then(LayoutElement("weight($weight)"))

    companion object : RowScope
}

object Arrangement {
    interface Horizontal

    fun spacedBy(space: Dp): Horizontal = object : Horizontal {
        override fun toString() = "spacedBy($space)"
    }
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) {
    UiElement("Box", modifier) { BoxScope.content() }
}

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    UiElement("Column", modifier) { ColumnScope.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // This stub drops horizontalArrangement and verticalAlignment without even printing them,
    // while the real Row spaces and aligns its children by them.
    UiElement("Row", modifier) { RowScope.content() }
}

class PaddingValues(val top: Dp, val bottom: Dp) {
    override fun toString() = "top=$top, bottom=$bottom"
}

fun Modifier.padding(padding: PaddingValues): Modifier = then(LayoutElement("padding($padding)"))

fun Modifier.padding(horizontal: Dp? = null, vertical: Dp? = null, top: Dp? = null, bottom: Dp? = null): Modifier {
    val sides = listOf("horizontal" to horizontal, "vertical" to vertical, "top" to top, "bottom" to bottom)
    return then(LayoutElement(sides.filter { it.second != null }
        .joinToString(", ", "padding(", ")") { "${it.first}=${it.second}" }))
}

fun Modifier.size(size: Dp): Modifier = then(LayoutElement("size($size)"))

fun Modifier.height(height: Dp): Modifier = then(LayoutElement("height($height)"))

fun Modifier.width(width: Dp): Modifier = then(LayoutElement("width($width)"))

fun Modifier.fillMaxSize(): Modifier = then(LayoutElement("fillMaxSize"))

fun Modifier.fillMaxWidth(): Modifier = then(LayoutElement("fillMaxWidth"))

fun Modifier.statusBarsPadding(): Modifier = then(LayoutElement("statusBarsPadding"))
