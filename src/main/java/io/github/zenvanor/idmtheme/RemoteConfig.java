/*
 * Holds the theme settings for the running process in static fields, served by getters that call
 * refresh first. refresh queries ConfigProvider through the content resolver at most once per
 * CACHE_MS and falls back to a cache file when that fails; push sets the fields directly and
 * writes that file. Changes to follow or color, from any of these sources, call
 * Palette.onConfigChanged; changes to radius, exponent or amoled do not.
 */
package io.github.zenvanor.idmtheme;

import android.content.Context;
import android.net.Uri;

/**
 * Theme config as seen by the hooked process. Read from {@link ConfigProvider} at most once
 * per second, updated immediately by {@link #push}, and mirrored to a cache file that serves
 * as a fallback when the provider cannot be reached.
 */
public final class RemoteConfig {

    /**
     * Authority of the content URI that refresh calls to reach the provider.
     */
    public static final String AUTHORITY = "io.github.zenvanor.idmtheme.config";
    private static final String CACHE_FILE = "idmtheme.cfg";
    /**
     * Initial values match the provider's defaults, so they hold until the first successful read.
     */
    private static boolean followWallpaper = true;
    private static int customColor = 0;
    /**
     * Starts at 0, so the first refresh always queries the provider.
     */
    private static long lastRead;
    private static volatile boolean warned;

    private RemoteConfig() {}

    /**
     * Set before ensureConfigReceiver runs, so registration is attempted at most once even if it
     * throws.
     */
    private static boolean receiverReady;

    /** Minimum interval between provider reads. */
    private static final long CACHE_MS = 1000L;

    public static boolean isFollowWallpaper() { refresh(); return followWallpaper; }
    public static int getCustomColor() { refresh(); return customColor; }

    /**
     * Keeps the current radius, exponent and amoled values.
     */
    public static synchronized void push(boolean follow, int customColor) {
        push(follow, customColor, radius10, n10, amoled);
    }

    /**
     * Keeps the current exponent and amoled values.
     */
    public static synchronized void push(boolean follow, int customColor, int radius10) {
        push(follow, customColor, radius10, n10, amoled);
    }

    /**
     * Stored in tenths: the defaults 240 and 40 give a radius of 24 dp and an exponent of 4.
     */
    private static int radius10 = 240, n10 = 40;
    private static boolean amoled;

    public static float getRadiusDp() { refresh(); return radius10 / 10f; }
    public static float getExponentN() { refresh(); return n10 / 10f; }
    public static boolean isAmoled() { refresh(); return amoled; }

    /** Writes the config to the cache file. */
    private static void persist(Context c, boolean follow, int col, int r10, int n,
                                boolean amo) {
        try {
            // One key=value line per setting with booleans as 1 or 0, the form loadFromCache reads
            // back with Properties, e.g. follow=1 and color=0.
            String data = "follow=" + (follow?1:0) + "\ncolor=" + col
                    + "\nradius10=" + r10 + "\nn10=" + n + "\namoled=" + (amo?1:0) + "\n";
            java.io.File cache = new java.io.File(c.getCacheDir(), CACHE_FILE);
            java.io.FileOutputStream cfos = new java.io.FileOutputStream(cache);
            cfos.write(data.getBytes());
            cfos.close();
        } catch (Throwable ignored) {}
    }

    /** Re-reads the config from {@link ConfigProvider} at most once per second. */
    private static synchronized void refresh() {
        long now = System.currentTimeMillis();
        if (now - lastRead < CACHE_MS) return;
        try {
            Context c = AppContext.get();
            // Returning without updating lastRead makes the next call try again rather than wait a
            // second.
            if (c == null) { IdmThemeModule.log(android.util.Log.INFO, "cfg: no context yet"); return; }
            // Register the config receiver once per process.
            if (!receiverReady) {
                receiverReady = true;
                IdmThemeModule.ensureConfigReceiver(c);
            }
            android.os.Bundle extras = new android.os.Bundle();
            // The provider answers any method name, so "get" and the empty extras only satisfy the
            // call's signature.
            android.os.Bundle b = c.getContentResolver().call(
                    Uri.parse("content://" + AUTHORITY),
                    "get", null, extras);
            // A null result leaves the fields and lastRead unchanged, so the next call retries.
            if (b == null) return;
            boolean follow = b.getBoolean(ConfigProvider.KEY_FOLLOW, true);
            int color = b.getInt(ConfigProvider.KEY_COLOR, 0);
            int r10 = b.getInt("radius10", 240);
            int n = b.getInt("n10", 40);
            boolean amo = b.getBoolean("amoled", false);
            if (follow != followWallpaper || color != customColor) Palette.onConfigChanged();
            IdmThemeModule.log(android.util.Log.DEBUG, "cfg read follow=" + follow + " color=#" + String.format("%08x", color));
            followWallpaper = follow; customColor = color; radius10 = r10; n10 = n; amoled = amo;
            // Set only after every field is stored, so a failed read is retried on the next call.
            lastRead = now;
        } catch (Throwable t) {
            if (!warned) { warned = true; IdmThemeModule.log(android.util.Log.INFO, "cfg provider unavailable: " + t); }
            // Fall back to the config last written by push().
            if (loadFromCache(AppContext.get())) lastRead = now;
        }
    }

    /** Reads the cache file written by {@link #push}. Returns true iff it existed and was applied. */
    private static boolean loadFromCache(Context c) {
        // A null context, missing file or unparsable number returns false before any field
        // changes, since all values are parsed before the first assignment.
        try {
            java.io.File cache = new java.io.File(c.getCacheDir(), CACHE_FILE);
            if (!cache.exists()) return false;
            java.util.Properties p = new java.util.Properties();
            java.io.FileInputStream fis = new java.io.FileInputStream(cache);
            p.load(fis);
            fis.close();
            boolean follow = "1".equals(p.getProperty("follow", "1"));
            int color = Integer.parseInt(p.getProperty("color", "0"));
            int radius10 = Integer.parseInt(p.getProperty("radius10", "240"));
            int n10 = Integer.parseInt(p.getProperty("n10", "40"));
            boolean amoled = "1".equals(p.getProperty("amoled", "0"));
            if (follow != followWallpaper || color != customColor) Palette.onConfigChanged();
            RemoteConfig.followWallpaper = follow;
            RemoteConfig.customColor = color;
            RemoteConfig.radius10 = radius10;
            RemoteConfig.n10 = n10;
            RemoteConfig.amoled = amoled;
            return true;
        } catch (Throwable ignored) { return false; }
    }

    /** Applies a new config immediately and mirrors it to the cache file. */
    public static synchronized void push(boolean follow, int customColor, int radius10, int n10,
                                         boolean amoled) {
        if (follow != followWallpaper || customColor != RemoteConfig.customColor)
            Palette.onConfigChanged();
        RemoteConfig.followWallpaper = follow;
        RemoteConfig.customColor = customColor;
        RemoteConfig.radius10 = radius10;
        RemoteConfig.n10 = n10;
        RemoteConfig.amoled = amoled;
        // Counts as a fresh read, so refresh will not replace the pushed values for the next
        // second.
        lastRead = System.currentTimeMillis();
        Context c = AppContext.get();
        // Without a context the values apply in memory only, and the cache file keeps what was
        // written before.
        if (c != null) persist(c, follow, customColor, radius10, n10, amoled);
        IdmThemeModule.log(android.util.Log.DEBUG, "cfg pushed follow=" + follow
                + " color=#" + String.format("%08x", customColor));
    }

    /** Application context of the current process, looked up through ActivityThread if not set. */
    public static final class AppContext {
        private static volatile Context ctx;
        public static Context get() {
            // Once a context is cached it is returned directly; until then every call repeats the
            // reflective lookup.
            if (ctx != null) return ctx;
            try {
                Class<?> at = Class.forName("android.app.ActivityThread");
                Object app = at.getMethod("currentApplication").invoke(null);
                if (app instanceof Context) ctx = (Context) app;
            } catch (Throwable ignored) {}
            return ctx;
        }
        /**
         * Stores the application context rather than the given one; null is ignored and keeps the
         * current value.
         */
        public static void set(Context c) { if (c != null) ctx = c.getApplicationContext(); }
    }
}
