/*
 * Visits InsetsConsumingNode values during a traversal: mode 0 syncs each visited node to the
 * owner's insets and skips its subtree, while any other mode copies the node's insets into the
 * owner.
 */
package app.compose.insets

import app.node.TraversalAction
import ui.function.UnaryFunction

/**
 * Traversal callback shared by two directions: mode 0 pushes the owner's insets down
 * into a visited node, any other mode copies a visited node's insets up into the owner.
 */
class InsetsUpdateFunction(
    val owner: InsetsConsumingNode,
    val mode: Int
) : UnaryFunction<Any?, Any?> {
    override fun invoke(obj: Any?): Any {
        val node = obj as InsetsConsumingNode
        return when (mode) {
            0 -> {
                val insets = owner.getInsets()
                // Comparing first means onInsetsChanged runs only when the node's insets actually
                // differ.
                if (node.getCurrentInsets() != insets) {
                    node.setCurrentInsets(insets)
                    node.onInsetsChanged()
                }
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                owner.setCurrentInsets(node.getInsets())
                // Returning false here, unlike the traversal action above, is the result the other
                // direction's caller receives.
                false
            }
        }
    }
}
