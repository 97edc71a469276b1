/*
 * Stand-in for Compose Foundation on Android (androidx.compose.foundation.gestures): a node that a
 * drag moves. A drag hands its whole distance to the state at once, then stops.
 */
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ActionElement
import androidx.compose.ui.node.finishGesture

enum class Orientation { Horizontal }

fun interface DraggableState {
    fun dispatchRawDelta(delta: Float)
}

@Composable
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState {
    val latest = rememberUpdatedState(onDelta)
    return remember { DraggableState { latest.value(it) } }
}

private class DraggableElement(
    val state: DraggableState,
    val onDragStopped: suspend (velocity: Float) -> Unit,
) : ActionElement {
    override fun drag(dx: Float): Boolean {
        state.dispatchRawDelta(dx)
        finishGesture { onDragStopped(0f) }
        return true
    }

    override fun toString() = "draggable"
}

fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    onDragStopped: suspend (velocity: Float) -> Unit = {},
): Modifier = then(DraggableElement(state, onDragStopped))
