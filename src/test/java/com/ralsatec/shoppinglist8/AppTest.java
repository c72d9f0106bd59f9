/*
 * Base for the app's Robolectric tests: before each test it drops the database singleton and
 * re-allows the notification permission prompt. Its static helpers seed rows, start activities and
 * drive views. Rows go in through the DAOs, and their ids are read back with a max(id) query.
 * Activities are started fully set up, and the main looper is drained after each start. Views are
 * found by id, by label or by child index.
 */
package com.ralsatec.shoppinglist8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralsatec.shoppinglist8.database.AppDatabase;

import model.GroceryItem;
import model.ShoppingList;

import notification.NotificationPreferences;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Shared setup: a fresh database per test, and rows made through the app's own DAOs. */
public abstract class AppTest {
    @Before
    public void freshApp() {
        AppDatabase.instance = null;
        // Tests change this flag, so it is set back here to keep one test's prompt from blocking
        // the next.
        NotificationPreferences.canRequestPermission = true;
    }

    static AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    static ShoppingList addList(String name, int atOrder, boolean pin, int checked, int total) {
        // Id 0 lets the database assign one; the 2 is the icon value that later shows as
        // list_icon_2, and the fixed timestamp keeps the shown date the same on every run.
        ShoppingList list = new ShoppingList(0, name, atOrder, 2, pin, false, 1000L, 1699963200000L);
        list.viewType = 1;
        list.numberMark = checked;
        list.totalList = total;
        db().shoppingListDao().insertionAdapter.insert(new ShoppingList[]{list});
        // The insert gives no id back here, so the largest id in the table is read instead; that
        // is the new row only while no row with a larger id exists, which a fresh database per
        // test keeps true.
        list.id = lastId("shoppinglistItem");
        return list;
    }

    static GroceryItem addItem(ShoppingList list, String name, boolean checked) {
        GroceryItem item = new GroceryItem(0, list.id, name, 1, 1, checked, false, 0L);
        db().groceryDao().insertGroceries(item);
        item.id = lastId("GroceriesItem");
        return item;
    }

    static int lastId(String table) {
        try (Cursor cursor = db().getDatabase().rawQuery("SELECT max(id) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible;
        // draining the looper then lets work it posted to the main thread finish before any
        // assert.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks the view that shows this text, as a user taps a button by its label. */
    static void click(View view, String label) {
        // contentEquals compares the label with any CharSequence; the walk goes depth first and
        // clicks every matching view, not only the first.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), label);
            }
        }
    }

    static View row(Activity activity, int listId, int position) {
        // The position is a child index among the rows currently attached to the view, not an
        // adapter position.
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(position);
    }
}
