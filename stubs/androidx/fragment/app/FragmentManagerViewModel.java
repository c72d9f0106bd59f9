// Stand-in for AndroidX's FragmentManagerViewModel (small replacement): the retained fragments by who.
package androidx.fragment.app;

import android.util.Log;

import java.util.HashMap;

public class FragmentManagerViewModel {
    public final HashMap<String, Fragment> mRetainedFragments = new HashMap<>();

    /** Drops fragment from the retained set. */
    public void removeRetainedFragment(Fragment fragment) {
        if (mRetainedFragments.remove(fragment.mWho) != null && FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Updating retained Fragments: Removed " + fragment);
        }
    }
}
