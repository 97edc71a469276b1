/*
 * Runs an endless pointer loop that tracks a press through two shared flags: dragRef is true while
 * a press is active and reported to the StretchAnimator, and hoverRef blocks new presses after a
 * cancel until every pointer lifts. Each Initial-pass event may start the press with
 * stretchDistance or end it with release. With awaitFinal set, a Final-pass event in which a
 * pressed pointer moved after being consumed cancels the press.
 */
package app.pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.input.ListenerHolder
import kotlin.jvm.internal.Ref

class PointerHoverCollector(
    val hoverRef: Ref.BooleanRef,
    val dragRef: Ref.BooleanRef,
    val callbacks: StretchAnimator,
    val awaitFinal: Boolean,
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)

            val isPressed = event.changes.any { it.pressed }
            // After a cancel, hoverRef keeps isHovering false even while pressed, until an event
            // with no pressed pointer clears it.
            val isHovering = !hoverRef.element && !ListenerHolder.isConsumed(event) && isPressed

            if (isHovering && !dragRef.element) {
                callbacks.stretchDistance(scope.currentEvent)
            }
            if (!isHovering && dragRef.element) {
                callbacks.release()
            }
            dragRef.element = isHovering

            if (!isPressed) {
                hoverRef.element = false
            }

            if (awaitFinal) {
                val finalEvent = scope.awaitPointerEvent(PointerEventPass.Final)
                if (dragRef.element) {
                    // A pressed pointer that moved and was consumed elsewhere cancels the press.
                    val mostRecentPointer = finalEvent.changes.firstOrNull {
                        it.isConsumed && it.pressed && it.position != it.previousPosition
                    }
                    if (mostRecentPointer != null) {
                        callbacks.release()
                        dragRef.element = false
                        hoverRef.element = true
                    }
                }
            }
        }
    }
}
