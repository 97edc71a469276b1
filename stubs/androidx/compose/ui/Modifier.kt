/*
 * Stand-in for Compose's Android UI layer (androidx.compose.ui), which no registry serves: only the
 * members this project's Kotlin calls. A Modifier is a plain list of elements that the stand-in's
 * node tree (androidx.compose.ui.node.UiNode) prints and acts on; nothing is measured or drawn.
 */
package androidx.compose.ui

interface Modifier {
    val elements: List<Element>

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else CombinedModifier(elements + other.elements)

    /** One entry of a modifier chain. */
    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier {
        override val elements: List<Element> = emptyList()
        override fun then(other: Modifier): Modifier = other
    }
}

private class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier

/** An element that only describes layout (padding, size, fill); the tree prints it. */
data class LayoutElement(val description: String) : Modifier.Element {
    override fun toString() = description
}

/** Alignments by name; the stand-in lays nothing out. */
interface Alignment {
    interface Vertical

    companion object {
        val CenterVertically: Vertical = object : Vertical {
            override fun toString() = "CenterVertically"
        }
    }
}
