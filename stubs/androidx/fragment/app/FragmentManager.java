// Stand-in for AndroidX's FragmentManager (small replacement): its fragment store and the logging check.
package androidx.fragment.app;

import android.util.Log;

import app.shoppinglist.adapter.FragmentHost;

public class FragmentManager {
    public final FragmentHost mFragmentStore = new FragmentHost(0);

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
