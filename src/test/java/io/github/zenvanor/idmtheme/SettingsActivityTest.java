/*
 * Drives the settings activity through its Compose tree the way a user does. Each test leaves the
 * stored theme empty or seeds it, starts the activity, then taps, drags and swipes nodes found by
 * their text or by the printed form of their modifiers. After each action the main looper is idled
 * before the tree is read again. Saves are checked in the preferences ConfigProvider serves and,
 * with the module loaded, in RemoteConfig and Palette. A system property points the update check
 * at a local HTTP server, and a latch can hold back that server's answer.
 */
package io.github.zenvanor.idmtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;

import androidx.activity.compose.SetContentKt;
import androidx.compose.ui.node.UiNode;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.sequences.SequencesKt;

/** The settings app from its start, acted on as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private UiNode root;
    private HttpServer server;

    /**
     * Clearing idmtheme.releaseApi keeps a later test from reaching a server that has already
     * stopped.
     */
    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("idmtheme.releaseApi");
    }

    private void start() {
        // setup() takes the activity through create, start and resume. The tree is read only after
        // idling, so posted composition work is already in it.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        root = SetContentKt.getUiTree(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first node in view with a modifier element that prints as {@code element}. */
    private UiNode withElement(String element) {
        // Printed elements look like toggleable(off) or background(#FF0061A4, circle), which is
        // how the tests find switches and swatches.
        for (UiNode node : SequencesKt.toList(root.visible())) {
            for (Object e : node.getModifier().getElements()) {
                if (e.toString().equals(element)) return node;
            }
        }
        throw new AssertionError("no " + element + " in\n" + root.print());
    }

    private boolean shows(String text) {
        return SequencesKt.toList(root.visible()).stream().anyMatch(n -> text.equals(n.getText()));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ConfigProvider.PREF, Context.MODE_PRIVATE);
    }

    @Test
    public void opensSeededFromTheStoredTheme() {
        // The stored 125 and 55 show as 13 dp (12.5 rounded up) and 5.5. With follow off, the
        // switch is off, and the stored colour's swatch is the one drawn at 24 dp.
        ThemeTestSupport.storeTheme(false, 0xff00696d, 125, 55, false);
        start();
        assertTrue(shows("v1.0 · 仅作用于 1DM+"));
        assertTrue(shows("IdmTheme"));
        assertTrue(shows("#00696D"));
        assertTrue(shows("13 dp"));
        assertTrue(shows("5.5"));
        withElement("toggleable(off)");
        assertTrue(withElement("background(#FF00696D, circle)").getModifier().getElements().toString()
                .contains("size(24.0dp)"));
    }

    @Test
    public void opensWithTheDefaultsWhenNothingIsStored() {
        start();
        // With nothing stored, the defaults are follow on, radius10 240 shown as 24 dp, and n10 40
        // shown as 4.0 with its G2 tag.
        assertTrue(shows("自动"));
        assertTrue(shows("24 dp"));
        assertTrue(shows("4.0（G2）"));
        withElement("toggleable(on)");
    }

    @Test
    public void switchDotsAndSlidersEditTheTheme() {
        start();
        withElement("toggleable(on)").tap();
        idle();
        // Turning follow off before any swatch is picked shows #6750A4 as the custom colour.
        assertTrue(shows("#6750A4"));
        withElement("background(#FF0061A4, circle)").tap();
        idle();
        assertTrue(shows("#0061A4"));
        assertTrue(withElement("background(#FF0061A4, circle)").getModifier().getElements().toString()
                .contains("size(24.0dp)"));
        withElement("toggleable(off)").tap();
        idle();
        assertTrue(shows("自动"));

        // The track is 240 dp: 5 px a dp of radius, 40 px a unit of exponent (density 1).
        root.find("半径").getParent().drag(31f);
        idle();
        // 31 px is 6.2 dp, taking 24 dp to 30.2, which reads 30 dp. The -1000 px drag stops at 0
        // dp.
        assertTrue(shows("30 dp"));
        root.find("半径").getParent().drag(-1000f);
        idle();
        assertTrue(shows("0 dp"));
        // 22 px is 0.55 of a unit, taking 4.0 to 4.55, which reads 4.5. Dragging 19 px back lands
        // under 4.1 from either 4.55 or 4.5, so it reads 4.0 again.
        root.find("曲率指数").getParent().drag(22f);
        idle();
        assertTrue(shows("4.5"));
        root.find("曲率指数").getParent().drag(-19f);
        idle();
        assertTrue(shows("4.0（G2）"));
    }

    @Test
    public void saveStoresAndBroadcastsAndTheModuleTakesIt() throws Exception {
        // Loading the module in this process lets the CONFIG broadcast sent on save reach
        // RemoteConfig, which starts with follow on.
        ThemeTestSupport.loadInTarget();
        assertTrue(RemoteConfig.isFollowWallpaper());
        start();
        // Picking a swatch turns follow off, as the saved follow=false below shows.
        withElement("background(#FF0061A4, circle)").tap();
        idle();
        // 30 px adds 6 dp to 24, saved as radius10 300. 20 px adds 0.5 to 4.0, saved as n10 45.
        root.find("半径").getParent().drag(30f);
        root.find("曲率指数").getParent().drag(20f);
        idle();
        root.find("保存").tap();
        idle();

        assertFalse(prefs().getBoolean("follow", true));
        assertEquals(0xff0061a4, prefs().getInt("color", 0));
        assertEquals(300, prefs().getInt("radius10", 0));
        assertEquals(45, prefs().getInt("n10", 0));
        // The app's first broadcast carries the saved theme. The module values checked below show
        // it was received.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("io.github.zenvanor.idmtheme.CONFIG", sent.getAction());
        assertEquals(0xff0061a4, Palette.roleColor(Palette.ROLE_PRIMARY));
        assertEquals(0xff0061a4, Palette.mapByValue(0xff80cbc4));
        assertEquals(30f, RemoteConfig.getRadiusDp(), 0f);
        assertEquals(4.5f, RemoteConfig.getExponentN(), 0f);
    }

    @Test
    public void restoreSavesWithFollowOnAndTheRestAsEdited() {
        start();
        withElement("background(#FF386A20, circle)").tap();
        idle();
        // -20 px takes 4 dp off 24, so the restore saves radius10 200.
        root.find("半径").getParent().drag(-20f);
        idle();
        // Restore saves follow on but keeps the picked colour and the edited radius, and the
        // picked hex stays on screen.
        root.find("恢复动态取色").tap();
        idle();
        assertTrue(prefs().getBoolean("follow", false));
        assertEquals(0xff386a20, prefs().getInt("color", 0));
        assertEquals(200, prefs().getInt("radius10", 0));
        assertTrue(shows("#386A20"));
    }

    @Test
    public void bottomBarAndSwipeSwitchPagesAndKeepEdits() {
        start();
        // 50 px adds 10 dp, so the settings page holds 34 dp. Seeing 34 dp again after the pages
        // switch shows the edit was kept.
        root.find("半径").getParent().drag(50f);
        idle();
        root.find("关于").tap();
        idle();
        assertTrue(shows("检查更新"));
        assertFalse(shows("34 dp"));
        assertTrue(shows("Filled.Info"));
        // swipe(-1) goes back to the settings page, and swipe(1) goes forward to the about page.
        root.swipe(-1);
        idle();
        assertTrue(shows("34 dp"));
        assertTrue(shows("Filled.Settings"));
        root.swipe(1);
        idle();
        assertTrue(shows("检查更新"));
    }

    @Test
    public void plainBarBelowAndroid14() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered only while the activity is built and is restored in finally. The bar
        // is still plain afterwards, and later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        try {
            start();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertFalse(shows("Filled.Settings"));
        root.find("关于").tap();
        idle();
        assertTrue(shows("检查更新"));
    }

    @Test
    public void aboutRowsOpenTheirAddresses() {
        start();
        root.swipe(1);
        idle();
        String[][] rows = {
                {"GitHub", CouiSettingsKt.AUTHOR_GITHUB},
                {"酷安 · 示例作者", CouiSettingsKt.AUTHOR_COOLAPK},
                {"GitHub 仓库主页", CouiSettingsKt.MODULE_REPO},
        };
        for (String[] row : rows) {
            root.find(row[0]).tap();
            // getNextStartedActivity pops intents in start order, so each tap is checked against
            // its own address.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(row[1], opened.getDataString());
        }
    }

    /** Answers the release address with [status] and [body] once [go] opens. */
    private AtomicInteger serve(int status, String body, CountDownLatch go) throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Port 0 binds a free loopback port. The property built from it sends the app's release
        // check to this server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The counter rises before the latch is awaited, so a held request is already counted.
            asked.incrementAndGet();
            try {
                go.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("idmtheme.releaseApi",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/releases/latest");
        return asked;
    }

    /** Waits for the check, which runs on a real thread, to show a text that starts so. */
    private void awaitText(String start) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds. Each round idles the looper so results
        // posted from the worker thread reach the tree.
        for (int i = 0; i < 250 && !showsStart(start); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(root.print(), showsStart(start));
    }

    private boolean showsStart(String start) {
        return SequencesKt.toList(root.visible()).stream()
                .anyMatch(n -> n.getText() != null && n.getText().startsWith(start));
    }

    private void checkShows(int status, String body, String expected) throws Exception {
        serve(status, body, new CountDownLatch(0));
        start();
        root.swipe(1);
        idle();
        root.find("检查更新").tap();
        idle();
        awaitText(expected);
        // When the check ends, the button shows its idle label again.
        assertTrue(shows("检查更新"));
    }

    @Test
    public void updateCheckFindsANewerVersion() throws Exception {
        // The -beta suffix is dropped from the tag, so 2.0 is reported as newer than the running
        // 1.0.
        checkShows(200, "{\"tag_name\": \"2.0-beta\"}", "发现新版本 2.0（点击仓库主页下载）");
    }

    @Test
    public void updateCheckFindsTheSameVersion() throws Exception {
        checkShows(200, "{\"tag_name\":\"1.0\"}", "已是最新版本 1.0");
    }

    @Test
    public void updateCheckReportsANoTagAnswer() throws Exception {
        // An answer without tag_name counts as a failed check.
        checkShows(200, "{\"name\":\"x\"}", "检查失败：没有拿到版本号");
    }

    @Test
    public void updateCheckReportsAFailure() throws Exception {
        checkShows(500, "", "检查失败：Server returned HTTP response code: 500");
    }

    @Test
    public void tapsDuringACheckStartNothing() throws Exception {
        CountDownLatch go = new CountDownLatch(1);
        AtomicInteger asked = serve(200, "{\"tag_name\":\"1.0\"}", go);
        start();
        root.swipe(1);
        idle();
        root.find("检查更新").tap();
        idle();
        assertTrue(shows("检查中…"));
        assertTrue(shows("检查更新中"));
        // Waits up to a second for the held request to arrive, so the next tap lands while the
        // check is still running.
        for (int i = 0; i < 50 && asked.get() == 0; i++) Thread.sleep(20);
        root.find("检查更新中").tap();
        idle();
        go.countDown();
        awaitText("已是最新版本 1.0");
        // One request in all: the tap on the busy button started no second check.
        assertEquals(1, asked.get());
    }
}
