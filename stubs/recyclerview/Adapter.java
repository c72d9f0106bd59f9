// Stand-in for RecyclerView.Adapter (not the real library).
package recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, whereas the library's adapter observable notifies every registered
 * data observer.
 */
public abstract class Adapter {
    /** Tells the attached RecyclerView of changes; notifyItemChanged(position) redraws that row. */
    public static final class Observable {
        public RecyclerView recyclerView;

        public void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.rebind(position);
            }
        }
    }

    public final Observable mObservable = new Observable();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public final void notifyDataSetChanged() {
        if (mObservable.recyclerView != null) {
            mObservable.recyclerView.rebuild();
        }
    }
}
