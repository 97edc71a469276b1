/*
 * A pill-shaped button: Primary is filled with the accent, Secondary with its light container.
 */
package button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coui.couiColors
import theme.LocalContentColor

enum class ButtonKind { Primary, Secondary }

@Composable
fun CouiButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    kind: ButtonKind,
    content: @Composable RowScope.() -> Unit,
) {
    val colors = couiColors()
    val container = if (kind == ButtonKind.Primary) colors.primary else colors.secondaryContainer
    // Text inside takes the colour that reads on the fill.
    val contentColor = if (kind == ButtonKind.Primary) colors.onPrimary else colors.primary
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Row(
            modifier = modifier
                .background(container, CircleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
