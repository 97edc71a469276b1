/*
 * An on/off switch: the track takes the accent when on; a tap turns it over.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coui.couiColors

@Composable
fun CouiSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val colors = couiColors()
    Box(
        Modifier
            .width(52.dp)
            .height(32.dp)
            .background(if (checked) colors.primary else colors.track, CircleShape)
            .toggleable(value = checked, onValueChange = onCheckedChange)
    ) {
        Box(Modifier.size(24.dp).background(Color(0xFFFFFFFF), CircleShape))
    }
}
