package io.github.zenvanor.idmtheme

/**
 * The theme as the settings screen edits it. SettingsActivity reads and stores it under
 * ConfigProvider's keys; the defaults are the provider's (follow on, 24 dp, exponent 4).
 */
data class ThemeSettings(
    val follow: Boolean = true,
    val colorHex: String = "#6750A4",
    val radiusDp: Int = 24,
    val exponentN: Float = 4f,
)
