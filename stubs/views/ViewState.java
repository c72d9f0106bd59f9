// Stand-in for AndroidX Core's ViewCompat view cache (not the real library).
package views;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap cache = new WeakHashMap();
}
