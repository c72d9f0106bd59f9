/*
 * Saves or closes the add/edit-list screen, depending on the action number given at construction.
 * For action 0 it takes the typed name and the chosen icon. When the activity's mode is 2 it
 * updates activity.editedItem. Otherwise it inserts a new ShoppingList placed after the highest
 * existing atOrder. It then finishes with result 778. Any other action finishes with 780. Both
 * database paths go through activity.listDao and the database that dao holds.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.ralsatec.shoppinglist8.AddListActivity;
import com.ralsatec.shoppinglist8.R;

import app.shoppinglist.adapter.ShoppingListDao;

import model.ShoppingList;

import common.Utils;

import queries.QueryRunner;

import sql.SqlDatabase;
import sql.SqlQuery;

public final class AddListClickListener implements View.OnClickListener{

    /**
     * Set at construction: 0 saves the list, and any other value only closes the screen.
     */
    public final int action;
    public final AddListActivity activity;

    public AddListClickListener(AddListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: { // 0: add or edit the list with the entered name.

                String name = activity.nameInput.getText().toString();

                int icon = activity.iconTag;

                long now = System.currentTimeMillis();

                // Mode 2 updates activity.editedItem in place; any other mode inserts a new list.
                if (activity.mode == 2) {

                    activity.editedItem.name = name;
                    activity.editedItem.iconId = icon;
                    // Only lastModified moves to now here; the item's create time is kept.
                    activity.editedItem.lastModified = now;

                    activity.listDao.update(new ShoppingList[]{activity.editedItem});
                    activity.editedItem.log("CKH_AddListActivity");
                    Utils.showToast(activity.activity, R.string.edit_list_success);

                } else {

                    // get max atOrder.
                    ShoppingListDao dao = activity.listDao;
                    // The highest atOrder is read before the insert and outside its transaction.
                    SqlQuery query = SqlQuery.acquire("SELECT MAX(atOrder) FROM shoppinglistItem", 0);
                    SqlDatabase database = dao.database;
                    database.checkThread();
                    Cursor cursor = QueryRunner.query(database, query, false);
                    int lastOrder;
                    try {
                        // With no row, lastOrder is 0, so the new list gets atOrder 1; if the
                        // highest existing atOrder is 4, it gets 5.
                        lastOrder = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        // The finally block closes the cursor and releases the query even if
                        // reading the value throws.
                        cursor.close();
                        query.release();
                    }

                    ShoppingList item = new ShoppingList();
                    item.id = 0;
                    item.numberMark = 0;
                    item.viewType = 1;
                    item.name = name;
                    item.atOrder = lastOrder + 1;
                    item.iconId = icon;
                    item.isPin = Boolean.FALSE;
                    item.isSync = false;
                    item.create = now;
                    item.lastModified = now;

                    ShoppingListDao insertDao = activity.listDao;
                    SqlDatabase insertDatabase = insertDao.database;
                    insertDatabase.checkThread();
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the insert back.
                    insertDatabase.beginTransaction();
                    try {
                        insertDao.insertionAdapter.insert(new ShoppingList[]{item});
                        insertDatabase.setTransactionSuccessful();
                    } finally {
                        insertDatabase.endTransaction();
                    }

                    Utils.showToast(activity.activity, R.string.add_list_success);
                }

                // Result 778 tells the caller a list was saved, while 780 below means the screen
                // was only closed.
                activity.setResult(778, new Intent());
                activity.finish();
                break;
            }
            default: // close the screen.

                activity.setResult(780, new Intent());
                activity.finish();
                break;
        }
    }
}
