/*
 * Turns app colors into theme colors in two stages. First a color is matched to a semantic role,
 * by resource entry name, by the ID_ROLE id table, or by its RGB value in one of the value tables.
 * Then roleColor resolves that role: the custom color from RemoteConfig when the user is not
 * following the wallpaper, otherwise the system dynamic token. The token is cached per role and
 * night state and falls back to the tonal palette or a fixed baseline. Every public map method
 * returns 0 to mean "leave the original color", including whenever off() reports the theme_off
 * marker file.
 */
package io.github.zenvanor.idmtheme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Material 3 配色：资源 id / 资源名 / 颜色值 → 语义角色 → 系统动态色（或自定义色）。
 */
public final class Palette {

    // com.idm 自有颜色资源 id
    private static final int C_ACCENT = 2131099673;
    /**
     * These ids are used only as keys into ID_ROLE; roleOfId tries the resource entry name first,
     * so a reassigned id still resolves by name and the disagreement is logged.
     */
    private static final int C_ACCENT_COLOR = 2131099674;
    private static final int C_BACKGROUND = 2131099684;
    private static final int C_BACKGROUND_DARK = 2131099685;
    private static final int C_BRAND_4162F1 = 2131099740;
    private static final int C_BUTTON_COLOR = 2131099722;
    private static final int C_CARDVIEW_DARK = 2131099733;
    private static final int C_CARDVIEW_LIGHT = 2131099734;
    private static final int C_DARK_LINK = 2131099752;
    private static final int C_DDD = 2131099758;
    private static final int C_DEEP_TEAL_200 = 2131100302;
    private static final int C_DEFAULT_NORMAL = 2131099770;
    private static final int C_DEFAULT_PRESSED = 2131099771;
    private static final int C_DIVIDER = 2131099821;
    private static final int C_DRAWER_BG = 2131099831;
    private static final int C_DRAWER_BG_DARK = 2131099832;
    private static final int C_EFEFEF = 2131099834;
    private static final int C_FAILURE = 2131099840;
    private static final int C_HIGHLIGHT_TEXT_DARK = 2131099851;
    private static final int C_PRIMARY = 2131100535;
    private static final int C_PRIMARY_DARK = 2131100538;
    private static final int C_PROGRESS_DARK = 2131100547;
    private static final int C_PROGRESS_ERROR = 2131100548;
    private static final int C_PROGRESS_LIGHT = 2131100549;
    private static final int C_SUCCESS = 2131100578;
    private static final int C_TAB_INDICATOR = 2131100585;
    private static final int C_TAB_NOT_SELECTED = 2131100586;
    private static final int C_TEAL = 2131099844;

    // 语义角色（未映射返回 0，照原样）
    public static final int ROLE_PRIMARY = 1;
    /**
     * Zero is reserved for "no role" throughout the class, so roles start at 1; tokenColor packs a
     * role with the night bit as role << 1 | night.
     */
    public static final int ROLE_ON_PRIMARY = 2;
    public static final int ROLE_PRIMARY_CONTAINER = 3;
    public static final int ROLE_ON_PRIMARY_CONTAINER = 4;
    public static final int ROLE_SECONDARY = 5;
    public static final int ROLE_TERTIARY = 6;
    public static final int ROLE_SURFACE = 7;
    public static final int ROLE_SURFACE_LOW = 8;
    public static final int ROLE_SURFACE_HIGH = 9;
    public static final int ROLE_ON_SURFACE = 10;
    public static final int ROLE_ON_SURFACE_VARIANT = 11;
    public static final int ROLE_OUTLINE_VARIANT = 12;
    public static final int ROLE_ERROR = 13;
    /** toolbar 槽位；自定义色下保证白字对比度。 */
    public static final int ROLE_TOOLBAR = 14;

    // ---- resId → 角色：兜底表 ----
    // 仅在 roleOfName 解析不到名字时使用，名字优先。
    private static final HashMap<Integer, Integer> ID_ROLE = new HashMap<>();
    static {
        // Several ids share one role; this table only decides the role when roleOfName returns 0,
        // for example for ids outside the 0x7f package or names that match no keyword.
        ID_ROLE.put(C_ACCENT, ROLE_PRIMARY);
        ID_ROLE.put(C_ACCENT_COLOR, ROLE_PRIMARY);
        ID_ROLE.put(C_PRIMARY, ROLE_TOOLBAR);
        ID_ROLE.put(C_PRIMARY_DARK, ROLE_TOOLBAR);
        ID_ROLE.put(C_TEAL, ROLE_PRIMARY);
        ID_ROLE.put(C_HIGHLIGHT_TEXT_DARK, ROLE_PRIMARY);
        ID_ROLE.put(C_DEEP_TEAL_200, ROLE_PRIMARY);
        ID_ROLE.put(C_BACKGROUND, ROLE_SURFACE);
        ID_ROLE.put(C_BACKGROUND_DARK, ROLE_SURFACE);
        ID_ROLE.put(C_DRAWER_BG, ROLE_SURFACE_LOW);
        ID_ROLE.put(C_DRAWER_BG_DARK, ROLE_SURFACE_LOW);
        ID_ROLE.put(C_DARK_LINK, ROLE_PRIMARY);
        ID_ROLE.put(C_TAB_INDICATOR, ROLE_PRIMARY);
        ID_ROLE.put(C_PROGRESS_DARK, ROLE_PRIMARY);
        ID_ROLE.put(C_PROGRESS_LIGHT, ROLE_SURFACE_HIGH);
        ID_ROLE.put(C_PROGRESS_ERROR, ROLE_ERROR);
        ID_ROLE.put(C_BUTTON_COLOR, ROLE_PRIMARY);
        ID_ROLE.put(C_BRAND_4162F1, ROLE_PRIMARY);
        ID_ROLE.put(C_DDD, ROLE_SURFACE_LOW);
        ID_ROLE.put(C_EFEFEF, ROLE_SURFACE_LOW);
        ID_ROLE.put(C_CARDVIEW_LIGHT, ROLE_SURFACE_HIGH);
        ID_ROLE.put(C_CARDVIEW_DARK, ROLE_SURFACE_HIGH);
        ID_ROLE.put(C_DIVIDER, ROLE_OUTLINE_VARIANT);
        ID_ROLE.put(C_TAB_NOT_SELECTED, ROLE_ON_PRIMARY);
        ID_ROLE.put(C_FAILURE, ROLE_ERROR);
        ID_ROLE.put(C_SUCCESS, ROLE_PRIMARY);
        ID_ROLE.put(C_DEFAULT_NORMAL, ROLE_SURFACE);
        ID_ROLE.put(C_DEFAULT_PRESSED, ROLE_SURFACE_HIGH);
    }

    // (role << 1 | night) → 解析出的颜色
    private static final HashMap<Long, Integer> TOKEN_CACHE = new HashMap<>();
    /**
     * Starts at -1 so the first tokenColor call always differs from the current night bit, clears
     * the cache and records the mode.
     */
    private static volatile int cachedNight = -1;

    /**
     * Not instantiable; all state and behaviour are static.
     */
    private Palette() {
    }

    // ---- 颜色值 → 角色（RGB，不含 alpha） ----
    private static final HashMap<Integer, Integer> VALUE_ROLE = new HashMap<>();

    static {
        // Keys are 24-bit RGB without alpha, so every lookup masks with 0x00ffffff; for example
        // 0x804162f1 masks to 0x4162f1 and yields ROLE_PRIMARY.
        VALUE_ROLE.put(0x80cbc4, ROLE_PRIMARY);
        VALUE_ROLE.put(0x4db6ac, ROLE_PRIMARY);
        VALUE_ROLE.put(0x26a69a, ROLE_PRIMARY);
        VALUE_ROLE.put(0x009688, ROLE_PRIMARY);
        VALUE_ROLE.put(0x7e57c2, ROLE_PRIMARY);
        VALUE_ROLE.put(0x5e35b1, ROLE_TOOLBAR);
        VALUE_ROLE.put(0x46bddd, ROLE_PRIMARY);
        VALUE_ROLE.put(0xffd54f, ROLE_PRIMARY);
        VALUE_ROLE.put(0x689f99, ROLE_PRIMARY);
        VALUE_ROLE.put(0x0073ef, ROLE_PRIMARY);
        VALUE_ROLE.put(0x4162f1, ROLE_PRIMARY);
        VALUE_ROLE.put(0x7986cb, ROLE_PRIMARY);
    }

    // ---- 中性色 → 角色（drawable 出口使用） ----
    private static final HashMap<Integer, Integer> NEUTRAL_ROLE = new HashMap<>();

    static {
        // Consulted only by mapDrawableColor, after both the id lookup and VALUE_ROLE have found
        // no role.
        NEUTRAL_ROLE.put(0xffffff, ROLE_SURFACE);
        NEUTRAL_ROLE.put(0xfafafa, ROLE_SURFACE);
        NEUTRAL_ROLE.put(0xf5f5f5, ROLE_SURFACE_LOW);
        NEUTRAL_ROLE.put(0xefefef, ROLE_SURFACE_LOW);
        NEUTRAL_ROLE.put(0xeeeeee, ROLE_SURFACE_LOW);
        NEUTRAL_ROLE.put(0xe7e7e7, ROLE_SURFACE_LOW);
        NEUTRAL_ROLE.put(0xe5e5e5, ROLE_SURFACE_LOW);
        NEUTRAL_ROLE.put(0xdddddd, ROLE_SURFACE_LOW);
        NEUTRAL_ROLE.put(0xcccccc, ROLE_OUTLINE_VARIANT);
        NEUTRAL_ROLE.put(0xcfcfcf, ROLE_OUTLINE_VARIANT);
        NEUTRAL_ROLE.put(0x303030, ROLE_SURFACE);
        NEUTRAL_ROLE.put(0x2b2b2b, ROLE_SURFACE);
        NEUTRAL_ROLE.put(0x424242, ROLE_SURFACE_LOW);
    }

    // ---- 画笔（Paint.setColor）中性色 → 角色 ----
    private static final HashMap<Integer, Integer> PAINT_NEUTRAL = new HashMap<>();

    static {
        // Consulted only by mapPaintColor; the same RGB can map differently here than in
        // NEUTRAL_ROLE, e.g. 0xdddddd is SURFACE for paints but SURFACE_LOW for drawables.
        PAINT_NEUTRAL.put(0xdddddd, ROLE_SURFACE);
        PAINT_NEUTRAL.put(0xdcdcdc, ROLE_SURFACE);
        PAINT_NEUTRAL.put(0xdadada, ROLE_SURFACE);
        PAINT_NEUTRAL.put(0xdedede, ROLE_SURFACE);
        PAINT_NEUTRAL.put(0xe0e0e0, ROLE_SURFACE);
        PAINT_NEUTRAL.put(0xefefef, ROLE_SURFACE_LOW);
    }

    /**
     * SURFACE and SURFACE_LOW become opaque black and SURFACE_HIGH becomes 0xff101010; any other
     * role keeps its color unchanged.
     */
    private static int applyAmoled(int role, int color) {
        if (role != ROLE_SURFACE && role != ROLE_SURFACE_LOW) {
            if (role != ROLE_SURFACE_HIGH) {
                return color;
            }
            return 0xff101010;
        }
        return 0xff000000;
    }

    /** 无系统动态色时的 Material 3 基线色。 */
    private static int baseline(int role, boolean dark) {
        // Last-resort fixed colors used when neither the role token nor the tonal palette can be
        // read; ON_PRIMARY is white in both modes, and the default branch covers PRIMARY, TOOLBAR
        // and any unknown role.
        switch (role) {
            case ROLE_ON_PRIMARY:
                return 0xffffffff;
            case ROLE_PRIMARY_CONTAINER:
                return dark ? 0xff4f378b : 0xffeaddff;
            case ROLE_ON_PRIMARY_CONTAINER:
                return dark ? 0xffeaddff : 0xff21005d;
            case ROLE_SECONDARY:
                return dark ? 0xffccc2dc : 0xff625b71;
            case ROLE_TERTIARY:
                return dark ? 0xffefb8c8 : 0xff7d5260;
            case ROLE_SURFACE:
                return dark ? 0xff141218 : 0xfffef7ff;
            case ROLE_SURFACE_LOW:
                return dark ? 0xff1d1b20 : 0xfff7f2fa;
            case ROLE_SURFACE_HIGH:
                return dark ? 0xff211f26 : 0xffece6f0;
            case ROLE_ON_SURFACE:
                return dark ? 0xffe6e0e9 : 0xff1d1b20;
            case ROLE_ON_SURFACE_VARIANT:
                return dark ? 0xffcac4d0 : 0xff49454f;
            case ROLE_OUTLINE_VARIANT:
                return dark ? 0xff49454f : 0xffcac4d0;
            case ROLE_ERROR:
                return dark ? 0xffffb4ab : 0xffb3261e;
            default:
                return dark ? 0xffd0bcff : 0xff6750a4;
        }
    }

    // theme_off 标记文件的检查结果，每秒最多检查一次
    private static volatile long offCheckedAt = 0L;
    private static volatile boolean offFlag = false;

    /**
     * Returns true while a file named theme_off exists in the app cache directory; a missing
     * Context or any exception counts as not off.
     */
    public static boolean off() {
        long now = SystemClock.uptimeMillis();
        // Throttle: within 1000 ms of the last check the stored flag is returned without touching
        // the file system, so a marker created or deleted takes up to a second to be noticed.
        if (now - offCheckedAt < 1_000L) return offFlag;
        offCheckedAt = now;
        try {
            Context ctx = RemoteConfig.AppContext.get();
            offFlag = ctx != null && new File(ctx.getCacheDir(), "theme_off").exists();
        } catch (Throwable t) {
            offFlag = false;
        }
        return offFlag;
    }

    /**
     * Drops every cached token color so the next tokenColor call reads system resources again;
     * NAME_CACHE and the off flag are left as they are.
     */
    public static void onConfigChanged() {
        synchronized (TOKEN_CACHE) {
            TOKEN_CACHE.clear();
        }
    }

    /**
     * Resolves the role from the resource id only, not from the value; the value supplies only
     * alpha. When it is not 0xff, the role color's RGB is kept with the original alpha, e.g. value
     * 0x80xxxxxx and role color 0xff6750a4 give 0x806750a4.
     */
    public static int mapColorValue(int id, int value) {
        if (off()) return 0;
        int role = roleOfId(id);
        if (role == 0) {
            // Misses whose value is opaque white are not passed to the miss log.
            if (value != 0xffffffff) debugUnmapped("getColor", id, value);
            return 0;
        }
        int c = roleColor(role);
        int alpha = value >>> 24;
        return alpha != 0xff ? (c & 0x00ffffff) | (alpha << 24) : c;
    }

    /**
     * Maps purely by RGB through VALUE_ROLE and keeps the input alpha; a value of 0 returns 0 at
     * once, without checking off().
     */
    public static int mapByValue(int value) {
        if (value == 0 || off()) return 0;
        Integer role = VALUE_ROLE.get(value & 0x00ffffff);
        if (role == null) return 0;
        int mapped = roleColor(role);
        int alpha = value >>> 24;
        if (alpha != 0xff) return (alpha << 24) | (mapped & 0x00ffffff);
        return mapped;
    }

    /**
     * Returns a system color resource id rather than a color, so the caller can refer to the token
     * itself; 0 means keep the original id.
     */
    public static int mapIdToTokenId(int id) {
        if (off()) return 0;
        int role = roleOfId(id);
        if (role == 0) return 0;
        // 自定义色模式下不替换为系统色 id
        if (!RemoteConfig.isFollowWallpaper()
                && RemoteConfig.getCustomColor() != 0) return 0;
        // ROLE_TOOLBAR has no case in tokenId and falls to the primary token.
        return tokenId(role, isNight());
    }

    /**
     * Logs each distinct (id, value) pair once at VERBOSE level; after 300 distinct pairs nothing
     * more is logged.
     */
    public static void debugUnmapped(String kind, int id, int value) {
        // The mask stops a negative value (alpha of 0x80 or more) from sign-extending into the id
        // bits of the key.
        long k = ((long) id << 32) | (value & 0xffffffffL);
        synchronized (LOGGED) {
            // The size check and add happen under one lock; add returns false for a pair already
            // seen, which ends the call.
            if (LOGGED.size() >= 300 || !LOGGED.add(k)) return;
        }
        String name = "?";
        try {
            Context ctx = RemoteConfig.AppContext.get();
            // Entry names are looked up only for ids in the 0x7f package; other ids are logged
            // with name "?".
            if (ctx != null && (id >>> 24) == 0x7f) {
                name = ctx.getResources().getResourceEntryName(id);
            }
        } catch (Throwable ignored) {
        }
        IdmThemeModule.log(Log.VERBOSE, "MISS " + kind + " id=0x" + Integer.toHexString(id)
                + " name=" + name + " value=#" + String.format("%08x", value));
    }

    // 未映射日志去重（最多 300 条）
    private static final HashSet<Long> LOGGED = new HashSet<>();

    /**
     * Tries three sources in order: the id role (skipped when id is 0), VALUE_ROLE, then
     * NEUTRAL_ROLE. With id 0 and value 0x80ffffff, NEUTRAL_ROLE gives SURFACE and the result is
     * the surface color with alpha 0x80.
     */
    public static int mapDrawableColor(int id, int value) {
        if (value == 0 || off()) return 0;
        int role = id != 0 ? roleOfId(id) : 0;
        if (role == 0) {
            Integer vr = VALUE_ROLE.get(value & 0x00ffffff);
            if (vr != null) role = vr;
        }
        if (role == 0) {
            Integer nr = NEUTRAL_ROLE.get(value & 0x00ffffff);
            if (nr != null) role = nr;
        }
        if (role == 0) {
            debugUnmapped("drawable", id, value);
            return 0;
        }
        int mapped = roleColor(role);
        int alpha = value >>> 24;
        if (alpha != 0xff) mapped = (mapped & 0x00ffffff) | (alpha << 24);
        // Returns 0 when the themed color equals the input, so callers treat "no change" the same
        // as "unmapped".
        return mapped == value ? 0 : mapped;
    }

    /**
     * Matches only by RGB, through VALUE_ROLE first and then PAINT_NEUTRAL; there is no id to
     * consult for paints.
     */
    public static int mapPaintColor(int value) {
        if (value == 0 || off()) return 0;
        int rgb = value & 0x00ffffff;
        Integer role = VALUE_ROLE.get(rgb);
        if (role == null) role = PAINT_NEUTRAL.get(rgb);
        if (role == null) {
            // In night mode an unmatched color may still be darkened, but only when it equals the
            // current primary or toolbar RGB.
            if (isNight()) {
                // 深色下把主色调画笔色向 surface_low 压暗
                int toned = toneDownForPaint(value);
                if (toned != 0) return toned;
            }
            return 0;
        }
        int mapped = roleColor(role);
        int alpha = value >>> 24;
        if (alpha != 0xff) mapped = (mapped & 0x00ffffff) | (alpha << 24);
        return mapped == value ? 0 : mapped;
    }

    /**
     * Computes the ordinary drawable mapping with id 0 first; in night mode primary-like
     * backgrounds are replaced instead by the SURFACE_LOW RGB with the input alpha kept.
     */
    public static int mapForBackground(int value) {
        if (value == 0 || off()) return 0;
        int rgb = value & 0x00ffffff;
        Integer role = VALUE_ROLE.get(rgb);
        int tinted = mapDrawableColor(0, value);
        if (isNight()) {
            // 深色下主色调背景改用 surface_low，保留原 alpha
            boolean isWhiter = role != null
                    && (role == ROLE_PRIMARY
                    || role == ROLE_TOOLBAR
                    || role == ROLE_PRIMARY_CONTAINER);
            // A color equal to the currently resolved primary or toolbar RGB is also treated as
            // primary-like, even when no table lists it.
            if (!isWhiter) {
                int primary = roleColor(ROLE_PRIMARY) & 0x00ffffff;
                int toolbar = roleColor(ROLE_TOOLBAR) & 0x00ffffff;
                isWhiter = rgb == primary || rgb == toolbar;
            }
            // value >>> 24 << 24 keeps only the alpha byte of the input.
            if (isWhiter) return (value >>> 24 << 24)
                    | (roleColor(ROLE_SURFACE_LOW) & 0x00ffffff);
        }
        return tinted;
    }

    /** 解析资源 id → 角色：名字优先、id 表兜底、未命中 0（照原样返回）。 */
    public static int roleOfId(int colorId) {
        // The name role always wins; when ID_ROLE holds a different role for the same id, the id
        // is added to driftWarned and the mismatch is logged at INFO level each time it is met.
        int byName = roleOfName(colorId);
        if (byName != 0) {
            Integer byId = ID_ROLE.get(colorId);
            if (byId != null && byId != byName) {
                driftWarned.add(colorId);
                IdmThemeModule.log(Log.INFO,
                        "resource drift on 0x" + Integer.toHexString(colorId)
                                + " name-role=" + byName + " id-role=" + byId + " -> use name");
            }
            return byName;
        }
        // Reached only when the name yields 0, which includes ids outside the 0x7f package and
        // names that match no keyword.
        Integer fromId = ID_ROLE.get(colorId);
        return fromId != null ? fromId : 0;
    }

    /** 名字角色与 id 表角色不一致的资源 id。 */
    private static final HashSet<Integer> driftWarned = new HashSet<>();

    /** 资源 id → 按名字解析出的角色（含 0）。 */
    private static final HashMap<Integer, Integer> NAME_CACHE =
            new HashMap<>();

    /**
     * Only ids in the 0x7f package are looked up. Every result is cached, 0 included, and
     * NAME_CACHE is never cleared here, so a 0 cached while no Context was available stays in
     * place.
     */
    private static int roleOfName(int colorId) {
        if ((colorId >>> 24) != 0x7f) return 0;
        synchronized (NAME_CACHE) {
            Integer cached = NAME_CACHE.get(colorId);
            if (cached != null) return cached;
        }
        // The lock is not held during the resource lookup; two threads may resolve the same id at
        // once and both store the same result.
        int role = 0;
        try {
            Context ctx = RemoteConfig.AppContext.get();
            if (ctx != null) {
                role = roleOfNameString(
                        ctx.getResources().getResourceEntryName(colorId));
            }
        } catch (Throwable ignored) {
        }
        synchronized (NAME_CACHE) {
            NAME_CACHE.put(colorId, role);
        }
        return role;
    }

    /** 资源名字 → 角色（未命中 0）。 */
    public static int roleOfNameString(String lower) {
        // Keyword rules run in order and the first match wins, e.g. "progress_color_error" gives
        // ROLE_ERROR, but "error_link" gives ROLE_PRIMARY because "link" is tested earlier.
        if (lower == null) return 0;
        // Lower-casing with Locale.ROOT keeps the matching independent of the device language,
        // e.g. of the Turkish dotless i.
        lower = lower.toLowerCase(Locale.ROOT);
        // 固定原值色不该被关键字误染（透明/白/黑是恒等呈现色）。
        if (lower.equals("white") || lower.equals("black")
                || lower.equals("transparent")
                || lower.startsWith("bpwhite")
                || lower.startsWith("bpblack")
                || lower.startsWith("bp_transparent")
                || lower.equals("cccccc") || lower.equals("cfcfcf")
                || lower.equals("ddd") || lower.equals("efefef")
                || lower.startsWith("selected_light") || lower.startsWith("selected_dark"))
            return 0;
        if (lower.contains("highlighted_text") || lower.contains("text_highlight")
                || lower.contains("highlighttext"))
            return ROLE_PRIMARY;
        if (lower.contains("link"))
            return ROLE_PRIMARY;
        // Tab indicators and unselected tabs both map to ON_PRIMARY here.
        if (lower.contains("tabindicator") || lower.contains("tab_indicator")
                || lower.contains("tabnotselected") || lower.contains("tab_not_selected"))
            return ROLE_ON_PRIMARY;
        if (lower.contains("progressview") || lower.contains("progress_color"))
            return lower.contains("error") ? ROLE_ERROR : ROLE_PRIMARY;
        // "teal" and the other contains() tests match anywhere in the name, e.g. "deep_teal_200";
        // "accent" matches only as the whole name, a "_accent" suffix, or inside "accent_color".
        if (lower.contains("buttoncolor") || lower.contains("button_color")
                || lower.contains("teal")
                || lower.equals("accent") || lower.endsWith("_accent")
                || lower.contains("accent_color")
                || lower.contains("cbrb") || lower.contains("42f1")
                || lower.contains("80cbc4"))
            return ROLE_PRIMARY;
        // Exact matches only, so a name such as "primary_text" matches no rule and returns 0.
        if (lower.equals("primary") || lower.equals("primary_dark")
                || lower.equals("primary_light"))
            return ROLE_TOOLBAR;
        if (lower.equals("default_normal"))
            return ROLE_SURFACE;
        if (lower.equals("default_pressed"))
            return ROLE_SURFACE_HIGH;
        if (lower.contains("drawer_background"))
            return ROLE_SURFACE_LOW;
        if (lower.contains("card_background") || lower.contains("card_bg"))
            return ROLE_SURFACE_HIGH;
        if (lower.equals("background") || lower.equals("background_dark")
                || lower.equals("window_background"))
            return ROLE_SURFACE;
        if (lower.contains("divider"))
            return ROLE_OUTLINE_VARIANT;
        if (lower.contains("secondary_text"))
            return ROLE_ON_SURFACE_VARIANT;
        return 0;
    }

    /** 角色 → 实际颜色：自定义色优先，其次系统动态色，深色 AMOLED 下 surface 压黑。 */
    public static int roleColor(int role) {
        // In custom mode only TOOLBAR, PRIMARY, SECONDARY, TERTIARY and ON_PRIMARY take the custom
        // color; every other role still uses the system token, and the AMOLED step then applies in
        // night mode.
        boolean followWallpaper = RemoteConfig.isFollowWallpaper();
        int customColor = RemoteConfig.getCustomColor();
        if (!followWallpaper && customColor != 0) {
            if (role == ROLE_TOOLBAR) {
                // The toolbar gets a darkened copy of the custom color so that white text on it
                // reaches a contrast of at least 4.5.
                return ensureWhiteText(customColor);
            }
            if (role == ROLE_PRIMARY || role == ROLE_SECONDARY || role == ROLE_TERTIARY) {
                return customColor;
            }
            if (role == ROLE_ON_PRIMARY) {
                // Chooses the text color by the custom color's luminance: white (1.0) gives black
                // text, black (0.0) gives white.
                return luminance(customColor) > 0.55 ? 0xff000000 : 0xffffffff;
            }
        }
        int base = tokenColor(role);
        return isNight() && RemoteConfig.isAmoled()
                ? applyAmoled(role, base) : base;
    }

    public static int tokenColor(int role) {
        // A change of night mode since the last call empties the whole cache before the lookup.
        int night = isNight() ? 1 : 0;
        if (night != cachedNight) {
            synchronized (TOKEN_CACHE) {
                TOKEN_CACHE.clear();
            }
            cachedNight = night;
        }
        // Example keys: ROLE_SURFACE (7) gives 15 at night and 14 by day.
        long key = ((long) role << 1) | night;
        Integer cached;
        synchronized (TOKEN_CACHE) {
            cached = TOKEN_CACHE.get(key);
        }
        if (cached != null) return cached;
        int color;
        try {
            // getColor with a null theme reads the platform token; when the token cannot be read,
            // the fallback color is computed and cached under the same key.
            color = Resources.getSystem().getColor(tokenId(role, night != 0), null);
        } catch (Throwable t) {
            color = fallbackColor(role, night != 0);
        }
        synchronized (TOKEN_CACHE) {
            TOKEN_CACHE.put(key, color);
        }
        return color;
    }

    /** 角色 → System 动态色资源 id。 */
    public static int tokenId(int role, boolean dark) {
        // Maps each role to its light or dark system token; ROLE_TOOLBAR and unknown roles use the
        // primary token.
        switch (role) {
            case ROLE_PRIMARY:
                return dark ? android.R.color.system_primary_dark
                        : android.R.color.system_primary_light;
            case ROLE_ON_PRIMARY:
                return dark ? android.R.color.system_on_primary_dark
                        : android.R.color.system_on_primary_light;
            case ROLE_PRIMARY_CONTAINER:
                return dark ? android.R.color.system_primary_container_dark
                        : android.R.color.system_primary_container_light;
            case ROLE_ON_PRIMARY_CONTAINER:
                return dark ? android.R.color.system_on_primary_container_dark
                        : android.R.color.system_on_primary_container_light;
            case ROLE_SECONDARY:
                return dark ? android.R.color.system_secondary_dark
                        : android.R.color.system_secondary_light;
            case ROLE_TERTIARY:
                return dark ? android.R.color.system_tertiary_dark
                        : android.R.color.system_tertiary_light;
            case ROLE_SURFACE:
                return dark ? android.R.color.system_surface_dark
                        : android.R.color.system_surface_light;
            case ROLE_SURFACE_LOW:
                return dark ? android.R.color.system_surface_container_low_dark
                        : android.R.color.system_surface_container_low_light;
            case ROLE_SURFACE_HIGH:
                return dark ? android.R.color.system_surface_container_high_dark
                        : android.R.color.system_surface_container_high_light;
            case ROLE_ON_SURFACE:
                return dark ? android.R.color.system_on_surface_dark
                        : android.R.color.system_on_surface_light;
            case ROLE_ON_SURFACE_VARIANT:
                return dark ? android.R.color.system_on_surface_variant_dark
                        : android.R.color.system_on_surface_variant_light;
            case ROLE_OUTLINE_VARIANT:
                return dark ? android.R.color.system_outline_variant_dark
                        : android.R.color.system_outline_variant_light;
            case ROLE_ERROR:
                return dark ? android.R.color.system_error_dark
                        : android.R.color.system_error_light;
            default:
                return dark ? android.R.color.system_primary_dark
                        : android.R.color.system_primary_light;
        }
    }

    private static int fallbackColor(int role, boolean dark) {
        // On API 31 and later the tonal accent and neutral palette is tried first; below that, or
        // if that read fails, the fixed baseline is used.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                return tonal(role, dark);
            } catch (Throwable ignored) {
            }
        }
        return baseline(role, dark);
    }

    /** 用系统调色板色阶近似角色（无角色 token 时）。 */
    private static int tonal(int role, boolean dark) {
        // Approximates each role with one step of the accent1, neutral1 or neutral2 palette;
        // ROLE_ERROR has no case and falls to the accent1 default like PRIMARY and TOOLBAR.
        Resources system = Resources.getSystem();
        int id;
        switch (role) {
            case ROLE_ON_PRIMARY:
                id = dark ? android.R.color.system_accent1_1000 : android.R.color.system_accent1_0;
                break;
            case ROLE_PRIMARY_CONTAINER:
                id = dark ? android.R.color.system_accent1_700 : android.R.color.system_accent1_100;
                break;
            case ROLE_ON_PRIMARY_CONTAINER:
                id = dark ? android.R.color.system_accent1_100 : android.R.color.system_accent1_900;
                break;
            case ROLE_SECONDARY:
                id = dark ? android.R.color.system_accent1_300 : android.R.color.system_accent1_500;
                break;
            case ROLE_TERTIARY:
                id = dark ? android.R.color.system_accent1_400 : android.R.color.system_accent1_700;
                break;
            case ROLE_SURFACE:
                id = dark ? android.R.color.system_neutral1_900 : android.R.color.system_neutral1_50;
                break;
            case ROLE_SURFACE_LOW:
                id = dark ? android.R.color.system_neutral1_900 : android.R.color.system_neutral1_100;
                break;
            case ROLE_SURFACE_HIGH:
                id = dark ? android.R.color.system_neutral1_800 : android.R.color.system_neutral1_0;
                break;
            case ROLE_ON_SURFACE:
                id = dark ? android.R.color.system_neutral1_10 : android.R.color.system_neutral1_900;
                break;
            case ROLE_ON_SURFACE_VARIANT:
                id = dark ? android.R.color.system_neutral2_200 : android.R.color.system_neutral2_600;
                break;
            case ROLE_OUTLINE_VARIANT:
                id = dark ? android.R.color.system_neutral2_400 : android.R.color.system_neutral2_700;
                break;
            default:
                id = dark ? android.R.color.system_accent1_200 : android.R.color.system_accent1_600;
                break;
        }
        return system.getColor(id, null);
    }

    /** 主色调画笔色与 surface_low 按 14% / 86% 混合；非主色调返回 0。 */
    private static int toneDownForPaint(int value) {
        // Blends 14% of the paint color with 86% of SURFACE_LOW per channel and truncates. A
        // channel of 200 over a surface of 20 gives 200 × 0.14 + 20 × 0.86 = 45.2, so 45.
        int surface = roleColor(ROLE_SURFACE_LOW);
        int surfaceRgb = surface & 0x00ffffff;
        int rgb = value & 0x00ffffff;
        // Only paint colors equal to the current primary or toolbar RGB are blended; anything else
        // returns 0 so the caller keeps it.
        if (rgb != (roleColor(ROLE_PRIMARY) & 0x00ffffff)
                && rgb != (roleColor(ROLE_TOOLBAR) & 0x00ffffff)) {
            return 0;
        }
        int r = (int) (((rgb >> 16) & 0xff) * 0.14f + ((surfaceRgb >> 16) & 0xff) * 0.86f);
        int g = (int) (((rgb >> 8) & 0xff) * 0.14f + ((surfaceRgb >> 8) & 0xff) * 0.86f);
        int b = (int) ((value & 0xff) * 0.14f + (surface & 0xff) * 0.86f);
        // The original alpha is kept; the RGB channels come from the blend.
        return (value >>> 24 << 24) | r << 16 | g << 8 | b;
    }

    public static float radiusPx() {
        // dp returns an int, so the radius is always a whole number of pixels.
        return dp(RemoteConfig.getRadiusDp());
    }

    /**
     * Clamps the configured exponent to the range 2.2 to 8 and returns 2 / n, so the result lies
     * between 0.25 and about 0.909; n = 4 gives 0.5.
     */
    public static float exponentHalf() {
        float n = RemoteConfig.getExponentN();
        if (n < 2.2f) n = 2.2f;
        return 2f / (n > 8f ? 8f : n);
    }

    /** 卡片底色 = SurfaceContainerHigh。 */
    public static int cardColor() {
        return roleColor(ROLE_SURFACE_HIGH);
    }

    /**
     * Rounds d times the display density, e.g. 12 dp at density 2.5 gives 30; with no Context, or
     * on failure, density 3 is assumed, giving 36.
     */
    public static int dp(float d) {
        try {
            Context ctx = RemoteConfig.AppContext.get();
            if (ctx != null) {
                return Math.round(d * ctx.getResources().getDisplayMetrics().density);
            }
        } catch (Throwable ignored) {
        }
        // 无 Context 时按密度 3 估算
        return Math.round(d * 3f);
    }

    /**
     * Contrast ratio against white, whose relative luminance is 1: (1 + 0.05) / (L + 0.05), so
     * black gives 21 and white gives 1.
     */
    public static float contrastWithWhite(int c) {
        float lum = luminance(c);
        return (1.05f) / (lum + 0.05f);
    }

    /** 逐步降低明度，直到与白字对比度达到 4.5（最多 24 步），保留 alpha。 */
    public static int ensureWhiteText(int seedColor) {
        // Each step lowers the HSV value by 0.06, at most 24 times, which is enough to take any
        // color to V = 0 (black, contrast 21).
        int alpha = seedColor & 0xff000000;
        int steps = 0;
        int color = seedColor;
        // Contrast is judged on RGB alone; the alpha byte of the seed is kept in every step,
        // including an alpha of 0.
        while (contrastWithWhite(color) < 4.5f) {
            if (steps++ >= 24) break;
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hsv[2] = Math.max(0f, hsv[2] - 0.06f);
            color = Color.HSVToColor(alpha >>> 24, hsv);
        }
        return color;
    }

    /**
     * Relative luminance from sRGB: each channel is linearised with the 0.03928 threshold and 2.4
     * gamma, then weighted 0.2126 / 0.7152 / 0.0722; alpha is ignored, and white gives 1.0.
     */
    public static float luminance(int c) {
        float r = Color.red(c) / 255f;
        float g = Color.green(c) / 255f;
        float b = Color.blue(c) / 255f;
        r = r <= 0.03928f ? r / 12.92f : (float) Math.pow((r + 0.055f) / 1.055f, 2.4);
        g = g <= 0.03928f ? g / 12.92f : (float) Math.pow((g + 0.055f) / 1.055f, 2.4);
        b = b <= 0.03928f ? b / 12.92f : (float) Math.pow((b + 0.055f) / 1.055f, 2.4);
        return 0.2126f * r + 0.7152f * g + 0.0722f * b;
    }

    /**
     * Reads the night bits of the app Context's uiMode on every call, without caching; with no
     * Context, or on any exception, day mode is assumed.
     */
    public static boolean isNight() {
        try {
            Context ctx = RemoteConfig.AppContext.get();
            if (ctx != null) {
                int mask = ctx.getResources().getConfiguration().uiMode
                        & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
                return mask == android.content.res.Configuration.UI_MODE_NIGHT_YES;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
