/*
 * Follows a single finger press across a horizontal row of items, tracks which item lies under it,
 * and on release commits that item's index and hands the release velocity to lastLayoutInfo. On
 * the first down it starts lastLayoutInfo and several SnapMotion animations, then loops over
 * pointer events. In that loop it updates the shared itemIndices state, calls buttonMode's
 * callback only when the index differs from the last reported one, and stretches the indicator
 * while a press that began on it moves sideways. The finally block always resets the motions and
 * releases consumeScroll, and it restores the index unless an item was selected.
 */
package app.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import app.gestures.isGestureCancelled
import app.haptics.PointerChangeBuilder
import app.pointer.ListLayoutInfo
import app.pointer.SnapMotion
import app.pointer.VelocityEstimator
import app.pointer.animateStretch
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class ScrollToItemAnimation(
    private val lastLayoutInfo: ListLayoutInfo,
    private val snapMotion: SnapMotion,
    private val itemIndices: DragSelectionState,
    private val itemProvider: State<Int>,
    private val averageItemSize: Int,
    private val consumeScroll: IntDelta,
    private val singleAxisOffset: SingleAxisOffset,
    private val scrollMutex: SnapMotion,
    private val changeBuilder: PointerChangeBuilder,
    private val childDrawables: ArrayList<*>,
    private val playbackProgress: ArrayList<SnapMotion>,
    private val zoomProtoState: State<LayoutCoordinates?>,
    private val currentConstraintSet: State<IntSize>,
    private val buttonMode: State<(Int) -> Unit>
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            val down = awaitFirstDown()
            // Without attached coordinates no root positions can be computed, so the gesture is
            // dropped before any state is touched.
            val coordinates = zoomProtoState.value?.takeIf { it.isAttached } ?: return
            val downPosition = down.position
            val startPosition = coordinates.localToRoot(downPosition)
            lastLayoutInfo.start(startPosition, currentConstraintSet.value)
            snapMotion.animateTo(currentConstraintSet.value)
            val selectedIndex = itemProvider.value
            itemIndices.dragging.value = true
            itemIndices.index.intValue = selectedIndex
            // Seeding reportedIndex with the starting index means buttonMode fires only once the
            // finger reaches a different item.
            itemIndices.reportedIndex = selectedIndex
            val probe = downPosition + Offset(averageItemSize.toFloat(), 0f)

            // The indicator bounds, widened by 10px on every side for hit-testing.
            val bounds = consumeScroll.indicatorBounds(singleAxisOffset, scrollMutex.scale.value)
            val left = bounds.left - 10f
            val top = bounds.top - 10f
            val right = bounds.right + 10f
            val bottom = bounds.bottom + 10f
            val probeIndex = singleAxisOffset.indexAt(probe.x, 0f)
            // The press counts as on the indicator when the probed item is the current one, or
            // when the probe lies inside the widened bounds (left and top inclusive, right and
            // bottom exclusive).
            val onIndicator = (probeIndex != null && probeIndex == itemProvider.value) ||
                (probe.x >= left && probe.x < right && probe.y >= top && probe.y < bottom)

            if (onIndicator) {
                if (!consumeScroll.fixedIndicator) {
                    val offset = consumeScroll.indicatorOffset.current.floatValue
                    consumeScroll.stretchBase = consumeScroll.stretchOffset.current.floatValue + offset
                    consumeScroll.resetAnchor = false
                }
                // Coercing into 0..maxWidth before rounding keeps an overshooting or negative
                // animated width out of the target size.
                val width = consumeScroll.indicatorWidth.current.floatValue
                    .coerceIn(0f, consumeScroll.maxWidth).roundToInt()
                scrollMutex.animateTo(IntSize(width, singleAxisOffset.itemHeight().roundToInt()))
            }

            // hoveredIndex names the one playbackProgress entry being animated, so the previous
            // one can be reset when the target moves.
            var hoveredIndex = singleAxisOffset.indexAt(probe.x, 0f)
            if (hoveredIndex != null) {
                playbackProgress[hoveredIndex].animateTo(
                    IntSize(singleAxisOffset.itemWidths[hoveredIndex], singleAxisOffset.itemHeight().roundToInt())
                )
            }

            // Truncating to a whole pixel count turns, for example, 10.7px into 10f.
            val hitSlop = ItemHitSlop.toPx().toInt().toFloat()
            val indexSlop = if (onIndicator) hitSlop else 0f
            var anchorX = downPosition.x
            val velocityEstimator = VelocityEstimator(down.uptimeMillis)
            var selected = false
            try {
                velocityEstimator.add(down, coordinates, false)
                var dragging = false
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    // A cancelled gesture or a second pointer ends tracking, and cleanup happens
                    // in finally.
                    if (isGestureCancelled(event) || event.changes.size != 1) break
                    val change = event.changes.firstOrNull { it.id == down.id } ?: break
                    val pressed = change.pressed
                    if (!coordinates.isAttached) break
                    val rootPosition = coordinates.localToRoot(change.position)
                    val delta = rootPosition - startPosition
                    if (change.isConsumed) break

                    if (!dragging) {
                        // A mostly vertical movement past the touch slop leaves the gesture to others.
                        if (abs(delta.y) > viewConfiguration.touchSlop && abs(delta.y) > abs(delta.x)) break
                        // Dragging needs a press on the indicator and horizontal travel past touch
                        // slop, and once true it stays true for the rest of the gesture.
                        dragging = onIndicator && pressed && abs(delta.x) > viewConfiguration.touchSlop
                    }

                    if (dragging) {
                        change.consume()
                    } else {
                        // When not dragging, the same event is awaited again in a later pass
                        // (Final while pressed, Main on release), and tracking stops if another
                        // handler consumed it there.
                        val followUp = awaitPointerEvent(
                            if (pressed) PointerEventPass.Final else PointerEventPass.Main
                        )
                        if (followUp.changes.any { it.id == down.id && it.isConsumed }) break
                    }

                    velocityEstimator.add(change, coordinates, false)
                    val position = change.position
                    val stillPressed = change.pressed
                    if (stillPressed) {
                        lastLayoutInfo.moveTo(rootPosition)
                    }
                    // With averageItemSize 40 and the finger at x=100, the item is looked up at
                    // x=140, with extra slop only for indicator presses.
                    val targetIndex = singleAxisOffset.indexAt(position.x + averageItemSize, indexSlop)

                    if (onIndicator && stillPressed) {
                        // Each move onto a new item updates the index, notifies buttonMode at most
                        // once per new item and calls changeBuilder.perform.
                        if (targetIndex != null && targetIndex != itemIndices.index.intValue) {
                            itemIndices.index.intValue = targetIndex
                            if (targetIndex != itemIndices.reportedIndex) {
                                itemIndices.reportedIndex = targetIndex
                                buttonMode.value(targetIndex)
                            }
                            changeBuilder.perform(9)
                        } else if (!consumeScroll.indicatorOffset.spring.isRunning) {
                            // resetAnchor re-bases anchorX on the current finger position, so dx
                            // restarts from zero.
                            if (consumeScroll.resetAnchor) {
                                anchorX = position.x
                                consumeScroll.resetAnchor = false
                            }
                            val dx = position.x - anchorX
                            val scale = scrollMutex.scale.value
                            val atEdge = itemIndices.index.intValue == 0 ||
                                itemIndices.index.intValue == childDrawables.lastIndex
                            if (!consumeScroll.fixedIndicator && dx != 0f) {
                                // Rubber-band stretch of the indicator, bounded by the free space around it.
                                var spare = (consumeScroll.indicatorWidth.current.floatValue
                                    .coerceIn(0f, consumeScroll.maxWidth) * (1f - scale) / 2f).toInt()
                                if (spare < 0) {
                                    spare = 0
                                }
                                // Example: width 200 and scale 0.9 give spare = 200 * 0.1 / 2 =
                                // 10, and away from the edges hitSlop 10 raises the limit to 20.
                                // At the first or last index only spare applies.
                                val limit = (spare + if (atEdge) 0 else hitSlop.toInt()).toFloat()
                                val stretch = if (limit == 0f) {
                                    0f
                                } else {
                                    // This saturating curve approaches ±limit as |dx| grows. For
                                    // dx=100 and limit=20: 100*0.12/20 = 0.6, 1 - 1/1.6 = 0.375,
                                    // and 0.375 * 20 gives a stretch of 7.5.
                                    sign(dx) * ((1f - 1f / (abs(dx) * 0.12f / limit + 1f)) * limit)
                                }
                                animateStretch(
                                    consumeScroll.stretchOffset,
                                    consumeScroll.stretchBase - consumeScroll.indicatorOffset.current.floatValue + stretch
                                )
                            }
                        }
                    }

                    // For indicator presses a null target keeps the current highlight. Otherwise a
                    // change only resets the old highlight, and the new target is never animated.
                    if (targetIndex != hoveredIndex && (!onIndicator || targetIndex != null)) {
                        if (hoveredIndex != null) {
                            playbackProgress[hoveredIndex].reset()
                        }
                        if (onIndicator && targetIndex != null) {
                            playbackProgress[targetIndex].animateTo(
                                IntSize(singleAxisOffset.itemWidths[targetIndex], singleAxisOffset.itemHeight().roundToInt())
                            )
                        }
                        hoveredIndex = targetIndex
                    }

                    // On release, the item under the finger becomes the index and is reported if
                    // new. selected is true only when the release lands on an item, and only then
                    // is the estimated velocity passed to end.
                    if (!stillPressed) {
                        if (targetIndex != null) {
                            itemIndices.index.intValue = targetIndex
                            if (targetIndex != itemIndices.reportedIndex) {
                                itemIndices.reportedIndex = targetIndex
                                buttonMode.value(targetIndex)
                            }
                        }
                        selected = targetIndex != null
                        if (selected) lastLayoutInfo.end(velocityEstimator.velocity())
                        change.consume()
                        break
                    }
                }
            } finally {
                // This runs on break, on coroutine cancellation and on exceptions alike.
                velocityEstimator.clear()
                if (!selected) {
                    // end was already called with the real velocity when an item was selected, so
                    // only unselected gestures end here with zero.
                    lastLayoutInfo.end(Velocity.Zero)
                }
                snapMotion.reset()
                val resetIndex = !selected
                val currentIndex = itemProvider.value
                // Without a selection, the index set while hovering is replaced by itemProvider's
                // current value.
                if (itemIndices.dragging.value) {
                    if (resetIndex) {
                        itemIndices.index.intValue = currentIndex
                    }
                    itemIndices.dragging.value = false
                }
                consumeScroll.release()
                scrollMutex.reset()
                // Every entry is reset, not only hoveredIndex, so no highlight outlives the
                // gesture.
                for (motion in playbackProgress) {
                    motion.reset()
                }
            }
        }
    }
}
