/*
 * Chooses a pointer-input behaviour by kind: kind 0 drives a StretchAnimator through
 * PointerHoverCollector, and any other kind drives a StretchMotion through
 * PointerTrackingCollector. Both return at once when disabled, otherwise loop until the pointer
 * scope ends, and then clean up in finally.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class PointerGestureHandler(
    val enabled: Boolean,
    val target: Any,
    val requireFinal: Boolean,
    val kind: Int,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                // The cast runs before the enabled check, so a wrong target type fails even when
                // disabled.
                val callbacks = target as StretchAnimator
                if (!enabled) return
                val hoverRef = Ref.BooleanRef()
                val dragRef = Ref.BooleanRef()
                try {
                    awaitPointerEventScope {
                        PointerHoverCollector(hoverRef, dragRef, callbacks, requireFinal).invoke(this)
                    }
                } finally {
                    // Releases only if a press was still active when the loop ended, including by
                    // cancellation.
                    if (dragRef.element) {
                        callbacks.release()
                    }
                }
            }
            else -> {
                val controller = target as StretchMotion
                if (!enabled) return
                val velocityTrackers = mutableMapOf<Any, VelocityEstimator>()
                val tracker = MultiPointerTracker()
                try {
                    awaitPointerEventScope {
                        PointerTrackingCollector(controller, tracker, velocityTrackers, requireFinal).invoke(this)
                    }
                } finally {
                    // Trackers are reset and finish(0) is called on every exit, whether normal,
                    // failing or cancelled.
                    for (t in velocityTrackers.values) {
                        t.reset()
                    }
                    controller.finish(0)
                }
            }
        }
    }
}
