/*
 * The colours of the settings screen: a light and a dark palette, handed down through the
 * composition by CouiTheme and read back with coui.couiColors().
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** One palette; every component takes its colours from here. */
data class CouiColors(
    val background: Color,
    val card: Color,
    val title: Color,
    val summary: Color,
    val primary: Color,
    val onPrimary: Color,
    val secondaryContainer: Color,
    val divider: Color,
    val track: Color,
)

val LightPalette = CouiColors(
    background = Color(0xFFF5F5F5),
    card = Color(0xFFFFFFFF),
    title = Color(0xFF1A1A1A),
    summary = Color(0xFF737373),
    primary = Color(0xFF6750A4),
    onPrimary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFFEADDFF),
    divider = Color(0x1F000000),
    track = Color(0xFFD9D9D9),
)

val DarkPalette = CouiColors(
    background = Color(0xFF000000),
    card = Color(0xFF1E1E1E),
    title = Color(0xFFEDEDED),
    summary = Color(0xFF9E9E9E),
    primary = Color(0xFFD0BCFF),
    onPrimary = Color(0xFF381E72),
    secondaryContainer = Color(0xFF4A4458),
    divider = Color(0x1FFFFFFF),
    track = Color(0xFF4A4A4A),
)

val LocalCouiColors = staticCompositionLocalOf { LightPalette }

/** The colour of text that names none: the title colour, or what a button puts on its fill. */
val LocalContentColor = staticCompositionLocalOf { LightPalette.title }

/**
 * [dark] tells which palette [colors] is; the components that lay translucent layers over the
 * page take it on their own.
 */
@Composable
fun CouiTheme(dark: Boolean, colors: CouiColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalCouiColors provides colors,
        LocalContentColor provides colors.title,
        content = content,
    )
}
