/*
 * Passes integer values to PrefsStore, which writes them to the shared preference file.
 */
package prefs;

import android.content.Context;

import storage.PrefsStore;

/**
 * Saves values into the app's preference file.
 */
public final class PreferenceHelper {
    public final int kind;

    public PreferenceHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Value comes first, then context and key, the same order PrefsStore.putInt takes.
     */
    public static void saveInt(int value, Context context, String key) {
        PrefsStore.putInt(value, context, key);
    }
}
