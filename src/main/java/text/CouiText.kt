/*
 * Text in one of the screen's four kinds: page title, item title, item summary and item value.
 */
package text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.LocalContentColor

enum class TextKind(val size: TextUnit) {
    HomeTitle(30.sp),
    ItemTitle(16.sp),
    ItemSummary(13.sp),
    ItemValue(14.sp),
}

@Composable
fun CouiText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextKind = TextKind.ItemTitle,
    color: Color = LocalContentColor.current,
) {
    BasicText(text = text, modifier = modifier, style = TextStyle(color = color, fontSize = style.size))
}
