/*
 * Checks how RemoteConfig gets the theme that the settings side stores, and how Palette turns that
 * theme into colours inside the loaded module. Each test reloads the module with fresh statics,
 * then feeds the theme one way: the preferences ConfigProvider serves, a CONFIG broadcast handled
 * on the main looper, or the idmtheme.cfg cache file when the provider call fails. The later tests
 * read the result through Palette's role and mapping calls, including the theme_off file in the
 * cache directory that stops mapping.
 */
package io.github.zenvanor.idmtheme;

import static io.github.zenvanor.idmtheme.ThemeTestSupport.storeTheme;
import static io.github.zenvanor.idmtheme.ThemeTestSupport.useTheme;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/** The hooked process follows the settings app's theme. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private Application app;

    /**
     * Module statics outlive Robolectric's per-test Application, so each test reloads the module,
     * and no cached colour or lastRead time carries over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        ThemeTestSupport.loadInTarget();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void providerIsReadAtMostOnceASecond() throws Exception {
        // The first read goes to the provider. The second store lands within the same second, so
        // the next read still returns the first colour. Only after sleeping 1.1 s is the provider
        // asked again.
        storeTheme(false, 0xff112233, 240, 40, false);
        assertEquals(0xff112233, RemoteConfig.getCustomColor());
        storeTheme(false, 0xff445566, 240, 40, false);
        assertEquals(0xff112233, RemoteConfig.getCustomColor());
        Thread.sleep(1100);
        assertEquals(0xff445566, RemoteConfig.getCustomColor());
    }

    @Test
    public void broadcastTakesEffectAtOnceAndIsMirroredToTheCache() throws Exception {
        storeTheme(true, 0, 240, 40, false);
        assertTrue(RemoteConfig.isFollowWallpaper());
        // Extras use the stored form: radius10 100 and n10 60 are read back as 10 dp and exponent
        // 6, each divided by ten.
        app.sendBroadcast(new Intent("io.github.zenvanor.idmtheme.CONFIG").putExtra("follow", false)
                .putExtra("color", 0xff778899).putExtra("radius10", 100).putExtra("n10", 60)
                .putExtra("amoled", true));
        // The receiver runs on the main looper, so the broadcast takes effect only once the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RemoteConfig.isFollowWallpaper());
        assertEquals(0xff778899, RemoteConfig.getCustomColor());
        assertEquals(10f, RemoteConfig.getRadiusDp(), 0f);
        assertEquals(6f, RemoteConfig.getExponentN(), 0f);
        assertTrue(RemoteConfig.isAmoled());
        // The colour is written as a signed decimal int, so 0xff778899 follows "color=" as a
        // negative number.
        String cache = new String(Files.readAllBytes(new File(app.getCacheDir(), "idmtheme.cfg").toPath()));
        assertTrue(cache, cache.contains("color=" + 0xff778899) && cache.contains("follow=0"));
    }

    @Test
    public void cacheFileServesWhenTheProviderIsUnreachable() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "idmtheme.cfg"))) {
            // -16776961 is 0xff0000ff as a signed int, and radius10=80 is 8 dp, which is what the
            // asserts below expect.
            out.write("follow=0\ncolor=-16776961\nradius10=80\nn10=30\namoled=1\n".getBytes());
        }
        // Under RemoteConfig's authority, a provider whose call throws SecurityException makes
        // every read fail. The values can then come only from the cache file written above.
        ShadowContentResolver.registerProviderInternal(RemoteConfig.AUTHORITY, new ContentProvider() {
            @Override
            public Bundle call(String method, String arg, Bundle extras) {
                throw new SecurityException("unreachable");
            }

            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri u) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        assertEquals(0xff0000ff, RemoteConfig.getCustomColor());
        assertFalse(RemoteConfig.isFollowWallpaper());
        assertEquals(8f, RemoteConfig.getRadiusDp(), 0f);
    }

    @Test
    public void paletteUsesTheCustomColourOrTheDynamicColours() {
        useTheme(false, 0xff0061a4, 240, 40, false);
        assertEquals(0xff0061a4, Palette.roleColor(Palette.ROLE_PRIMARY));
        // With follow on, primary comes from the platform's dynamic colour, not from the stored
        // custom colour.
        useTheme(true, 0xff0061a4, 240, 40, false);
        assertEquals(Resources.getSystem().getColor(android.R.color.system_primary_light, null),
                Palette.roleColor(Palette.ROLE_PRIMARY));
    }

    @Test
    public void amoledMakesNightSurfacesBlack() {
        // The night qualifier is set first, because the asserts check night surfaces. Without
        // amoled, the surface is not pure black.
        RuntimeEnvironment.setQualifiers("+night");
        useTheme(true, 0, 240, 40, false);
        assertNotEquals(0xff000000, Palette.roleColor(Palette.ROLE_SURFACE));
        useTheme(true, 0, 240, 40, true);
        assertEquals(0xff000000, Palette.roleColor(Palette.ROLE_SURFACE));
        assertEquals(0xff000000, Palette.roleColor(Palette.ROLE_SURFACE_LOW));
        assertEquals(0xff101010, Palette.roleColor(Palette.ROLE_SURFACE_HIGH));
    }

    @Test
    public void themeOffFileStopsAllMapping() throws Exception {
        useTheme(false, 0xff0061a4, 240, 40, false);
        File off = new File(app.getCacheDir(), "theme_off");
        assertTrue(off.createNewFile());
        // This runs main-looper work and moves its clock two seconds on. After that, each mapping
        // call below returns 0, meaning no mapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, Palette.mapByValue(0xff80cbc4));
        // 2131099673 is the target's accent id, which maps to the custom colour while theming is
        // on.
        assertEquals(0, Palette.mapColorValue(2131099673, -1));
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(0, Palette.mapForBackground(0xff0061a4));
        assertTrue(off.delete());
        // Once the file is deleted and the clock moves on again, teal maps to the custom colour
        // once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0xff0061a4, Palette.mapByValue(0xff80cbc4));
    }
}
