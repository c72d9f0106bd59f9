// Stand-in for AndroidX's FragmentManagerViewModel (small replacement): the retained fragments by who.
package androidx.fragment.app;

import android.util.Log;

import java.util.HashMap;

public class G_2 {
    public final HashMap<String, p_2> b = new HashMap<>();

    /** Drops fragment from the retained set. */
    public void d(p_2 fragment) {
        if (b.remove(fragment.n) != null && E_2.F(2)) {
            Log.v("FragmentManager", "Updating retained Fragments: Removed " + fragment);
        }
    }
}
