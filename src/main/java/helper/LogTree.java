package helper;

import android.util.Log;

import k4.c_2;

/**
 * The planted logging tree: writes to the Android log.
 */
public final class LogTree extends c_2 {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "ShoppingList" : tag, message);
    }
}
