package io.github.zenvanor.idmtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider serves the stored theme with its defaults and refuses every write. */
@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {

    @Test
    public void servesTheStoredThemeAndRefusesWrites() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://" + RemoteConfig.AUTHORITY);
        Bundle defaults = resolver.call(uri, "get", null, null);
        assertTrue(defaults.getBoolean("follow"));
        assertEquals(0, defaults.getInt("color"));
        assertEquals(240, defaults.getInt("radius10"));
        assertEquals(40, defaults.getInt("n10"));
        assertFalse(defaults.getBoolean("amoled", true));

        ThemeTestSupport.storeTheme(false, 0xff386a20, 100, 60, true);
        Bundle stored = resolver.call(uri, "get", null, null);
        assertFalse(stored.getBoolean("follow"));
        assertEquals(0xff386a20, stored.getInt("color"));
        assertEquals(100, stored.getInt("radius10"));
        assertEquals(60, stored.getInt("n10"));
        assertTrue(stored.getBoolean("amoled"));

        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(uri, new ContentValues()));
        assertThrows(UnsupportedOperationException.class, () -> resolver.update(uri, new ContentValues(), null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(uri, null, null));
    }
}
