package io.github.zenvanor.idmtheme

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import kotlin.math.roundToInt

/**
 * The settings app's start: shows CouiRoot seeded from the stored theme. Saving stores the theme
 * in the preferences that ConfigProvider serves and broadcasts it, so that a running target app
 * takes it at once.
 */
class SettingsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        val initial = loadTheme()
        setContent { CouiRoot(versionName, initial) { save(it) } }
    }

    private fun prefs() = getSharedPreferences(ConfigProvider.PREF, MODE_PRIVATE)

    private fun loadTheme(): ThemeSettings {
        val sp = prefs()
        val color = sp.getInt(ConfigProvider.KEY_COLOR, 0)
        return ThemeSettings(
            follow = sp.getBoolean(ConfigProvider.KEY_FOLLOW, true),
            // Colour 0 means none was ever picked: the screen starts on the default colour.
            colorHex = if (color == 0) ThemeSettings().colorHex else "#%06X".format(color and 0xFFFFFF),
            radiusDp = (sp.getInt("radius10", 240) / 10f).roundToInt(),
            exponentN = sp.getInt("n10", 40) / 10f,
        )
    }

    private fun save(settings: ThemeSettings) {
        val color = Color.parseColor(settings.colorHex)
        val radius10 = settings.radiusDp * 10
        val n10 = (settings.exponentN * 10f).roundToInt()
        // The screen doesn't edit AMOLED: the stored choice goes out again.
        val amoled = prefs().getBoolean("amoled", false)
        prefs().edit()
            .putBoolean(ConfigProvider.KEY_FOLLOW, settings.follow)
            .putInt(ConfigProvider.KEY_COLOR, color)
            .putInt("radius10", radius10)
            .putInt("n10", n10)
            .apply()
        sendBroadcast(
            Intent("io.github.zenvanor.idmtheme.CONFIG")
                .putExtra(ConfigProvider.KEY_FOLLOW, settings.follow)
                .putExtra(ConfigProvider.KEY_COLOR, color)
                .putExtra("radius10", radius10)
                .putExtra("n10", n10)
                .putExtra("amoled", amoled)
        )
    }
}
