// Stand-in for RecyclerView's StaggeredGridLayoutManager (not the real library): one column, laid out by RecyclerView.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
}
