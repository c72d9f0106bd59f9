/*
 * Opens the same private file on every call by name.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preference file, the one the screens read back.
 */
public final class PrefsStore {
    public static final String FILE = "com.example.preference_file_keyShopping List";

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate read sees the new value.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void putInt(int value, Context context, String key) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Works on whatever preferences are passed in and returns defaultValue when the key is absent.
     */
    public boolean getBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
