package app.shoppinglist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.shoppinglist8.R;

import recyclerview.ViewHolder;

/**
 * Looks up all row views once. The listeners are attached by ShoppingListAdapter.onBindViewHolder.
 */
public final class ShoppingItemViewHolder extends ViewHolder {
    public final LinearLayout rowLayout;
    public final LinearLayout detailsLayout;
    public final ImageView categoryIcon;
    public ImageView markIcon = null;
    public boolean expanded = false;
    public final TextView nameView;
    public final TextView countView;
    public final TextView dateView;
    public ItemClickListener itemClickListener;
    public final ImageView deleteIcon;
    public final ImageView incrementView;
    public final ImageView decrementView;
    public final ImageView moveUpView;
    public final ImageView moveDownView;
    public final ImageView removeView;
    public final ImageView pinView;
    public final ShoppingListAdapter adapter;

    public ShoppingItemViewHolder(ShoppingListAdapter adapter, View view) {
    	super(view);
    	this.adapter = adapter;
        rowLayout = (LinearLayout) view.findViewById(R.id.name_row_linear_layout);
        detailsLayout = (LinearLayout) view.findViewById(R.id.details_row_linear_layout);
        categoryIcon = (ImageView) view.findViewById(R.id.imageView_list);
        markIcon = (ImageView) view.findViewById(R.id.list_item_mark_icon);
        // This uses the same view id as markIcon, so both fields refer to one ImageView, and the
        // listener set on deleteIcon also fires for markIcon.
        deleteIcon = (ImageView) view.findViewById(R.id.list_item_mark_icon);
        nameView = (TextView) view.findViewById(R.id.list_title);
        countView = (TextView) view.findViewById(R.id.list_completedCount);
        dateView = (TextView) view.findViewById(R.id.list_date);
        pinView = (ImageView) view.findViewById(R.id.ivPin);
        incrementView = (ImageView) view.findViewById(R.id.ivIncrement);
        decrementView = (ImageView) view.findViewById(R.id.ivDecrement);
        moveUpView = (ImageView) view.findViewById(R.id.ivMoveUp);
        moveDownView = (ImageView) view.findViewById(R.id.ivMoveDown);
        removeView = (ImageView) view.findViewById(R.id.ivRemove);
    }
}
