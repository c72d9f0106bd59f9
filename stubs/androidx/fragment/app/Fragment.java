// Stand-in for AndroidX's Fragment (small replacement): its who, added and retained flags, and child manager.
package androidx.fragment.app;

import java.util.UUID;

public class Fragment {
    public String mWho = UUID.randomUUID().toString();
    public boolean mAdded;
    public boolean mRetainInstance;
    public FragmentManager mChildFragmentManager = new FragmentManager();
}
