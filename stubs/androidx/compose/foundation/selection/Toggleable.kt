/*
 * Stand-in for Compose Foundation on Android (androidx.compose.foundation.selection): a node that a
 * tap turns on or off.
 */
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ActionElement

private class ToggleableElement(val value: Boolean, val onValueChange: (Boolean) -> Unit) : ActionElement {
    override fun tap(): Boolean {
        onValueChange(!value)
        return true
    }

    override fun toString() = if (value) "toggleable(on)" else "toggleable(off)"
}

fun Modifier.toggleable(value: Boolean, onValueChange: (Boolean) -> Unit): Modifier =
    then(ToggleableElement(value, onValueChange))
