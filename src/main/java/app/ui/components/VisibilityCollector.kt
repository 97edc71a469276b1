/*
 * Loops over pointer events forever and keeps the visibility flag in step with whether a mouse
 * pointer hovers near the thumb. Exit, release or non-mouse input clears the flag. Any other event
 * measures the pointer's y against the thumb centre derived from the progress fraction and track
 * size.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlin.math.abs

/**
 * Keeps [visibleState] true while a mouse pointer is within reach of the thumb,
 * whose place on the track follows [progressState] within [range].
 */
suspend fun AwaitPointerEventScope.VisibilityCollector(
    width: Int,
    height: Int,
    progressState: State<Float>,
    range: ClosedFloatingPointRange<Float>,
    reversed: Boolean,
    visibleState: MutableState<Boolean>
) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.first()
        // Only the first change of the event is checked, so the pointer type comes from that
        // change alone.
        if (event.type == PointerEventType.Exit || event.type == PointerEventType.Release || change.type != PointerType.Mouse) {
            visibleState.value = false
        } else {
            val radius = width / 2f
            val innerRange = (height - 2f * radius).coerceAtLeast(0f)
            // Reach is 1.22 radii: width 20 gives radius 10 and threshold 12.2.
            val hitThreshold = 0.5f * radius + 0.72f * radius

            val progress = (progressState.value - range.start) / (range.endInclusive - range.start)
            // With range 0..100, value 25, height 100 and width 20, innerRange is 60 and the
            // centre is 10 + 0.25 * 60 = 25, or 10 + 0.75 * 60 = 55 when reversed.
            val y = radius + (if (reversed) 1f - progress else progress) * innerRange
            val distance = abs(change.position.y - y)
            // The flag is written only when the result differs from it.
            if (visibleState.value != (distance <= hitThreshold)) {
                visibleState.value = distance <= hitThreshold
            }
        }
    }
}
