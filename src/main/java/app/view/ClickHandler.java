/*
 * Handles clicks for several unrelated screens through one View.OnClickListener, branching on the
 * actionType chosen at construction. Taken in branch order, the branches close the overlay, toggle
 * the calendar selector, and save a grocery item. The remaining ones expand or collapse a list
 * row, send a dialog button's message, end an action mode, or collapse the toolbar's expanded
 * item. The grocery branch writes to the database inside a transaction, updates the in-memory list
 * and the shopping list count, and may then launch a screen that asks for notification permission.
 * That check depends on a static flag and on a stored date of the last denial.
 */
package app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import client.ActionRunnable;

import com.ralsatec.shoppinglist8.GroceriesActivity;
import com.ralsatec.shoppinglist8.R;
import com.ralsatec.shoppinglist8.ShowRequestNotiRationaleActivity;
import com.ralsatec.shoppinglist8.database.AppDatabase_Impl;
import com.google.android.material.datepicker.MaterialCalendar;

import sql.SqlDatabase;

import compat.CompatDialogController;

import model.GroceryItem;
import model.ShoppingList;

import app.shoppinglist.adapter.FragmentHost;
import app.shoppinglist.adapter.ShoppingItemViewHolder;
import app.shoppinglist.adapter.ShoppingListAdapter;

import helper.DateFormats;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import menu.MenuEntry;

import mode.ActionModeController;

import notification.NotificationPermissionChecker;
import notification.NotificationPreferences;

import support.InsertAdapter;

import toolbar.ToolbarMenuPresenter;

import ui.ToastRunnable;

/**
 * One listener shared by many views. actionType selects the branch, and target must match it or
 * the cast fails. The mapping is: 0 OverlayScreen, 1 MaterialCalendar, 2 GroceriesActivity, 3
 * ShoppingItemViewHolder, 4 CompatDialogController, 5 ActionModeController, any other value Toolbar.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction. Any value above 5 falls through to the Toolbar branch.
     */
    public final int actionType;
    public final Object target;

    public ClickHandler(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both locals start as null. Only the dialog and toolbar branches assign them, and their
        // null checks rely on this starting value.
        MenuEntry expandedItem = null;
        Message message = null;
        switch (actionType) {
            case 0: {
                OverlayScreen overlayScreen = (OverlayScreen) target;
                // exitReason is set before finish() so the value is already in place while the
                // activity shuts down.
                overlayScreen.exitReason = 2;
                overlayScreen.activity.finish();
                return;
            }
            case 1: {
                MaterialCalendar picker = (MaterialCalendar) target;
                int i = picker.calendarSelector;
                // Toggles between selector 2 and selector 1. For example, 2 becomes 1 on one click
                // and 2 again on the next. Any other value leaves the picker unchanged.
                if (i == 2) {
                    picker.setSelector(1);
                    return;
                } else if (i == 1) {
                    picker.setSelector(2);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                GroceriesActivity activity = (GroceriesActivity) target;
                Timber.d("ivAddGroceries(): shoppingListItem:%s", new Object[]{activity.shoppingList.name});
                String name = activity.itemInput.getText().toString();
                // Only an empty string is rejected. A name made only of spaces has a length above
                // zero and is saved.
                if (name.length() <= 0) {
                    GroceriesActivity hostActivity = activity.hostActivity;
                    String toastText = hostActivity.getResources().getString(R.string.empty_item_name);
                    hostActivity.runOnUiThread(new ToastRunnable(hostActivity, toastText, Toast.LENGTH_LONG));
                } else {
                    // A null editingItem means add mode. Otherwise the existing item is renamed
                    // and the list count is left alone.
                    if (activity.editingItem == null) {
                        Timber.d("add new mode");
                        long currentTimeMillis = System.currentTimeMillis();
                        GroceryItem[] groceryItemArr = new GroceryItem[1];
                        int listId = activity.shoppingList.id;
                        GroceryItem groceryItem = new GroceryItem();
                        groceryItem.listId = listId;
                        groceryItem.name = name;
                        // A new item starts with quantity 1, unit 1, unchecked, not deleted, and
                        // stamped with the current time.
                        groceryItem.quantity = 1;
                        groceryItem.unit = 1;
                        groceryItem.checked = false;
                        groceryItem.deleted = false;
                        groceryItem.createdAt = currentTimeMillis;
                        groceryItemArr[0] = groceryItem;
                        FragmentHost groceryDao = activity.groceryDao;
                        SqlDatabase database = (AppDatabase_Impl) groceryDao.fragmentList;
                        database.checkThread();
                        database.beginTransaction();
                        // endTransaction runs in finally, so the transaction is always ended. It
                        // is marked successful only when insert returns normally.
                        try {
                            ((InsertAdapter) groceryDao.extra2).insert(groceryItemArr);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        // The item joins the in-memory list only after the insert returned. An
                        // exception from insert leaves the list unchanged.
                        activity.groceries.add(groceryItem);
                        Timber.d("addNewItem add new groceries success ");
                        // Scrolling starts from the fifth item. For example, with five items the
                        // view scrolls to position 4.
                        if (activity.groceries.size() > 4) {
                            activity.recyclerView.scrollToPosition(activity.groceries.size() - 1);
                        }
                        ShoppingList[] shoppingLists = new ShoppingList[1];
                        ShoppingList shoppingListItem = activity.shoppingList;
                        // The count is raised on the in-memory ShoppingList, and update then
                        // writes that same object back.
                        shoppingListItem.totalList++;
                        shoppingLists[0] = shoppingListItem;
                        activity.shoppingListDao.update(shoppingLists);
                        activity.onItemAdded();
                        // Only add mode clears the input field. Edit mode keeps the edited text in
                        // it.
                        activity.itemInput.setText("");
                    } else {
                        Timber.d("Edit Mode");
                        GroceryItem[] groceryItemArr2 = new GroceryItem[1];
                        GroceryItem editingItem = activity.editingItem;
                        editingItem.name = name;
                        groceryItemArr2[0] = editingItem;
                        activity.groceryDao.update(groceryItemArr2);
                        activity.onItemEdited();
                    }
                    // Posted to the RecyclerView, so ActionRunnable 21 runs on the view's message
                    // queue after this click returns.
                    activity.recyclerView.post(new ActionRunnable(21, activity));
                    // The notification prompt is considered only once the list holds more than two
                    // items, for example right after the third item is added.
                    if (activity.groceries.size() > 2) {
                        Timber.d("requestToShowNotification: ");
                        NotificationPreferences preferences = activity.notificationPreferences;
                        preferences.getClass();
                        String tag = NotificationPreferences.TAG;
                        Log.d(tag, "isCanShowRequestPermission: ");
                        checkPermission:
                        {
                            if (NotificationPreferences.canRequestPermission) {
                                // When no denial has been stored, the default is returned and its
                                // length is zero. The code then goes straight to the permission
                                // check.
                                String string = preferences.context.getSharedPreferences("com.ckh.preference_file_keyShopping List", Context.MODE_PRIVATE).getString("PERFERENCES_LAST_PERMISSION_REQUEST_DENIES", "");
                                if (string.length() == 0) {
                                    Log.d(tag, "the date length is zero ");
                                } else {
                                    // The static flag turns false as soon as a stored date is
                                    // read, so later clicks in this process skip this block.
                                    NotificationPreferences.canRequestPermission = false;
                                    Date date;
                                    try {
                                        // A stored date that fails to parse is rethrown as
                                        // RuntimeException, so the click itself throws.
                                        date = DateFormats.dateFormat.parse(string);
                                    } catch (ParseException e) {
                                        throw new RuntimeException(e);
                                    }
                                    long time = date.getTime();
                                    // DAYS.convert drops any partial day. A denial 7 days and 23
                                    // hours old gives 7, so no request is made. One 8 days old
                                    // gives 8, so the request goes ahead.
                                    long timeDiff = new Date().getTime() - time;
                                    // Ask again only when the last denial is more than 7 days old
                                    if ((int) TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS) <= 7) {
                                        Log.d(tag, "the date dayDiff is less than  7 so not goto request again.");
                                        break checkPermission;
                                    }
                                    Log.d(tag, "the date dayDiff is grater than  7 so request again.");
                                }
                                // The rationale screen opens only when permission is not yet
                                // granted. The return skips the closing log line either way.
                                if (!new NotificationPermissionChecker(activity.hostActivity.getBaseContext()).isGranted()) {
                                    Timber.d("goto show, why we need Notification: ");
                                    Intent intent = new Intent(activity, ShowRequestNotiRationaleActivity.class);
                                    activity.permissionLauncher.launch(intent);
                                }
                                return;
                            }
                            // Reached only while the static flag is false. Control then falls out
                            // of the labelled block to the log line after it.
                            Log.d(tag, "isCanShowRequestPermission: this is the second request. that will always return false.");
                        }
                        Timber.d("requestToShowNotification: notificationPreferences.isCanShowRequestPermission() == false. so not show the request.");
                    }
                }
                return;
            }
            case 3: {
                ShoppingItemViewHolder shoppingItemViewHolder = (ShoppingItemViewHolder) target;
                ShoppingListAdapter shoppingListAdapter = shoppingItemViewHolder.adapter;
                ImageView markIcon = shoppingItemViewHolder.markIcon;
                View detailsLayout = shoppingItemViewHolder.detailsLayout;
                // Each click flips the row: an expanded row hides its details and shows the
                // collapsed mark, and a collapsed row does the reverse.
                if (shoppingItemViewHolder.expanded) {
                    shoppingItemViewHolder.expanded = false;
                    detailsLayout.setVisibility(View.GONE);
                    markIcon.setImageDrawable(shoppingListAdapter.context.getDrawable(R.drawable.mark_collapsed));
                    return;
                }
                shoppingItemViewHolder.expanded = true;
                detailsLayout.setVisibility(View.VISIBLE);
                markIcon.setImageDrawable(shoppingListAdapter.context.getDrawable(R.drawable.mark_expanded));
                return;
            }
            case 4: {
                CompatDialogController controller = (CompatDialogController) target;
                Message positive;
                // The clicked view must be the same object as one of the buttons.
                // Message.obtain(original) sends a copy, so the stored message stays usable for
                // later clicks. A button whose message is null sends nothing.
                if (view == controller.positiveButton && (positive = controller.positiveMessage) != null) {
                    message = Message.obtain(positive);
                } else {
                    Message negative;
                    if (view == controller.negativeButton && (negative = controller.negativeMessage) != null) {
                        message = Message.obtain(negative);
                    } else if (view == controller.neutralButton) {
                        Message neutral = controller.neutralMessage;
                        if (neutral != null) {
                            message = Message.obtain(neutral);
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click in this branch, after the button's own message, with the
                // dialog as its object.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 5:
                ((ActionModeController) target).finish();
                return;
            default: {
                // The presenter may be null. Then nothing is collapsed.
                ToolbarMenuPresenter presenter = ((Toolbar) target).mExpandedMenuPresenter;
                if (presenter != null) {
                    expandedItem = presenter.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
        }
    }
}
