/*
 * Stand-in for Compose Foundation on Android (androidx.compose.foundation.text): a text node.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.text.TextStyle

@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle) {
    UiElement("Text", modifier.then(LayoutElement("${style.fontSize} ${style.color}")), text = text)
}
