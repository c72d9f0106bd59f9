/*
 * Handles taps on a shopping list row and its buttons; each listener is tied to one holder, one
 * ShoppingList and an action code chosen by ShoppingListAdapter when it binds the row. Action 0
 * opens GroceriesActivity for the list, actions 1 to 4 report the list to the owning activity
 * through onListAction, and any other action toggles the pin.
 */
package app.shoppinglist.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ralsatec.shoppinglist8.GroceriesActivity;
import com.ralsatec.shoppinglist8.R;

import timber.log.Timber;
import model.ShoppingList;

/**
 * One listener class for every row control. action says what a tap does.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * The adapter passes 0 for the row, name, count and icon views, 1 to 4 for the four action
     * buttons and 5 for the pin.
     */
    public final int action;
    public final ShoppingItemViewHolder holder;
    public final ShoppingList item;

    public ItemClickListener(ShoppingItemViewHolder shoppingItemViewHolder, ShoppingList shoppingList, int action) {
        this.action = action;
        this.holder = shoppingItemViewHolder;
        this.item = shoppingList;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ShoppingItemViewHolder shoppingItemViewHolder = this.holder;
                ShoppingList shoppingList = this.item;
                String shoppingListItem = shoppingList.name;
                int id = shoppingList.id;
                Log.d(ShoppingListAdapter.TAG, "onItemClick(): shoppingListItem:" + shoppingListItem + "  id : " + id);
                Context context = shoppingItemViewHolder.adapter.context;
                Timber.d("onItemClick(): shoppingListItem:" + shoppingList.name + "  id : " + id);
                shoppingList.log("CKH_ShoppingListActivity");
                Intent intent = new Intent(context, GroceriesActivity.class);
                // The list id is passed as an int extra under the SHOPPING_LIST_ID key.
                intent.putExtra("SHOPPING_LIST_ID", id);
                context.startActivity(intent);
                return;
            }
            // Each button action n is reported as code n + 1; for example action 3, set on
            // deleteButton, sends code 4.
            case 1:
                this.holder.adapter.context.onListAction(this.item, 2);
                return;
            case 2:
                this.holder.adapter.context.onListAction(this.item, 3);
                return;
            case 3:
                this.holder.adapter.context.onListAction(this.item, 4);
                return;
            case 4:
                this.holder.adapter.context.onListAction(this.item, 5);
                return;
            default: {
                ShoppingItemViewHolder shoppingItemViewHolder = this.holder;
                ImageView pinView = shoppingItemViewHolder.pinView;
                ShoppingListAdapter adapter = shoppingItemViewHolder.adapter;
                ShoppingList shoppingList = this.item;
                Log.d(ShoppingListAdapter.TAG, "ivPin onClick()  shoppingList.ispin : " + shoppingList.isPin);
                // isPin is flipped on the model itself before the icon changes and the activity is
                // told with code 6, so the next bind shows the new state.
                boolean pinned = !shoppingList.isPin;
                shoppingList.isPin = pinned;
                if (pinned) {
                    pinView.setImageDrawable(adapter.activity.getDrawable(R.drawable.pin_off_light));
                } else {
                    pinView.setImageDrawable(adapter.activity.getDrawable(R.drawable.pin_on_light));
                }
                adapter.context.onListAction(shoppingList, 6);
                return;
            }
        }
    }
}
