// Stand-in for RecyclerView's DefaultItemAnimator (not the real library): rows change without animation.
package animation;

public class ListItemAnimator {
}
