package io.github.zenvanor.idmtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import io.github.libxposed.host.XposedHost;

/** The framework finds the entry class; only the target package gets hooks. */
@RunWith(RobolectricTestRunner.class)
public class ModuleLoadTest {

    @Test
    public void hooksOnlyTheTargetPackage() throws Exception {
        Field instance = IdmThemeModule.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ClassLoader loader = getClass().getClassLoader();
        XposedHost host = new XposedHost(RuntimeEnvironment.getApplication());
        assertEquals(IdmThemeModule.class, host.loadModules(loader).get(0).getClass());

        host.packageReady("com.example.other", loader);
        assertEquals(0, host.hookCount());
        assertNull(IdmThemeModule.remotePrefs(ConfigProvider.PREF));

        host.packageReady(IdmThemeModule.TARGET, loader);
        assertEquals(26, host.hookCount());
        assertTrue(host.isHooked(Dialog.class.getMethod("show")));
        assertTrue(host.isHooked(Resources.class.getMethod("getColor", int.class)));
        assertNotNull(IdmThemeModule.remotePrefs(ConfigProvider.PREF));
    }
}
