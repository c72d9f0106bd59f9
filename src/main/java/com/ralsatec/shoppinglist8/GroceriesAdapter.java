/*
 * Binds each entry of the activity's groceries list to an inflated row. Count and binding both
 * read the activity's field at call time, so they see whatever list the activity holds now.
 */
package com.ralsatec.shoppinglist8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import model.GroceryItem;

import recyclerview.Adapter;
import recyclerview.ViewHolder;

/**
 * The rows of GroceriesActivity: each item's name and whether it is checked. Tapping a row
 * chooses the item for editing.
 */
public final class GroceriesAdapter extends Adapter {
    public final GroceriesActivity activity;

    public GroceriesAdapter(GroceriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.groceries.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only for layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grocery_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the same list that getItemCount sizes.
        GroceryItem item = (GroceryItem) activity.groceries.get(position);
        ((TextView) holder.itemView.findViewById(R.id.grocery_name)).setText(item.name);
        ((CheckBox) holder.itemView.findViewById(R.id.grocery_checked)).setChecked(item.checked);
        // Rows are recycled, so the listener is set on every bind; the lambda captures this
        // position's item, so a reused row never edits its earlier item.
        holder.itemView.setOnClickListener((View view) -> activity.editItem(item));
    }
}
