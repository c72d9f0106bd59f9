// Stand-in for a Timber-like logger's tree (not the real library): a(...) logs at debug, b(...) at error.
package k4;

import android.util.Log;

public abstract class c_2 {
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    public void a(String message, Object... args) {
        prepare(Log.DEBUG, message, args);
    }

    public void b(String message, Object... args) {
        prepare(Log.ERROR, message, args);
    }

    private void prepare(int priority, String message, Object[] args) {
        String t = tag.get();
        tag.remove();
        log(priority, t, args == null || args.length == 0 ? message : String.format(message, args));
    }

    /** Writes one message; tag is null when none was given. */
    public abstract void log(int priority, String tag, String message);
}
