// Stand-in for AndroidX Core's ResourcesCompat (not the real library): its reusable TypedValue.
package res;

import android.util.TypedValue;

public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
}
