package helper;

import android.util.Log;

import timber.log.Timber;

/**
 * The planted logging tree: writes to the Android log.
 */
public final class LogTree extends Timber.Tree {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "ShoppingList" : tag, message);
    }
}
