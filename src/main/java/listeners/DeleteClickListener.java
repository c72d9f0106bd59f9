/*
 * Holds the screen and the list the dialog was shown for, and on the button press deletes that
 * list through the DAO, then asks the screen to refresh.
 */
package listeners;

import android.content.DialogInterface;

import com.ralsatec.shoppinglist8.ShoppingListActivity;
import com.ralsatec.shoppinglist8.database.AppDatabase;

import model.ShoppingList;

/**
 * The delete dialog's "yes": removes the list and redraws the lists screen.
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final ShoppingListActivity activity;
    public final ShoppingList shoppingList;

    public DeleteClickListener(ShoppingListActivity activity, ShoppingList shoppingList) {
        this.activity = activity;
        this.shoppingList = shoppingList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The database is looked up on each click, and the delete runs in the DAO's transaction.
        AppDatabase.getInstance(activity).shoppingListDao().delete(shoppingList);
        // Runs after the delete returns, so the refresh happens only once the row is gone.
        activity.refreshList();
    }
}
