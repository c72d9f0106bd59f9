/*
 * Holds the views of one shopping list row, looked up once by ID when the holder is created, plus
 * the adapter that made it. The adapter fills these views on each bind, and ItemClickListener
 * reaches the adapter's context and activity through the adapter field.
 */
package app.shoppinglist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.shoppinglist8.R;

import recyclerview.ViewHolder;

public final class ShoppingItemViewHolder extends ViewHolder {
    public final LinearLayout rowLayout;
    public final LinearLayout detailsLayout;
    public final ImageView categoryIcon;
    public ImageView markIcon = null;
    public boolean expanded = false;
    public final TextView nameView;
    public final TextView countView;
    public final TextView dateView;
    /**
     * Replaced on each bind with the action 0 listener shared by the row, name, count and icon
     * views.
     */
    public ItemClickListener itemClickListener;
    public final ImageView deleteIcon;
    public final ImageView moveUpButton;
    public final ImageView moveDownButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final ImageView removeView;
    public final ImageView pinView;
    public final ShoppingListAdapter adapter;

    /**
     * The adapter is stored before the lookups so listeners created later can reach its context
     * and activity; findViewById returns null for any ID the inflated layout does not contain.
     */
    public ShoppingItemViewHolder(ShoppingListAdapter adapter, View view) {
    	super(view);
    	this.adapter = adapter;
        rowLayout = view.findViewById(R.id.name_row_linear_layout);
        detailsLayout = view.findViewById(R.id.details_row_linear_layout);
        categoryIcon = view.findViewById(R.id.imageView_list);
        markIcon = view.findViewById(R.id.list_item_mark_icon);
        deleteIcon = view.findViewById(R.id.list_item_mark_icon);
        nameView = view.findViewById(R.id.list_title);
        countView = view.findViewById(R.id.list_completedCount);
        dateView = view.findViewById(R.id.list_date);
        pinView = view.findViewById(R.id.ivPin);
        moveUpButton = view.findViewById(R.id.ivIncrement);
        moveDownButton = view.findViewById(R.id.ivDecrement);
        deleteButton = view.findViewById(R.id.ivMoveUp);
        editButton = view.findViewById(R.id.ivMoveDown);
        removeView = view.findViewById(R.id.ivRemove);
    }
}
