/*
 * Brings the module up in the test process as in a newly started target app, and sets the theme
 * that tests need. loadInTarget resets the module's statics by reflection and empties Palette's
 * caches. It then has a host load the modules and report the target package ready. storeTheme
 * writes the preferences the provider reads, and useTheme also pushes the same values into
 * RemoteConfig. TargetApp gives the module a context whose Resources answer only from its two
 * maps.
 */
package io.github.zenvanor.idmtheme;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import io.github.libxposed.host.XposedHost;

/**
 * Robolectric gives every test a new Application while the module keeps its process state in
 * statics; this puts that state back as a fresh process has it, then loads the module the way the
 * framework does.
 */
final class ThemeTestSupport {
    private ThemeTestSupport() {}

    static XposedHost loadInTarget() throws Exception {
        reset(IdmThemeModule.class, "instance", null);
        // These are a fresh process's values: follow on, no custom colour, radius10 240 and n10 40
        // (24 dp and 4.0). lastRead 0 makes the next read ask the provider.
        reset(RemoteConfig.class, "followWallpaper", true);
        reset(RemoteConfig.class, "customColor", 0);
        reset(RemoteConfig.class, "lastRead", 0L);
        reset(RemoteConfig.class, "warned", false);
        reset(RemoteConfig.class, "receiverReady", false);
        reset(RemoteConfig.class, "radius10", 240);
        reset(RemoteConfig.class, "n10", 40);
        reset(RemoteConfig.class, "amoled", false);
        reset(RemoteConfig.AppContext.class, "ctx", null);
        reset(Palette.class, "cachedNight", -1);
        reset(Palette.class, "offCheckedAt", 0L);
        reset(Palette.class, "offFlag", false);
        // A cache may be a Map or another Collection. Each is emptied in place, because the field
        // holds the very object the module uses.
        for (String cache : new String[] {"TOKEN_CACHE", "NAME_CACHE", "LOGGED"}) {
            Field f = Palette.class.getDeclaredField(cache);
            f.setAccessible(true);
            Object value = f.get(null);
            if (value instanceof Map) ((Map<?, ?>) value).clear();
            else ((Collection<?>) value).clear();
        }
        Application app = RuntimeEnvironment.getApplication();
        ClassLoader loader = ThemeTestSupport.class.getClassLoader();
        XposedHost host = new XposedHost(app);
        // Modules load from the test's own class loader, so the module runs on the classes whose
        // statics were just reset. packageReady with the target package then gets the hooks in
        // place for host.call.
        host.loadModules(loader);
        host.packageReady(IdmThemeModule.TARGET, loader);
        return host;
    }

    private static void reset(Class<?> owner, String name, Object value) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Stores a theme where ConfigProvider serves it, as the settings app's save does. */
    static void storeTheme(boolean follow, int color, int radius10, int n10, boolean amoled) {
        // commit writes synchronously, so a provider read right after sees the new values.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(ConfigProvider.PREF, Context.MODE_PRIVATE).edit()
                .putBoolean(ConfigProvider.KEY_FOLLOW, follow).putInt(ConfigProvider.KEY_COLOR, color)
                .putInt("radius10", radius10).putInt("n10", n10).putBoolean("amoled", amoled)
                .commit();
    }

    /** Stores and applies a theme at once. */
    static void useTheme(boolean follow, int color, int radius10, int n10, boolean amoled) {
        storeTheme(follow, color, radius10, n10, amoled);
        // push applies the values at once, without waiting for the provider read that happens at
        // most once a second.
        RemoteConfig.push(follow, color, radius10, n10, amoled);
    }

    static Method method(Class<?> owner, String name, Class<?>... params) throws Exception {
        // getMethod finds only public methods, inherited ones included. Protected ones need
        // getDeclaredMethod.
        return owner.getMethod(name, params);
    }

    /** Stands for the target app: its Resources know the target's resource names and colours. */
    static final class TargetApp extends ContextWrapper {
        final Map<Integer, String> names = new HashMap<>();
        final Map<Integer, Integer> colors = new HashMap<>();
        final Resources resources;

        TargetApp(Context base) {
            super(base);
            Resources r = base.getResources();
            // Built on the base context's assets, display metrics and configuration. An id missing
            // from a map throws NotFoundException, as a failed real lookup does.
            resources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public String getResourceEntryName(int id) {
                    String name = names.get(id);
                    if (name == null) throw new NotFoundException("0x" + Integer.toHexString(id));
                    return name;
                }

                @Override
                public int getColor(int id) {
                    Integer color = colors.get(id);
                    if (color == null) throw new NotFoundException("0x" + Integer.toHexString(id));
                    return color;
                }

                @Override
                public ColorStateList getColorStateList(int id) {
                    // Both getColorStateList overloads answer from getColor, so they use the same
                    // colours map and ignore the theme.
                    return ColorStateList.valueOf(getColor(id));
                }

                @Override
                public ColorStateList getColorStateList(int id, Theme theme) {
                    return getColorStateList(id);
                }
            };
        }

        @Override
        public Resources getResources() {
            return resources;
        }

        @Override
        public Context getApplicationContext() {
            // Returning itself means a caller that asks for the application context still gets
            // this wrapper and its Resources.
            return this;
        }
    }
}
