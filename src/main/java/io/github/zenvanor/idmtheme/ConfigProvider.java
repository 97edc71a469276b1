/*
 * Answers every call, whatever its method name or arguments, with a Bundle of five settings read
 * from the private "config" preferences; query and getType return null and every write method
 * throws.
 */
package io.github.zenvanor.idmtheme;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

/**
 * Read-only provider that serves the stored theme settings to the hooked process through
 * {@link #call}.
 */
public class ConfigProvider extends ContentProvider {

    /**
     * Name of the preferences file that call reads; any key absent from it is served with its
     * default.
     */
    public static final String PREF = "config";
    public static final String KEY_FOLLOW = "follow";
    public static final String KEY_COLOR = "color";

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Returns the current settings; absent keys fall back to their defaults. */
    @Override
    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
        android.os.Bundle out = new android.os.Bundle();
        SharedPreferences sp = getContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
        out.putBoolean(KEY_FOLLOW, sp.getBoolean(KEY_FOLLOW, true));
        out.putInt(KEY_COLOR, sp.getInt(KEY_COLOR, 0));
        // These literal keys and defaults (radius10 240, n10 40, amoled false) are the ones
        // RemoteConfig.refresh reads, so a key renamed here falls back to its default on the
        // reading side.
        out.putInt("radius10", sp.getInt("radius10", 240));
        out.putInt("n10", sp.getInt("n10", 40));
        out.putBoolean("amoled", sp.getBoolean("amoled", false));
        return out;
    }

    @Override
    public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
        return null;
    }

    @Override
    public String getType(Uri u) {
        return null;
    }

    /**
     * Writes are refused through the provider; the settings change only in the preferences file.
     */
    @Override
    public Uri insert(Uri u, ContentValues v) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri u, String s, String[] a) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri u, ContentValues v, String s, String[] a) {
        throw new UnsupportedOperationException("read-only");
    }
}
