// Stand-in for AndroidX's FragmentStateManager (small replacement): c is its fragment.
package androidx.fragment.app;

public class J {
    public final p_2 c;

    public J(p_2 c) {
        this.c = c;
    }
}
