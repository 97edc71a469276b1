/*
 * Builds a two-page Compose settings screen: a horizontal pager holds an editable theme page and
 * an about page, and a bottom bar switches between them. The theme page edits a local copy of the
 * incoming settings with a switch, preset color dots and two sliders, and returns it only when a
 * save button calls onSaved. The about page opens fixed links and, on request, fetches the latest
 * release tag from the GitHub API on the IO dispatcher, then shows the result as a status line.
 * Colors come from the light or dark palette chosen by the system setting.
 */
package io.github.zenvanor.idmtheme

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonKind
import button.CouiButton
import coui.ActionRowHorizontalPadding
import coui.ActionRowVerticalPadding
import coui.CouiDivider
import coui.CouiGroup
import coui.CouiItem
import coui.CouiScaffold
import coui.PageHorizontalPadding
import coui.couiColors
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nav.NavItem
import text.CouiText
import text.TextKind
import theme.CouiTheme
import theme.DarkPalette
import theme.LightPalette
import widget.CouiSlider
import widget.CouiSwitch
import widget.FloatingBottomBar
import widget.NavigationBar

/* ---------- 颜色 / 常量 ---------- */
private val PRESETS = listOf(
    "#6750A4", "#7D5260", "#00696D", "#386A20",
    "#0061A4", "#8E4EC6", "#B3261E", "#4A5C92"
)

/**
 * Opened by the first row of the about page's author group, through an ACTION_VIEW intent.
 */
const val AUTHOR_GITHUB = "https://github.com/example-author"

/**
 * Opened by the second row of the author group in the same way.
 */
const val AUTHOR_COOLAPK = "https://www.coolapk.com/u/0000000"

/**
 * Opened by the repository row. The update message tells the user to download from there.
 */
const val MODULE_REPO = "https://github.com/Xposed-Modules-Repo/io.github.example.idmtheme"

/**
 * Fetched by fetchLatestTag, which searches the response body for its tag_name field.
 */
private const val RELEASE_API =
    "https://api.github.com/repos/Xposed-Modules-Repo/io.github.example.idmtheme/releases/latest"

/* ---------- 设置页入口 ---------- */
@Composable
fun CouiRoot(versionName: String, initial: ThemeSettings, onSaved: (ThemeSettings) -> Unit) {
    // Picks the palette and also supplies the dark flag passed down to the bottom bar and the
    // sliders.
    val dark = isSystemInDarkTheme()
    CouiTheme(dark = dark, colors = if (dark) DarkPalette else LightPalette) {
        val colors = couiColors()
        // 两页：设置 / 关于
        val pagerState = rememberPagerState(pageCount = { 2 })
        // The bar's onSelect callback is not suspending, so the page animation is launched in this
        // composition-bound scope. Swiping updates currentPage, which recomposes the bar's
        // selection.
        val scope = rememberCoroutineScope()
        CouiScaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                BottomBar(dark, pagerState.currentPage) { page ->
                    scope.launch { pagerState.animateScrollToPage(page) }
                }
            },
            containerColor = colors.background,
        ) { padding ->
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(colors.background)
            ) {
                // With only two pages, beyondViewportPageCount = 1 keeps the other page composed.
                // Unsaved edits held in remember therefore survive a swipe to the about page and
                // back.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1,
                ) { page ->
                    if (page == 0) {
                        SettingsPage(dark, versionName, initial, onSaved)
                    } else {
                        AboutPage(dark, versionName)
                    }
                }
            }
        }
    }
}

/**
 * Every control writes a new copy of the settings into one local state. Nothing leaves the page
 * until a button passes that state to onSaved.
 */
@Composable
private fun SettingsPage(
    dark: Boolean,
    versionName: String,
    settings0: ThemeSettings,
    onSaved: (ThemeSettings) -> Unit
) {
    val colors = couiColors()
    // remember has no key, so only the first settings0 seeds the state. Later values passed in for
    // settings0 do not reset the user's edits.
    var settings by remember { mutableStateOf(settings0) }

    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 16.dp)
    ) {
        Column(Modifier.padding(horizontal = PageHorizontalPadding)) {
            val moduleName = stringResource(R.string.module_name)
            val moduleVer = "v" + versionName + " · 仅作用于 1DM+"
            CouiText(text = moduleName, style = TextKind.HomeTitle, color = colors.title)
            CouiText(
                modifier = Modifier.padding(top = 4.dp),
                text = moduleVer,
                style = TextKind.ItemSummary,
                color = colors.summary,
            )
        }

        // The follow switch and the preset dots share the follow flag. Turning follow on leaves
        // colorHex untouched, so the old hex comes back once follow is off again.
        CouiGroup(title = "配色", colors = colors) {
            CouiItem(
                trailing = {
                    CouiSwitch(
                        checked = settings.follow,
                        onCheckedChange = { settings = settings.copy(follow = it) },
                    )
                },
                title = { CouiText(text = "跟随壁纸动态取色", style = TextKind.ItemTitle, color = colors.title) },
            )
            CouiDivider()
            CouiItem(
                summary = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        for (s in PRESETS) {
                            // A dot is marked only when following is off and its hex matches,
                            // ignoring case. While following, no dot is highlighted and the
                            // trailing text shows the automatic label.
                            val selected = !settings.follow && settings.colorHex.equals(s, ignoreCase = true)
                            // Choosing a preset also turns following off, so one tap moves from
                            // wallpaper colors to a fixed accent.
                            ColorDot(s, selected) { settings = settings.copy(follow = false, colorHex = s) }
                        }
                    }
                },
                trailing = {
                    CouiText(
                        text = if (settings.follow) "自动" else settings.colorHex,
                        style = TextKind.ItemValue,
                        color = colors.summary,
                    )
                },
                title = { CouiText(text = "自定义强调色", style = TextKind.ItemTitle, color = colors.title) },
            )
        }

        CouiGroup(title = "圆角", colors = colors) {
            // Steps = 47 over 0..48 gives 49 stops, one per whole dp. The toInt and coerceIn in
            // the callback keep the stored radius an integer inside that range.
            CouiItem(
                summary = {
                    CouiSlider(
                        value = settings.radiusDp.toFloat(),
                        onValueChange = { settings = settings.copy(radiusDp = it.toInt().coerceIn(0, 48)) },
                        dark = dark,
                        valueRange = 0f..48f,
                        steps = 47,
                    )
                },
                trailing = {
                    CouiText(text = "${settings.radiusDp} dp", style = TextKind.ItemValue, color = colors.summary)
                },
                title = { CouiText(text = "半径", style = TextKind.ItemTitle, color = colors.title) },
            )
            CouiDivider()
            // Steps = 11 over 2..8 gives 13 stops spaced 0.5 apart. Rounding to tenths removes
            // float drift, so 3.9999 becomes 4.0. The G2 suffix appears for any value within 0.05
            // of 4.
            CouiItem(
                summary = {
                    CouiSlider(
                        value = settings.exponentN,
                        // 保留一位小数
                        onValueChange = { settings = settings.copy(exponentN = round(it * 10f) / 10f) },
                        dark = dark,
                        valueRange = 2f..8f,
                        steps = 11,
                    )
                },
                trailing = {
                    val s = String.format("%.1f", settings.exponentN)
                    CouiText(
                        text = if (abs(settings.exponentN - 4f) < 0.05f) s + "（G2）" else s,
                        style = TextKind.ItemValue,
                        color = colors.summary,
                    )
                },
                title = { CouiText(text = "曲率指数", style = TextKind.ItemTitle, color = colors.title) },
            )
        }

        // The group has no title, so the two equally weighted buttons render as a bare action row.
        CouiGroup(title = null, colors = colors) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ActionRowHorizontalPadding, vertical = ActionRowVerticalPadding),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Saves the settings exactly as edited.
                CouiButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onSaved(settings) },
                    kind = ButtonKind.Primary,
                ) {
                    CouiText(text = "保存")
                }
                // 保存时切回跟随壁纸取色
                CouiButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onSaved(settings.copy(follow = true)) },
                    kind = ButtonKind.Secondary,
                ) {
                    // The restore button saves with follow set to true but keeps the edited color
                    // hex, radius and exponent. The on-screen state itself is not changed.
                    CouiText(text = "恢复动态取色")
                }
            }
        }
    }
}

/**
 * The selected index comes straight from the pager, and taps are reported back as page indices 0
 * and 1.
 */
@Composable
private fun BottomBar(dark: Boolean, selected: Int, onSelect: (Int) -> Unit) {
    // Built once per composition, so the icon list is not recreated on every recomposition.
    val items = remember {
        listOf(
            NavItem("设置", Icons.Outlined.Settings, Icons.Filled.Settings),
            NavItem("关于", Icons.Outlined.Info, Icons.Filled.Info),
        )
    }
    // Android 14 及以上使用悬浮底栏
    if (Build.VERSION.SDK_INT >= 34) {
        // The pager index is clamped into the item range before it reaches the floating bar.
        FloatingBottomBar(
            items = items,
            selectedIndex = selected.coerceIn(items.indices),
            dark = dark,
            onSelect = onSelect,
        )
    } else {
        // The labels are passed without icons. Their order matches the pager pages.
        NavigationBar(
            modifier = Modifier.fillMaxWidth(),
            labels = items.map { it.label },
            selectedIndex = selected,
            onSelect = onSelect,
            dark = dark,
        )
    }
}

/**
 * The update check runs as a small state machine. A tap sets checking, the LaunchedEffect keyed on
 * checking performs the fetch, and it then writes latest and clears checking.
 */
@Composable
private fun AboutPage(dark: Boolean, versionName: String) {
    val colors = couiColors()
    val context0 = LocalContext.current

    // checking guards against overlapping requests and switches the row title while a request is
    // running.
    var checking by remember { mutableStateOf(false) }
    // null means no check has run yet, so the summary shows the default prompt.
    var latest by remember { mutableStateOf<String?>(null) }
    // Remembered per context so every row shares one launcher. runCatching discards any exception
    // from startActivity, for example when no app can open the link.
    val openUrl: (String) -> Unit = remember(context0) {
        { url ->
            runCatching {
                context0.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 16.dp)
    ) {
        Column(Modifier.padding(horizontal = PageHorizontalPadding)) {
            CouiText(text = "关于", style = TextKind.HomeTitle, color = colors.title)
            CouiText(
                modifier = Modifier.padding(top = 4.dp),
                text = "v$versionName",
                style = TextKind.ItemSummary,
                color = colors.summary,
            )
        }

        CouiGroup(title = "作者", colors = colors) {
            CouiItem(
                onClick = { openUrl(AUTHOR_GITHUB) },
                title = { CouiText(text = "GitHub", style = TextKind.ItemTitle, color = colors.title) },
            )
            CouiDivider()
            CouiItem(
                onClick = { openUrl(AUTHOR_COOLAPK) },
                title = { CouiText(text = "酷安 · 示例作者", style = TextKind.ItemTitle, color = colors.title) },
            )
        }

        CouiGroup(title = "模块", colors = colors) {
            CouiItem(
                onClick = { openUrl(MODULE_REPO) },
                title = { CouiText(text = "GitHub 仓库主页", style = TextKind.ItemTitle, color = colors.title) },
            )
            CouiDivider()
            CouiItem(
                summary = {
                    CouiText(
                        text = latest ?: "读取 GitHub Releases",
                        style = TextKind.ItemSummary,
                        color = colors.summary,
                    )
                },
                onClick = {
                    if (!checking) {
                        // The guard means repeated taps during a request start nothing new. The
                        // placeholder appears at once, before the network call begins.
                        checking = true
                        latest = "检查中…"
                    }
                },
                title = {
                    CouiText(
                        text = if (checking) "检查更新中" else "检查更新",
                        style = TextKind.ItemTitle,
                        color = colors.title,
                    )
                },
            )
        }

        // The key changes both when checking becomes true and when it becomes false. The if makes
        // the second run do nothing. If the page leaves composition mid-request, the coroutine is
        // cancelled with it.
        LaunchedEffect(checking) {
            if (checking) {
                val tag = fetchLatestTag()
                // The branch order matters. An error string is never empty, so the error case is
                // tested before the empty-tag case. substring(4) drops exactly the four characters
                // of the err: prefix.
                latest = when {
                    tag.startsWith("err:") -> "检查失败：" + tag.substring(4)
                    tag.isEmpty() -> "检查失败：没有拿到版本号"
                    // This is plain string equality with the already trimmed tag. A release tag
                    // 1.3-beta arrives as 1.3 and counts as current when versionName is 1.3.
                    tag == versionName -> "已是最新版本 $tag"
                    else -> "发现新版本 $tag（点击仓库主页下载）"
                }
                // Clearing the flag re-enables the row and restarts the effect, which then skips
                // its body.
                checking = false
            }
        }
    }
}

/**
 * Draws one tappable preset swatch. The whole circle acts as the click target.
 */
@Composable
private fun ColorDot(s: String, selected: Boolean, action: () -> Unit) {
    // parseColor throws on a string it cannot read. The dot then falls back to a fixed color
    // instead of failing the composition.
    val color = try {
        Color(android.graphics.Color.parseColor(s))
    } catch (e: Throwable) {
        Color(0xFF888888)
    }
    // The selected dot grows from 20 to 24 dp, which is the only selection cue.
    val size = if (selected) 24.dp else 20.dp
    Box(
        Modifier
            .size(size)
            .background(color, CircleShape)
            .clickable(onClick = action)
    )
}

/* 取最新 Release 的 tag，去掉 '-' 之后的部分；失败时返回 "err:" 开头的信息 */
private suspend fun fetchLatestTag(): String = withContext(Dispatchers.IO) {
    // The blocking connection runs on the IO dispatcher, so the caller's LaunchedEffect stays on
    // the main thread while it waits.
    try {
        // The system property idmtheme.releaseApi points the check at another address.
        val url = URL(System.getProperty("idmtheme.releaseApi", RELEASE_API))
        val conn = url.openConnection() as HttpURLConnection
        // Both limits are 8 seconds, so a stalled network ends in the catch branch with an error
        // message.
        conn.connectTimeout = 8_000
        conn.readTimeout = 8_000
        conn.setRequestProperty("Accept", "application/vnd.github+json")
        conn.setRequestProperty("User-Agent", "idmtheme-updater")
        // For an HTTP error status, inputStream throws, and that also reaches the catch.
        val body = conn.inputStream.bufferedReader().use { it.readText() }
        conn.disconnect()
        // The body is matched with a regex rather than a JSON parser. The first quoted tag_name
        // value is captured.
        val m = Pattern.compile("\"tag_name\"\\s*:\\s*\"([^\"]+)\"").matcher(body)
        // For example, a tag 2.1-release becomes 2.1. No match yields an empty string, which the
        // caller reports as a missing version.
        if (m.find()) m.group(1)!!.substringBefore('-') else ""
    } catch (e: Throwable) {
        "err:" + (e.message ?: "网络错误")
    }
}
