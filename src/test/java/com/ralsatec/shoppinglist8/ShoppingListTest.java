/*
 * Tests the lists screen over the real database. It covers ordering with pinned lists first,
 * per-row counts, dates and icons, the summary line and progress bar, and the add, edit, pin,
 * move, delete and expand controls on each row. Lists are seeded through AppTest, and actions go
 * through row views found by child index. Results are checked both on screen and through the DAO's
 * findById. Adding and editing run as a second activity, whose result is fed back to the lists
 * screen by hand with receiveResult.
 */
package com.ralsatec.shoppinglist8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import compat.CompatDialog;

import model.ShoppingList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lists screen and its jobs, over the app's SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest extends AppTest {
    static String title(ShoppingListActivity activity, int position) {
        return text(row(activity, R.id.recyclerView, position), R.id.list_title);
    }

    static int drawableOf(View row, int id) {
        // Reads the resource id the drawable was created from, so icon checks compare against
        // R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsPinnedListsFirstWithCountsDatesAndSummary() {
        ShoppingList market = addList("Market", 3, false, 1, 2);
        addList("Bakery", 5, false, 0, 0);
        // Pinned lists carry orders above 10000 here, matching the pin test below where pinning
        // turns 3 into 10003.
        ShoppingList party = addList("Party", 10001, true, 0, 1);
        addItem(market, "Milk", true);
        addItem(market, "Eggs", false);
        addItem(party, "Cake", false);
        ShoppingListActivity activity = start(ShoppingListActivity.class, null);
        // Party is pinned and comes first; among the rest the higher order comes first, so Bakery
        // (5) precedes Market (3).
        assertEquals("Party", title(activity, 0));
        assertEquals("Bakery", title(activity, 1));
        assertEquals("Market", title(activity, 2));
        View row = row(activity, R.id.recyclerView, 2);
        // The count is the seeded mark and total, 1 of 2, and icon value 2 shows as list_icon_2.
        assertEquals("1 / 2", text(row, R.id.list_completedCount));
        assertEquals("14 Nov 2023", text(row, R.id.list_date));
        assertEquals(R.drawable.list_icon_2, drawableOf(row, R.id.imageView_list));
        // The summary adds up over all lists: 3 lists and 1 of 3 items checked, and the bar shows
        // 1 × 100 / 3 truncated to 33.
        assertEquals("3 Groceries, 1 / 3 Items", text(activity.getWindow().getDecorView(), R.id.summmary));
        assertEquals(33, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void emptyScreenSaysZero() {
        ShoppingListActivity activity = start(ShoppingListActivity.class, null);
        // With no lists the summary has another form, without the comma and slash, and the bar
        // stays at 0.
        assertEquals("0 Groceries 0 Items", text(activity.getWindow().getDecorView(), R.id.summmary));
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void addedListGoesAfterTheHighestOrder() {
        addList("Market", 7, false, 0, 0);
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        // The button is found by its label and starts AddListActivity with request code 778.
        click(lists.getWindow().getDecorView(), "Add list");
        ShadowActivity.IntentForResult request = shadowOf(lists).getNextStartedActivityForResult();
        assertEquals(778, request.requestCode);
        AddListActivity add = start(AddListActivity.class, request.intent);
        ((EditText) add.findViewById(R.id.list_name_input)).setText("Drugstore");
        // The icon view with 5 in its id picks icon 5.
        add.findViewById(R.id.imageView5).performClick();
        add.findViewById(R.id.list_save_button).performClick();
        assertEquals(add.getString(R.string.add_list_success), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The result is handed back by hand because the test runs the second activity itself; the
        // lists screen then reloads.
        shadowOf(lists).receiveResult(request.intent, shadowOf(add).getResultCode(), new Intent());
        assertEquals("Drugstore", title(lists, 0));
        ShoppingList stored = db().shoppingListDao().findById(lastId("shoppinglistItem"));
        // The new order is the highest existing order plus one, 7 + 1, which also puts Drugstore
        // at the top of the unpinned rows.
        assertEquals(8, stored.atOrder);
        assertEquals(5, stored.iconId);
    }

    @Test
    public void editChangesTheRowInPlace() {
        ShoppingList market = addList("Market", 3, false, 0, 0);
        addList("Bakery", 5, false, 0, 0);
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        // Row 1 is Market; the control with id ivMoveDown starts the editor with code 779, filled
        // in with the list's name and icon.
        row(lists, R.id.recyclerView, 1).findViewById(R.id.ivMoveDown).performClick();
        ShadowActivity.IntentForResult request = shadowOf(lists).getNextStartedActivityForResult();
        assertEquals(779, request.requestCode);
        AddListActivity edit = start(AddListActivity.class, request.intent);
        EditText name = edit.findViewById(R.id.list_name_input);
        assertEquals("Market", name.getText().toString());
        assertEquals(2, edit.iconTag);
        name.setText("Farmers market");
        edit.findViewById(R.id.imageView9).performClick();
        edit.findViewById(R.id.list_save_button).performClick();
        shadowOf(lists).receiveResult(request.intent, shadowOf(edit).getResultCode(), new Intent());
        assertEquals("Farmers market", title(lists, 1));
        // The edit keeps the row in its position and stores icon 9.
        assertEquals(9, db().shoppingListDao().findById(market.id).iconId);
    }

    @Test
    public void pinMovesTheListToTheOtherGroupAndBack() {
        ShoppingList market = addList("Market", 3, false, 0, 0);
        addList("Bakery", 5, false, 0, 0);
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        assertEquals(R.drawable.pin_on_light, drawableOf(row(lists, R.id.recyclerView, 1), R.id.ivPin));
        // Pinning adds 10000 to the order (3 to 10003), moving Market to the top with the other
        // pin drawable; unpinning takes it back to 3.
        row(lists, R.id.recyclerView, 1).findViewById(R.id.ivPin).performClick();
        assertEquals("Market", title(lists, 0));
        assertEquals(R.drawable.pin_off_light, drawableOf(row(lists, R.id.recyclerView, 0), R.id.ivPin));
        assertEquals(10003, db().shoppingListDao().findById(market.id).atOrder);
        row(lists, R.id.recyclerView, 0).findViewById(R.id.ivPin).performClick();
        assertEquals("Market", title(lists, 1));
        assertEquals(3, db().shoppingListDao().findById(market.id).atOrder);
    }

    @Test
    public void moveSwapsWithTheNeighbourInsideItsGroupOnly() {
        addList("A", 3, false, 0, 0);
        ShoppingList b = addList("B", 5, false, 0, 0);
        addList("C", 9, false, 0, 0);
        addList("P", 10001, true, 0, 0);
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        // Rows are P, C, B, A; incrementing B swaps it with C, and B takes C's order of 9.
        row(lists, R.id.recyclerView, 2).findViewById(R.id.ivIncrement).performClick();
        assertEquals("B", title(lists, 1));
        assertEquals(9, db().shoppingListDao().findById(b.id).atOrder);
        // B is now the first unpinned row, so incrementing it again changes nothing, since P sits
        // in the other group.
        row(lists, R.id.recyclerView, 1).findViewById(R.id.ivIncrement).performClick();
        assertEquals("B", title(lists, 1));
        // Decrementing B moves it back under C, and decrementing A, the last row, changes nothing.
        row(lists, R.id.recyclerView, 1).findViewById(R.id.ivDecrement).performClick();
        row(lists, R.id.recyclerView, 3).findViewById(R.id.ivDecrement).performClick();
        assertEquals("P", title(lists, 0));
        assertEquals("C", title(lists, 1));
        assertEquals("B", title(lists, 2));
        assertEquals("A", title(lists, 3));
    }

    @Test
    public void deleteAsksAndOnlyYesRemoves() {
        ShoppingList market = addList("Market", 3, false, 0, 0);
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        // The ivMoveUp control opens a confirm dialog showing an icon and the delete message.
        row(lists, R.id.recyclerView, 0).findViewById(R.id.ivMoveUp).performClick();
        CompatDialog dialog = (CompatDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.controller.iconView.getVisibility());
        assertEquals(lists.getString(R.string.delete_desc_shoppingList), dialog.controller.messageView.getText().toString());
        // No keeps the list, as the name read back from the DAO shows.
        dialog.controller.negativeButton.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(market.name, db().shoppingListDao().findById(market.id).name);
        row(lists, R.id.recyclerView, 0).findViewById(R.id.ivMoveUp).performClick();
        dialog = (CompatDialog) ShadowDialog.getLatestDialog();
        // Yes removes the list from the database and from the screen.
        dialog.controller.positiveButton.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(db().shoppingListDao().findById(market.id));
        assertEquals(0, ((ViewGroup) lists.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void markIconExpandsAndCollapsesTheDetails() {
        addList("Market", 3, false, 0, 0);
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        View row = row(lists, R.id.recyclerView, 0);
        View details = row.findViewById(R.id.details_row_linear_layout);
        // Each tap of the mark icon toggles the details section between visible and gone and swaps
        // the icon drawable to match.
        row.findViewById(R.id.list_item_mark_icon).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(R.drawable.mark_expanded, drawableOf(row, R.id.list_item_mark_icon));
        row.findViewById(R.id.list_item_mark_icon).performClick();
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(R.drawable.mark_collapsed, drawableOf(row, R.id.list_item_mark_icon));
    }
}
