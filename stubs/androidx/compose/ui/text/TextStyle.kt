/*
 * Stand-in for Compose's Android UI layer (androidx.compose.ui.text): the colour and size of a text.
 */
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

data class TextStyle(val color: Color, val fontSize: TextUnit)
