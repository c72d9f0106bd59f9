// Stand-in for AndroidX's FragmentStateManager (small replacement): holds its fragment.
package androidx.fragment.app;

public class FragmentStateManager {
    public final Fragment mFragment;

    public FragmentStateManager(Fragment mFragment) {
        this.mFragment = mFragment;
    }
}
