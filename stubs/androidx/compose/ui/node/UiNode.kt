/*
 * Stand-in for Compose's Android UI layer: the nodes that the real Compose runtime builds through
 * UiApplier. A run prints the tree as text and acts on it as a user does: tap, toggle, drag and
 * swipe reach the callbacks that the modifiers hold. Nothing is measured or drawn.
 */
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import kotlinx.coroutines.runBlocking

/** A modifier element that a user's action reaches. */
interface ActionElement : Modifier.Element {
    /** A tap; false when this element takes none. */
    fun tap(): Boolean = false

    /** A horizontal drag by [dx] pixels; false when this element takes none. */
    fun drag(dx: Float): Boolean = false

    /** A swipe to the page [pages] away; false when this element takes none. */
    fun swipe(pages: Int): Boolean = false
}

class UiNode(val name: String) {
    var modifier: Modifier = Modifier
    var text: String? = null

    /** False for a page that is composed but out of view. */
    var shown: Boolean = true
    var parent: UiNode? = null
        private set
    val children = mutableListOf<UiNode>()

    /** The nodes below this one that are in view. */
    fun visible(): Sequence<UiNode> = sequence {
        if (!shown) return@sequence
        yield(this@UiNode)
        for (child in children.toList()) yieldAll(child.visible())
    }

    fun find(text: String): UiNode =
        visible().firstOrNull { it.text == text } ?: error("no node with text \"$text\" in view")

    private inline fun <reified T : Modifier.Element> elements(): List<T> =
        modifier.elements.filterIsInstance<T>()

    /** Taps this node: the nearest node from here upwards that takes a tap gets it. */
    fun tap() {
        var node: UiNode? = this
        while (node != null) {
            if (node.elements<ActionElement>().any { it.tap() }) return
            node = node.parent
        }
        error("nothing to tap at $name")
    }

    /** Drags the first draggable node in view from here downwards by [dx] pixels. */
    fun drag(dx: Float) {
        visible().firstOrNull { n -> n.elements<ActionElement>().any { it.drag(dx) } }
            ?: error("nothing to drag below $name")
    }

    /** Swipes the first pager in view from here downwards by [pages] pages. */
    fun swipe(pages: Int) {
        visible().firstOrNull { n -> n.elements<ActionElement>().any { it.swipe(pages) } }
            ?: error("nothing to swipe below $name")
    }

    /** The tree in view, one node a line. */
    fun print(): String = StringBuilder().also { print(it, 0) }.toString()

    private fun print(out: StringBuilder, depth: Int) {
        if (!shown) return
        out.append("  ".repeat(depth)).append(name)
        text?.let { out.append(" \"").append(it).append('"') }
        if (modifier.elements.isNotEmpty()) out.append(modifier.elements.joinToString(", ", " [", "]"))
        out.append('\n')
        for (child in children) child.print(out, depth + 1)
    }

    internal fun insert(index: Int, child: UiNode) {
        child.parent = this
        children.add(index, child)
    }

    internal fun removeAt(index: Int, count: Int) {
        repeat(count) { children.removeAt(index).parent = null }
    }

    internal fun move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        val moved = (0 until count).map { children.removeAt(from) }
        children.addAll(dest, moved)
    }
}

class UiApplier(root: UiNode) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) = current.insert(index, instance)

    override fun insertBottomUp(index: Int, instance: UiNode) {}

    override fun remove(index: Int, count: Int) = current.removeAt(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.move(from, to, count)

    override fun onClear() = root.children.clear()
}

/** Emits one node; the stand-in's composables are built from it. */
@Composable
fun UiElement(name: String, modifier: Modifier, text: String? = null, shown: Boolean = true,
              content: @Composable () -> Unit = {}) {
    ComposeNode<UiNode, UiApplier>(
        factory = { UiNode(name) },
        update = {
            set(modifier) { this.modifier = it }
            set(text) { this.text = it }
            set(shown) { this.shown = it }
        },
        content = content,
    )
}

/** Runs a suspending callback of a gesture, which the stand-in ends at once. */
fun finishGesture(block: suspend () -> Unit) = runBlocking { block() }
