// Stand-in for RecyclerView.Adapter (not the real library).
package recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Adapter {
    /** Tells the attached RecyclerView of changes; c(position) is notifyItemChanged. */
    public static final class Observable {
        public RecyclerView recyclerView;

        public void c(int position) {
            if (recyclerView != null) {
                recyclerView.rebind(position);
            }
        }
    }

    public final Observable a = new Observable();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public final void notifyDataSetChanged() {
        if (a.recyclerView != null) {
            a.recyclerView.rebuild();
        }
    }
}
