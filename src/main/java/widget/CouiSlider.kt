/*
 * A horizontal slider over valueRange. A drag moves it along its track; with steps > 0 it stops
 * only at steps + 1 even intervals, and every move is reported through onValueChange.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coui.couiColors
import kotlin.math.roundToInt

/** Length of the track; a drag over all of it goes from one end of valueRange to the other. */
val SliderWidth = 240.dp

@Composable
fun CouiSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    dark: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
) {
    val colors = couiColors()
    val widthPx = with(LocalDensity.current) { SliderWidth.toPx() }
    val span = valueRange.endInclusive - valueRange.start
    val current by rememberUpdatedState(value)
    // Where the drag has got to, unsnapped, so that short moves add up; NaN between drags.
    var dragged by remember { mutableFloatStateOf(Float.NaN) }
    val state = rememberDraggableState { delta ->
        val from = if (dragged.isNaN()) current else dragged
        dragged = (from + delta / widthPx * span).coerceIn(valueRange.start, valueRange.endInclusive)
        onValueChange(snapToStep(dragged, valueRange, steps))
    }
    val fraction = if (span > 0f) ((value - valueRange.start) / span).coerceIn(0f, 1f) else 0f
    Box(
        Modifier
            .width(SliderWidth)
            .height(4.dp)
            // The part right of the thumb: a translucent track that shows on either page colour.
            .background(if (dark) Color(0x33FFFFFF) else Color(0x1F000000), CircleShape)
            .draggable(state, Orientation.Horizontal, onDragStopped = { dragged = Float.NaN })
    ) {
        Box(Modifier.width(Dp(SliderWidth.value * fraction)).height(4.dp).background(colors.primary, CircleShape))
    }
}

/** The stop nearest to [raw]; steps = 0 leaves it as it is. */
internal fun snapToStep(raw: Float, valueRange: ClosedFloatingPointRange<Float>, steps: Int): Float {
    if (steps <= 0) return raw
    val interval = (valueRange.endInclusive - valueRange.start) / (steps + 1)
    val stop = ((raw - valueRange.start) / interval).roundToInt()
    return (valueRange.start + stop * interval).coerceIn(valueRange.start, valueRange.endInclusive)
}
