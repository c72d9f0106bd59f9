// Stand-in for RecyclerView's StaggeredGridLayoutManager (not the real library): one column, laid out by RecyclerView.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public static final int VERTICAL = 1;
    public final int spanCount;
    public final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }
}
