// Stand-in for the ad SDK's object wrapper (not the real SDK): carries an object inside a Binder, unwrapped in-process.
package dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class BinderWrapper extends Binder {
    public final Object value;

    public BinderWrapper(Object value) {
        this.value = value;
    }

    /** The wrapper behind binder, or null when binder is null or not a local wrapper. */
    public static BinderWrapper fromBinder(IBinder binder) {
        return binder instanceof BinderWrapper w ? w : null;
    }

    public static Object unwrap(BinderWrapper wrapper) {
        return wrapper == null ? null : wrapper.value;
    }
}
