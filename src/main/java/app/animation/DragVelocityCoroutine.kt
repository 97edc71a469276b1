/*
 * Drives a switch thumb from one pointer gesture. After the first down in the Initial pass, it
 * starts a drag on the SwitchState only when the switch is idle and not animating. It then loops
 * over events for that pointer, moving the thumb once the touch slop is exceeded and feeding x
 * positions to a VelocityTracker. A release flings with the tracked velocity, a tap animates to
 * the current target, and any other exit settles the thumb back. positionState is true for as long
 * as the gesture lasts.
 */
package app.animation

import android.view.MotionEvent
import android.view.VelocityTracker
import app.core.EventUtils
import app.core.IndexUtils
import app.geometry.Offset
import app.layout.Coordinates
import app.pointer2.PointerEvent
import app.pointer2.PointerEventPass
import app.pointer2.PointerInputScope
import app.state.MutableState
import app.text.WidgetsKt
import app.widget.StateAccess

/**
 * startOffset holds layout Coordinates used for screen positions when an event has no native
 * event; width and sizeState map the pointer x onto the drag range.
 */
class DragVelocityCoroutine(
    private val dragController: SwitchState,
    private val startOffset: MutableState<Any?>,
    private val width: Float,
    private val sizeState: Float,
    private val positionState: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerInputScope) {
        val change = WidgetsKt.awaitFirstDown(pointerScope, false, PointerEventPass.Initial)
        // The tracker is recycled on every exit path: the early return below and the finally
        // block.
        val tracker = VelocityTracker.obtain()
        val dragOffset = computeDragOffset(this.startOffset, pointerScope.node.currentEvent, change.position)
        // Null when there is no native event and the coordinates are missing or detached, in which
        // case the gesture is ignored.
        if (dragOffset == null) {
            tracker.recycle()
            return
        }
        val offset = dragOffset
        val startX = offset.x
        val startY = offset.y

        // A drag only starts while the switch is idle and not animating.
        val dragState = this.dragController.dragState
        val started: Boolean
        if (!this.dragController.animatable.animationState.isRunning && dragState.phase == SwitchStateKind.Idle) {
            this.dragController.pendingTarget = null
            // Seeds the drag from the current progress with zero delta, so the thumb does not jump
            // on press.
            val value = this.dragController.progress.floatValue()
            dragState.anchorValue.update(value)
            dragState.dragDelta.update(0.0f)
            dragState.startValue = value
            dragState.startX = startX
            dragState.startY = startY
            dragState.moved = false
            dragState.phase = SwitchStateKind.Drag
            this.dragController.pressState.setFloatValue(1.0f)
            started = true
        } else {
            started = false
        }
        if (started) {
            // Records the down position as the first velocity sample.
            addDragMovement(pointerScope, width, sizeState, tracker, pointerScope.node.currentEvent, change.position.x)
        }
        StateAccess.setBoolean(this.positionState, true)

        var released = false
        var dragging = false
        try {
            while (true) {
                val event = pointerScope.awaitPass(PointerEventPass.Initial)
                if (EventUtils.isCancelled(event)) {
                    break
                }
                // Ends the gesture when the tracked pointer no longer appears in the event.
                val current = event.changes.firstOrNull { it.id == change.id } ?: break
                val pressed = current.pressed
                val position = current.position
                // A change that is already consumed elsewhere ends this gesture.
                if (current.isConsumed) {
                    break
                }
                val eventOffset = computeDragOffset(this.startOffset, event, position) ?: break
                // Once the pointer has moved beyond the touch slop the gesture stays a drag.
                if (started && (position - change.position).getDistance() > pointerScope.getMeasureResult().touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    // Consuming drag moves keeps other handlers from also reacting to this
                    // pointer.
                    current.consume()
                    if (pressed) {
                        addDragMovement(pointerScope, width, sizeState, tracker, event, position.x)
                        this.dragController.dragTo(eventOffset.x, eventOffset.y)
                    }
                }
                if (!pressed) {
                    if (dragging) {
                        // Units of 1000 give pixels per second, capped at 12000; every sample
                        // carries y 0, so yVelocity from these samples is zero.
                        tracker.computeCurrentVelocity(1000, 12000.0f)
                        this.dragController.fling(tracker.xVelocity, tracker.yVelocity)
                    } else if (started) {
                        this.dragController.pendingTarget = null
                        this.dragController.animateTo(this.dragController.currentTarget)
                    }
                    released = true
                    break
                }
                if (!dragging) {
                    // Before the slop is passed, a consumption of this pointer in the Final pass
                    // cancels the gesture.
                    val finalEvent = pointerScope.awaitPass(PointerEventPass.Final)
                    if (finalEvent.changes.any { it.id == change.id && it.isConsumed }) {
                        break
                    }
                }
            }
        } finally {
            StateAccess.setBoolean(this.positionState, false)
            // Any exit without a release, including cancellation, settles a started drag back to
            // currentTarget.
            if (!released && started) {
                this.dragController.pendingTarget = null
                this.dragController.animateTo(this.dragController.currentTarget)
            }
            tracker.recycle()
        }
    }

    private companion object {
        /**
         * Prefers raw screen coordinates from the native event; otherwise it maps position to the
         * screen through attached coordinates.
         */
        private fun computeDragOffset(startOffset: MutableState<Any?>, event: PointerEvent, position: Offset): Offset? {
            val nativeEvent = event.nativeEvent
            if (nativeEvent != null) {
                return Offset(nativeEvent.getRawX(), nativeEvent.getRawY())
            }
            val coordinates = (startOffset.value as Coordinates?)?.takeIf { it.isAttached } ?: return null
            return coordinates.localToScreen(position)
        }

        // Feeds the pointer x, mapped from the centred track into [0, range], to the velocity tracker.
        private fun addDragMovement(scope: PointerInputScope, width: Float, range: Float, tracker: VelocityTracker, event: PointerEvent, x: Float) {
            val nativeEvent = event.nativeEvent ?: return
            // A history-free copy is moved, leaving the original event's location untouched.
            val newNativeEvent = MotionEvent.obtainNoHistory(nativeEvent)
            try {
                val nodeWidth = (scope.node.size shr 32).toInt()
                // Example: with node width 100, width 60 and range 40, x 50 gives (50-20)/60*40 =
                // 20, and x 10 gives a negative value that is clamped to 0.
                newNativeEvent.setLocation(
                    IndexUtils.clamp((x - (nodeWidth - width) / 2.0f) / width * range, 0.0f, range),
                    0.0f
                )
                tracker.addMovement(newNativeEvent)
            } finally {
                newNativeEvent.recycle()
            }
        }
    }
}
