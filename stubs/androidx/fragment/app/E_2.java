// Stand-in for AndroidX's FragmentManager (small replacement): its fragment store c and the logging check.
package androidx.fragment.app;

import android.util.Log;

import app.shoppinglist.adapter.FragmentHost;

public class E_2 {
    public final FragmentHost c = new FragmentHost(0);

    public static boolean F(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
