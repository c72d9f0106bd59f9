/*
 * Drives the grocery screen of one list end to end. open seeds a list named Market with items,
 * taps its title on the lists screen and starts GroceriesActivity with the intent that tap
 * produced, keeping the list in the market field. Tests then add, rename, check and delete items
 * through the input field, row clicks and swipe gestures. They compare the visible rows with the
 * DAO's stored items and with the list's stored counters. The last test walks the
 * notification-permission prompt through the stored denial date and the granted permission.
 */
package com.ralsatec.shoppinglist8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import helper.DateFormats;

import java.time.Duration;
import java.util.Date;

import model.GroceryItem;
import model.ShoppingList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The grocery items of one list, over the app's SQLite database. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroceriesTest extends AppTest {
    /**
     * Set by open, so each test reads the stored counters of the list it opened.
     */
    ShoppingList market;

    GroceriesActivity open(String... items) {
        // The total is the item count, so the list's counter matches its rows from the start.
        market = addList("Market", 3, false, 0, items.length);
        for (String item : items) {
            addItem(market, item, false);
        }
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        row(lists, R.id.recyclerView, 0).findViewById(R.id.list_title).performClick();
        Intent intent = shadowOf(lists).getNextStartedActivity();
        // Cleared so the started-activity queue is empty when the grocery screen's own starts are
        // checked.
        shadowOf(lists).clearNextStartedActivities();
        return start(GroceriesActivity.class, intent);
    }

    static String name(GroceriesActivity activity, int position) {
        return text(row(activity, R.id.groceries_list, position), R.id.grocery_name);
    }

    static ShoppingList stored(ShoppingList list) {
        return db().shoppingListDao().findById(list.id);
    }

    void add(GroceriesActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.item_input)).setText(name);
        activity.findViewById(R.id.add_item_button).performClick();
        // Idling lets the save and the list refresh posted by the click run before the caller
        // asserts.
        idle();
    }

    @Test
    public void opensWithTheListsItemsOnly() {
        // A second list with its own item is seeded first, so the screen must filter by list id
        // and Nails never shows.
        ShoppingList other = addList("Other", 1, false, 0, 1);
        addItem(other, "Nails", false);
        GroceriesActivity activity = open("Milk", "Eggs");
        assertEquals("Market", text(activity.getWindow().getDecorView(), R.id.title_bar_text));
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.groceries_list)).getChildCount());
        assertEquals("Milk", name(activity, 0));
        assertFalse(((CheckBox) row(activity, R.id.groceries_list, 1).findViewById(R.id.grocery_checked)).isChecked());
    }

    @Test
    public void addStoresTheItemAndCountsIt() {
        GroceriesActivity activity = open("Milk");
        add(activity, "Bread");
        assertEquals("Bread", name(activity, 1));
        assertEquals("", ((EditText) activity.findViewById(R.id.item_input)).getText().toString());
        // The list's stored total goes from 1 to 2 along with the new row.
        assertEquals(2, stored(market).totalList);
        assertEquals("Bread", ((GroceryItem) db().groceryDao().getAllGroceries().get(1)).name);
    }

    @Test
    public void emptyInputStoresNothing() {
        GroceriesActivity activity = open("Milk");
        add(activity, "");
        // An empty name is rejected with a toast, and neither the item table nor the stored total
        // changes.
        assertEquals(activity.getString(R.string.empty_item_name), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().groceryDao().getAllGroceries().size());
        assertEquals(1, stored(market).totalList);
    }

    @Test
    public void chosenItemIsRenamedInPlace() {
        GroceriesActivity activity = open("Milk", "Eggs");
        // Clicking a row loads its name into the input, and the next add updates that item instead
        // of inserting, so both counts stay 2.
        row(activity, R.id.groceries_list, 1).performClick();
        assertEquals("Eggs", ((EditText) activity.findViewById(R.id.item_input)).getText().toString());
        add(activity, "Brown eggs");
        assertEquals("Brown eggs", name(activity, 1));
        assertEquals(2, db().groceryDao().getAllGroceries().size());
        assertEquals(2, stored(market).totalList);
    }

    /** Swipes the row to the left and returns the next frame of the list. */
    Bitmap swipeLeft(GroceriesActivity activity, int position) {
        View list = activity.findViewById(R.id.groceries_list);
        View row = row(activity, R.id.groceries_list, position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The finger goes down 10 px inside the right edge, then ten moves 40 ms apart each shift
        // it a tenth of the width left, ending 10 px past the left edge; for a 1080 px row the
        // moves run 962, 854, … , -10.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 40, MotionEvent.ACTION_MOVE, row.getWidth() - 10 - step * row.getWidth() / 10f, y, 0));
        }
        // Lifting at 440 ms, after the last move at 400 ms, ends the swipe; idling 500 ms then
        // lets the row settle before the frame is drawn.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 440, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The list is drawn into a bitmap so tests can read the colours revealed behind the swiped
        // row.
        Bitmap frame = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(frame));
        return frame;
    }

    void tap(GroceriesActivity activity, float x, int position) {
        View list = activity.findViewById(R.id.groceries_list);
        View row = row(activity, R.id.groceries_list, position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart at one point make a plain tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void swipeLeftShowsDoneAndDeleteThatWork() {
        GroceriesActivity activity = open("Milk", "Eggs");
        View list = activity.findViewById(R.id.groceries_list);
        int right = list.getWidth();
        Bitmap frame = swipeLeft(activity, 0);
        int top = row(activity, R.id.groceries_list, 0).getTop() + 2;
        // Pixels are sampled 140 px and 290 px in from the right edge; the taps below at 75 px and
        // 225 px aim inside those same bands, with green nearest the edge.
        assertEquals(activity.getColor(R.color.swipe_green), frame.getPixel(right - 140, top));
        assertEquals(activity.getColor(R.color.swipe_red), frame.getPixel(right - 290, top));
        tap(activity, right - 75, 0);
        // Tapping the green band checks the item in memory, on screen and in the list's stored
        // mark count.
        assertTrue(((GroceryItem) activity.groceries.get(0)).checked);
        assertTrue(((CheckBox) row(activity, R.id.groceries_list, 0).findViewById(R.id.grocery_checked)).isChecked());
        assertEquals(1, stored(market).numberMark);
        swipeLeft(activity, 0);
        // Deleting the checked Milk lowers both stored counters, so the mark count drops back to 0
        // and the total to 1.
        tap(activity, right - 225, 0);
        assertEquals(1, activity.groceries.size());
        assertEquals("Eggs", name(activity, 0));
        assertEquals(1, db().groceryDao().getAllGroceries().size());
        assertEquals(0, stored(market).numberMark);
        assertEquals(1, stored(market).totalList);
    }

    @Test
    public void moreThanTwoItemsAsksForNotificationsUnlessDeniedLately() {
        GroceriesActivity activity = open("Milk", "Eggs");
        add(activity, "Bread");
        // Adding a third item starts the rationale screen for a result.
        assertEquals(ShowRequestNotiRationaleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        // 86400000 ms is one day; a denial two days old, written in the format the app reads, must
        // hold back the prompt.
        String recent = DateFormats.dateFormat.format(new Date(System.currentTimeMillis() - 2 * 86400000L));
        app.getSharedPreferences("com.ckh.preference_file_keyShopping List", 0).edit()
                .putString("PERFERENCES_LAST_PERMISSION_REQUEST_DENIES", recent).commit();
        add(activity, "Butter");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // An eight-day-old denial lets the prompt come back; the flag is re-allowed first so only
        // the date decides.
        String old = DateFormats.dateFormat.format(new Date(System.currentTimeMillis() - 8 * 86400000L));
        app.getSharedPreferences("com.ckh.preference_file_keyShopping List", 0).edit()
                .putString("PERFERENCES_LAST_PERMISSION_REQUEST_DENIES", old).commit();
        notification.NotificationPreferences.canRequestPermission = true;
        add(activity, "Jam");
        assertEquals(ShowRequestNotiRationaleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // With the permission granted, adding Tea starts nothing even though the flag was
        // re-allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notification.NotificationPreferences.canRequestPermission = true;
        add(activity, "Tea");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
