/*
 * The two bottom bars that switch pages: a floating pill with icons and labels (Android 14 and
 * later), and a plain full-width bar of labels. Both mark the selected entry with the accent and
 * report a tap by index.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coui.couiColors
import nav.NavItem
import text.CouiText
import text.TextKind

@Composable
fun FloatingBottomBar(items: List<NavItem>, selectedIndex: Int, dark: Boolean, onSelect: (Int) -> Unit) {
    val colors = couiColors()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 48.dp, vertical = 12.dp)
            // Translucent so that the page shows through the floating bar.
            .background(if (dark) Color(0xE6303030) else Color(0xE6FFFFFF), CircleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            Column(Modifier.weight(1f).clickable { onSelect(index) }.padding(vertical = 8.dp)) {
                Image(imageVector = if (selected) item.selectedIcon else item.icon, contentDescription = null)
                CouiText(
                    text = item.label,
                    style = TextKind.ItemSummary,
                    color = if (selected) colors.primary else colors.summary,
                )
            }
        }
    }
}

@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    labels: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    dark: Boolean,
) {
    val colors = couiColors()
    Row(
        modifier = modifier.background(if (dark) Color(0xFF121212) else Color(0xFFFFFFFF)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        labels.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Column(Modifier.weight(1f).clickable { onSelect(index) }.padding(vertical = 16.dp)) {
                CouiText(
                    text = label,
                    style = TextKind.ItemTitle,
                    color = if (selected) colors.primary else colors.summary,
                )
            }
        }
    }
}
