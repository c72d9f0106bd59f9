// Stand-in for RecyclerView.ViewHolder (not the real library).
package recyclerview;

import android.view.View;

public class ViewHolder {
    public final View itemView;
    public int mItemViewType;
    public int mPosition = -1;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int getPosition() {
        return mPosition;
    }
}
