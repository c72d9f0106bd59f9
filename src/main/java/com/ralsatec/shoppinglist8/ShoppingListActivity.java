/*
 * Shows every shopping list in one scrolling column, pinned lists above the rest, with a summary
 * of how many groceries are checked, and lets the user reorder, pin, edit or delete a list.
 * onCreate builds the title bar and enables the boot receiver. It then waits for a query of
 * registered periodic work and enqueues a 60-minute job only when none is found, and finally fills
 * the screen through refreshList. refreshList rereads both list groups and all groceries from
 * AppDatabase and installs a fresh adapter; onResume, onActivityResult, moveItem and the pin
 * action all call it after a change. Item actions arrive in onListAction as integer codes, and
 * display order follows atOrder, highest first.
 */
package com.ralsatec.shoppinglist8;

import observers.WorkObserver;

import work.PeriodicRequestBuilder;
import work.Request;
import work.RequestBuilder;
import work.WorkConstraints;
import work.WorkStatus;

import workmanager.WorkScheduler;

import screen.ScreenHelper;

import workutil.NetworkRequirement;
import workutil.OrderedExecutor;
import workutil.StatusQuery;

import tasks.DefaultTaskRunner;
import tasks.TaskRunner;

import loaders.StatusLoader;

import titlebar.TitleBar;
import titlebar.TitleBarHandler;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.WorkDatabase;

import worker.PeriodicWorkSetup;

import app.shoppinglist.adapter.ShoppingListAdapter;
import app.shoppinglist.adapter.ShoppingListDao;
import model.GroceryItem;
import model.ShoppingList;

import com.ralsatec.lib.noti.BootReceiver;
import com.ralsatec.shoppinglist8.database.AppDatabase;

import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDialog;
import compat.CompatDialogController;

import futures.FutureLauncher;

import async.CompletableTask;

import collections.CollectionUtils;

import text.StateFormatter;

import animation.ListItemAnimator;

import sql.SqlDatabase;
import sql.SqlQuery;

import cursors.CursorUtils;

import queries.QueryRunner;

import dialogs.DialogBuilder;

import listeners.ClickActions;
import listeners.DeleteClickListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The screen's state lives in public fields that refreshList rewrites on every call, so nothing
 * here survives a refresh except the views themselves.
 */
public class ShoppingListActivity extends AppCompatActivity {
    /**
     * Looked up again with findViewById on each refreshList, so it stays null until the first
     * refresh has run.
     */
    public RecyclerView recyclerView;
    /**
     * Set to this at the start of onCreate and used later for the dialog builder and for string
     * resources; it is null before onCreate.
     */
    public ShoppingListActivity activity = null;
    public TitleBar titleBar = null;
    /**
     * Pinned lists followed by unpinned lists, each group in descending atOrder. Each refresh
     * replaces it with a new list, and that same object is handed to the adapter.
     */
    public ArrayList items = null;
    public TextView summaryText = null;
    public ProgressBar progressBar = null;

    /**
     * Both request codes rebuild the list: 778 comes back from the add screen and 779 from the
     * edit screen. Any other code does nothing. Android calls this before onResume, which also
     * calls refreshList, so a return from either screen rebuilds the list twice.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 778) {
            refreshList();
        } else if (requestCode == 779) {
            refreshList();
            return;
        }
    }

    /**
     * Opens AddListActivity in ADD_NEW mode under request code 778, so onActivityResult refreshes
     * the list when that screen returns.
     */
    public void onClick_AddNewShoppingList(View view) {
        Timber.d("onAddNewClick()", new Object[0]);
        Intent intent = new Intent(this, AddListActivity.class);
        intent.putExtra("AddListActivity_COMMAND", "ADD_NEW");
        startActivityForResult(intent, 778);
    }

    /**
     * The order matters. The layout and title bar come first, then the work check runs.
     * progressBar and summaryText are looked up last but before refreshList, because refreshList
     * writes to both.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stored so later code that needs an AppCompatActivity can read it from the field instead
        // of passing this around.
        this.activity = this;
        Timber.d("%s.onCreate() ", getClass().getSimpleName());
        setContentView(R.layout.activity_shopping_list);
        ConstraintLayout constraintLayout = findViewById(R.id.top);
        // The root ConstraintLayout from the inflated layout is handed to ScreenHelper's shared
        // instance before the title bar is built.
        ScreenHelper.getInstance().setupRootLayout(this.activity, constraintLayout);
        this.titleBar = new TitleBar(this.activity, "Groceries List");
        // setup runs before the binder is created, so the binder receives a manager that is already
        // set up.
        this.titleBar.setup();
        new TitleBarHandler(this.activity, this.titleBar);
        // Enables BootReceiver with DONT_KILL_APP, so the app keeps running while the setting
        // changes.
        getPackageManager().setComponentEnabledSetting(new ComponentName(this, BootReceiver.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        String tag = PeriodicWorkSetup.TAG;
        Log.d(tag, "---------- MyPeriodicWorkRequest: START ------------ ");
        Log.d(tag, "process(): Constraints constraints");
        // The scheduler supplies both the work database and the task runner; the status query
        // below runs on that runner's serial executor.
        WorkScheduler scheduler = WorkScheduler.getInstance(this);
        WorkDatabase workDatabase = scheduler.database;
        TaskRunner taskRunner = scheduler.executor;
        StatusQuery statusQuery = new StatusQuery(1);
        OrderedExecutor serialExecutor = ((DefaultTaskRunner) taskRunner).serialExecutor;
        // The loader reads work status from the scheduler's database using the StatusQuery built
        // above. The returned task's future is awaited right away, so this runs synchronously in
        // effect.
        CompletableTask statusFuture = FutureLauncher.launch(serialExecutor, "loadStatusFuture", new StatusLoader(statusQuery, 2, workDatabase));
        // Schedule the periodic work only when none is registered yet.
        try {
            // get() holds onCreate until the loader has finished on the serial executor. The
            // result decides whether a new periodic request is needed.
            List list = (List) statusFuture.future.get();
            StringBuilder sb = new StringBuilder();
            sb.append("    // for Worker\n    implementation \"androidx.work:work-runtime:2.9.0\" // 2.8.1\n    // for Notification\n    implementation \"androidx.core:core:1.13.1\"  // 1.6.0");
            sb.append("process: workInfoLists.size()=");
            sb.append(list.size());
            Log.d(tag, sb.toString());
            // An empty result means no matching work is registered. Any existing entry skips
            // scheduling, so repeated launches do not stack duplicate periodic jobs.
            if (list.size() <= 0) {
                NetworkRequirement networkRequirement = new NetworkRequirement(null);
                // The constraint set is made from a new, empty LinkedHashSet, so the constraints
                // carry no extra entries.
                Set set = CollectionUtils.toSet(new LinkedHashSet<>());
                WorkConstraints constraints = new WorkConstraints(networkRequirement, 1, false, false, false, false, -1L, -1L, set);
                Log.d(tag, "process(): PeriodicWorkRequest myWorkRequest");
                // A repeat interval of 60 minutes on PeriodicWorkSetup; the constraints and the
                // tag are attached to the builder before build() turns it into an immutable
                // request.
                RequestBuilder builder = new PeriodicRequestBuilder(PeriodicWorkSetup.class, 60, TimeUnit.MINUTES);
                builder.spec.constraints = constraints;
                // The request is tagged so it can be told apart from other work in the same
                // database.
                builder.tags.add("CKH_PeriodicWorkRequest");
                Request request = builder.build();
                // Enqueueing after build() means the request id observed below is the id the
                // scheduler has stored.
                scheduler.enqueue(request);
                Log.d(tag, "process(): \u0e01\u0e32\u0e23\u0e2a\u0e31\u0e07\u0e40\u0e01\u0e15\u0e1c\u0e25\u0e25\u0e31\u0e1e\u0e18\u0e4c\u0e02\u0e2d\u0e07\u0e07\u0e32\u0e19 ");
                // The status of the new request is observed with this activity as the owner, so
                // the observer is tied to the activity's lifecycle.
                scheduler.getStatusLiveData(request.id).observe(this, new WorkObserver(21));
            } else {
                // When work already exists, each entry's id and formatted state are logged, and
                // nothing is enqueued.
                Log.d(tag, "Work Status Size: " + list.size());
                for (int index = 0; index < list.size(); index++) {
                    Log.d(tag, "        Work Status Id: " + ((WorkStatus) list.get(index)).id);
                    Log.d(tag, "        Work Status State: " + StateFormatter.format(((WorkStatus) list.get(index)).state));
                }
                Log.d(tag, "Periodic Work already exists");
            }
        } catch (ExecutionException e) {
            // Both a failed load and an interrupted wait are rethrown unchecked, so onCreate stops
            // here and the views below are never set up.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        this.progressBar = findViewById(R.id.progressBar);
        this.summaryText = findViewById(R.id.summmary);
        refreshList();
    }

    /**
     * Refreshing here picks up changes made while the activity was in the background, including on
     * the first start, right after onCreate.
     */
    @Override
    public final void onResume() {
        Timber.d("onResume() ", new Object[0]);
        super.onResume();
        refreshList();
    }

    /**
     * Rebuilds items from the database, computes the summary and progress, and installs a new
     * adapter. It reads on the calling thread, and each of the two queries is closed and released
     * in its finally block even when mapping fails.
     */
    public final void refreshList() {
        Timber.d("dispalyList()", new Object[0]);
        AppDatabase database = AppDatabase.getInstance(this);
        ShoppingListDao dao = database.shoppingListDao();
        // The pinned group is read first, in descending atOrder, so pinned lists always head the
        // combined list.
        SqlQuery pinnedQuery = SqlQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin = 1 ORDER BY atOrder DESC;", 0);
        SqlDatabase sqlDatabase = dao.database;
        sqlDatabase.checkThread();
        Cursor cursor = QueryRunner.query(sqlDatabase, pinnedQuery, false);
        ArrayList pinnedLists;
        try {
            // Column indices are looked up once before the loop, so each row is read by position
            // rather than by name.
            int numberMarkIndex = CursorUtils.columnIndex(cursor, "numberMark");
            int totalListIndex = CursorUtils.columnIndex(cursor, "totalList");
            int viewTypeIndex = CursorUtils.columnIndex(cursor, "viewType");
            int idIndex = CursorUtils.columnIndex(cursor, "id");
            int nameIndex = CursorUtils.columnIndex(cursor, "name");
            int atOrderIndex = CursorUtils.columnIndex(cursor, "atOrder");
            int iconIdIndex = CursorUtils.columnIndex(cursor, "iconid");
            int pinIndex = CursorUtils.columnIndex(cursor, "ispin");
            int syncIndex = CursorUtils.columnIndex(cursor, "issync");
            int createIndex = CursorUtils.columnIndex(cursor, "create");
            int lastModifiedIndex = CursorUtils.columnIndex(cursor, "lastmodified");
            // The cursor's row count is the initial capacity, so the list does not grow while rows
            // are added.
            pinnedLists = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // A NULL name column becomes a null name instead of an empty string.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                int atOrder = cursor.getInt(atOrderIndex);
                int iconId = cursor.getInt(iconIdIndex);
                Integer pinValue;
                // ispin is read as a nullable Integer first and then turned into a Boolean, where
                // any nonzero value means pinned; for example 1 gives true and 0 gives false.
                if (cursor.isNull(pinIndex)) {
                    pinValue = null;
                } else {
                    pinValue = Integer.valueOf(cursor.getInt(pinIndex));
                }
                Boolean pinned = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                // issync is stored as an integer, and any nonzero value reads as synced.
                boolean synced = cursor.getInt(syncIndex) != 0;
                long create = cursor.getLong(createIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                ShoppingList shoppingList = new ShoppingList(id, name, atOrder, iconId, pinned.booleanValue(), synced, create, lastModified);
                // numberMark, totalList and viewType are not constructor arguments, so they are
                // copied onto the object after it is built.
                shoppingList.numberMark = cursor.getInt(numberMarkIndex);
                shoppingList.totalList = cursor.getInt(totalListIndex);
                shoppingList.viewType = cursor.getInt(viewTypeIndex);
                pinnedLists.add(shoppingList);
            }
        } finally {
            cursor.close();
            pinnedQuery.release();
        }
        // items now refers to the pinned list itself, and the unpinned rows below are appended to
        // this same object.
        this.items = pinnedLists;
        // Unpinned lists use the same descending atOrder, so inside each group a higher atOrder
        // shows nearer the top.
        SqlQuery unpinnedQuery = SqlQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin = 0 ORDER BY atOrder DESC;", 0);
        sqlDatabase.checkThread();
        Cursor unpinnedCursor = QueryRunner.query(sqlDatabase, unpinnedQuery, false);
        ArrayList unpinnedLists;
        try {
            int numberMarkIndex = CursorUtils.columnIndex(unpinnedCursor, "numberMark");
            int totalListIndex = CursorUtils.columnIndex(unpinnedCursor, "totalList");
            int viewTypeIndex = CursorUtils.columnIndex(unpinnedCursor, "viewType");
            int idIndex = CursorUtils.columnIndex(unpinnedCursor, "id");
            int nameIndex = CursorUtils.columnIndex(unpinnedCursor, "name");
            int atOrderIndex = CursorUtils.columnIndex(unpinnedCursor, "atOrder");
            int iconIdIndex = CursorUtils.columnIndex(unpinnedCursor, "iconid");
            int pinIndex = CursorUtils.columnIndex(unpinnedCursor, "ispin");
            int syncIndex = CursorUtils.columnIndex(unpinnedCursor, "issync");
            int createIndex = CursorUtils.columnIndex(unpinnedCursor, "create");
            int lastModifiedIndex = CursorUtils.columnIndex(unpinnedCursor, "lastmodified");
            unpinnedLists = new ArrayList(unpinnedCursor.getCount());
            while (unpinnedCursor.moveToNext()) {
                int id = unpinnedCursor.getInt(idIndex);
                String name = unpinnedCursor.isNull(nameIndex) ? null : unpinnedCursor.getString(nameIndex);
                int atOrder = unpinnedCursor.getInt(atOrderIndex);
                int iconId = unpinnedCursor.getInt(iconIdIndex);
                Integer pinValue;
                if (unpinnedCursor.isNull(pinIndex)) {
                    pinValue = null;
                } else {
                    pinValue = Integer.valueOf(unpinnedCursor.getInt(pinIndex));
                }
                Boolean pinned = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                boolean synced = unpinnedCursor.getInt(syncIndex) != 0;
                long create = unpinnedCursor.getLong(createIndex);
                long lastModified = unpinnedCursor.getLong(lastModifiedIndex);
                ShoppingList shoppingList = new ShoppingList(id, name, atOrder, iconId, pinned.booleanValue(), synced, create, lastModified);
                shoppingList.numberMark = unpinnedCursor.getInt(numberMarkIndex);
                shoppingList.totalList = unpinnedCursor.getInt(totalListIndex);
                shoppingList.viewType = unpinnedCursor.getInt(viewTypeIndex);
                unpinnedLists.add(shoppingList);
            }
        } finally {
            unpinnedCursor.close();
            unpinnedQuery.release();
        }
        // Appending keeps the order of the two queries: all pinned rows, then all unpinned rows.
        for (Object item : unpinnedLists) {
            this.items.add((ShoppingList) item);
        }
        // All groceries are loaded once and matched to lists in memory below, rather than queried
        // per list.
        ArrayList groceryItems = database.groceryDao().getAllGroceries();
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // One vertical span makes the staggered grid a single column. The layout manager and
        // animator are replaced on every refresh.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.recyclerView.setItemAnimator(new ListItemAnimator());
        int listCount = 0;
        int checkedCount = 0;
        int totalCount = 0;
        // For each list, the totals add up the groceries whose listId equals the list's id.
        // listCount ends equal to items.size().
        for (Object item : this.items) {
            ShoppingList shoppingList = (ShoppingList) item;
            listCount++;
            String position = "" + listCount;
            int listId = shoppingList.id;
            Log.d("CKH_ShoppingListActivity", position + " > ShoppingListItem id:" + listId + " name:" + shoppingList.name + " atOrder:" + shoppingList.atOrder + " iconid:" + shoppingList.iconId + " ispin:" + shoppingList.isPin + " issync:" + shoppingList.isSync + " lastmodified:" + shoppingList.lastModified + " create:" + shoppingList.create);
            int listTotal = 0;
            int listChecked = 0;
            // Every grocery is scanned for every list, so the work grows with lists times
            // groceries. A list with no groceries adds 0 to both totals.
            for (Object grocery : groceryItems) {
                GroceryItem groceryItem = (GroceryItem) grocery;
                if (groceryItem.listId == listId) {
                    listTotal++;
                    if (groceryItem.checked) {
                        listChecked++;
                    }
                }
            }
            totalCount += listTotal;
            checkedCount += listChecked;
        }
        // With no lists the summary shows zero groceries and zero items and the bar is reset. The
        // else branch covers lists that may still hold no groceries.
        if (this.items.size() == 0) {
            AppCompatActivity host = this.activity;
            String summary = "0 " + host.getResources().getString(R.string.groceries) + " ";
            this.summaryText.setText(summary + "0 " + this.activity.getResources().getString(R.string.items));
            this.progressBar.setProgress(0);
        } else {
            AppCompatActivity host = this.activity;
            // The summary has the form "lists groceries, checked / total items"; for example 2
            // lists, 3 of 8 checked gives "2 groceries, 3 / 8 items".
            String summary = listCount + " " + host.getResources().getString(R.string.groceries) + ", ";
            this.summaryText.setText(summary + checkedCount + " / " + totalCount + " " + this.activity.getResources().getString(R.string.items));
            // Guarding on totalCount avoids dividing by zero when the lists hold no groceries.
            // Integer division truncates, so 3 checked of 8 gives 300 / 8 = 37 percent.
            if (totalCount != 0) {
                this.progressBar.setProgress((checkedCount * 100) / totalCount);
            } else {
                this.progressBar.setProgress(0);
            }
        }
        ArrayList itemsList = this.items;
        // A new adapter is built on each refresh with the combined list, and it is given this
        // activity so its rows can call back into onListAction.
        ShoppingListAdapter shoppingListAdapter = new ShoppingListAdapter();
        shoppingListAdapter.items = itemsList;
        shoppingListAdapter.activity = this;
        // The adapter gets this activity as both its host and its context.
        shoppingListAdapter.context = this;
        this.recyclerView.setAdapter(shoppingListAdapter);
    }

    /**
     * Swaps atOrder with the nearest list in the same pinned or unpinned group and saves both
     * rows. moveUp means toward the top of the screen, which shows higher atOrder first. Only the
     * list's own group is queried, so a list never swaps across the pinned and unpinned boundary.
     */
    public final void moveItem(ShoppingList shoppingList, boolean moveUp) {
        ShoppingListDao dao = AppDatabase.getInstance(this).shoppingListDao();
        ArrayList lists;
        ShoppingList swapItem = null;
        // Moving up reads the group in ascending atOrder, so the first row with a larger atOrder
        // is the nearest one above.
        if (moveUp) {
            if (shoppingList.isPin) {
                SqlQuery query = SqlQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin = 1 ORDER BY atOrder ASC;", 0);
                SqlDatabase sqlDatabase = dao.database;
                sqlDatabase.checkThread();
                Cursor cursor = QueryRunner.query(sqlDatabase, query, false);
                try {
                    int numberMarkIndex = CursorUtils.columnIndex(cursor, "numberMark");
                    int totalListIndex = CursorUtils.columnIndex(cursor, "totalList");
                    int viewTypeIndex = CursorUtils.columnIndex(cursor, "viewType");
                    int idIndex = CursorUtils.columnIndex(cursor, "id");
                    int nameIndex = CursorUtils.columnIndex(cursor, "name");
                    int atOrderIndex = CursorUtils.columnIndex(cursor, "atOrder");
                    int iconIdIndex = CursorUtils.columnIndex(cursor, "iconid");
                    int pinIndex = CursorUtils.columnIndex(cursor, "ispin");
                    int syncIndex = CursorUtils.columnIndex(cursor, "issync");
                    int createIndex = CursorUtils.columnIndex(cursor, "create");
                    int lastModifiedIndex = CursorUtils.columnIndex(cursor, "lastmodified");
                    lists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int atOrder = cursor.getInt(atOrderIndex);
                        int iconId = cursor.getInt(iconIdIndex);
                        Integer pinValue;
                        if (cursor.isNull(pinIndex)) {
                            pinValue = null;
                        } else {
                            pinValue = Integer.valueOf(cursor.getInt(pinIndex));
                        }
                        Boolean pinned = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                        boolean synced = cursor.getInt(syncIndex) != 0;
                        long create = cursor.getLong(createIndex);
                        long lastModified = cursor.getLong(lastModifiedIndex);
                        ShoppingList row = new ShoppingList(id, name, atOrder, iconId, pinned.booleanValue(), synced, create, lastModified);
                        row.numberMark = cursor.getInt(numberMarkIndex);
                        row.totalList = cursor.getInt(totalListIndex);
                        row.viewType = cursor.getInt(viewTypeIndex);
                        lists.add(row);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
            } else {
                SqlQuery query = SqlQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin = 0 ORDER BY atOrder ASC;", 0);
                SqlDatabase sqlDatabase = dao.database;
                sqlDatabase.checkThread();
                Cursor cursor = QueryRunner.query(sqlDatabase, query, false);
                try {
                    int numberMarkIndex = CursorUtils.columnIndex(cursor, "numberMark");
                    int totalListIndex = CursorUtils.columnIndex(cursor, "totalList");
                    int viewTypeIndex = CursorUtils.columnIndex(cursor, "viewType");
                    int idIndex = CursorUtils.columnIndex(cursor, "id");
                    int nameIndex = CursorUtils.columnIndex(cursor, "name");
                    int atOrderIndex = CursorUtils.columnIndex(cursor, "atOrder");
                    int iconIdIndex = CursorUtils.columnIndex(cursor, "iconid");
                    int pinIndex = CursorUtils.columnIndex(cursor, "ispin");
                    int syncIndex = CursorUtils.columnIndex(cursor, "issync");
                    int createIndex = CursorUtils.columnIndex(cursor, "create");
                    int lastModifiedIndex = CursorUtils.columnIndex(cursor, "lastmodified");
                    lists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int atOrder = cursor.getInt(atOrderIndex);
                        int iconId = cursor.getInt(iconIdIndex);
                        Integer pinValue;
                        if (cursor.isNull(pinIndex)) {
                            pinValue = null;
                        } else {
                            pinValue = Integer.valueOf(cursor.getInt(pinIndex));
                        }
                        Boolean pinned = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                        boolean synced = cursor.getInt(syncIndex) != 0;
                        long create = cursor.getLong(createIndex);
                        long lastModified = cursor.getLong(lastModifiedIndex);
                        ShoppingList row = new ShoppingList(id, name, atOrder, iconId, pinned.booleanValue(), synced, create, lastModified);
                        row.numberMark = cursor.getInt(numberMarkIndex);
                        row.totalList = cursor.getInt(totalListIndex);
                        row.viewType = cursor.getInt(viewTypeIndex);
                        lists.add(row);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // First list ordered after this one.
            for (Object item : lists) {
                ShoppingList candidate = (ShoppingList) item;
                // The strict comparison skips the list itself and any list that shares its
                // atOrder. For example, with pinned orders 10001, 10003 and 10005, moving 10003 up
                // picks 10005.
                if (candidate.atOrder > shoppingList.atOrder) {
                    swapItem = candidate;
                    break;
                }
            }
        } else {
            if (shoppingList.isPin) {
                // Moving down reads the group in descending atOrder, so the first row with a
                // smaller atOrder is the nearest one below.
                SqlQuery query = SqlQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin = 1 ORDER BY atOrder DESC;", 0);
                SqlDatabase sqlDatabase = dao.database;
                sqlDatabase.checkThread();
                Cursor cursor = QueryRunner.query(sqlDatabase, query, false);
                try {
                    int numberMarkIndex = CursorUtils.columnIndex(cursor, "numberMark");
                    int totalListIndex = CursorUtils.columnIndex(cursor, "totalList");
                    int viewTypeIndex = CursorUtils.columnIndex(cursor, "viewType");
                    int idIndex = CursorUtils.columnIndex(cursor, "id");
                    int nameIndex = CursorUtils.columnIndex(cursor, "name");
                    int atOrderIndex = CursorUtils.columnIndex(cursor, "atOrder");
                    int iconIdIndex = CursorUtils.columnIndex(cursor, "iconid");
                    int pinIndex = CursorUtils.columnIndex(cursor, "ispin");
                    int syncIndex = CursorUtils.columnIndex(cursor, "issync");
                    int createIndex = CursorUtils.columnIndex(cursor, "create");
                    int lastModifiedIndex = CursorUtils.columnIndex(cursor, "lastmodified");
                    lists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int atOrder = cursor.getInt(atOrderIndex);
                        int iconId = cursor.getInt(iconIdIndex);
                        Integer pinValue;
                        if (cursor.isNull(pinIndex)) {
                            pinValue = null;
                        } else {
                            pinValue = Integer.valueOf(cursor.getInt(pinIndex));
                        }
                        Boolean pinned = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                        boolean synced = cursor.getInt(syncIndex) != 0;
                        long create = cursor.getLong(createIndex);
                        long lastModified = cursor.getLong(lastModifiedIndex);
                        ShoppingList row = new ShoppingList(id, name, atOrder, iconId, pinned.booleanValue(), synced, create, lastModified);
                        row.numberMark = cursor.getInt(numberMarkIndex);
                        row.totalList = cursor.getInt(totalListIndex);
                        row.viewType = cursor.getInt(viewTypeIndex);
                        lists.add(row);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
            } else {
                SqlQuery query = SqlQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin = 0 ORDER BY atOrder DESC;", 0);
                SqlDatabase sqlDatabase = dao.database;
                sqlDatabase.checkThread();
                Cursor cursor = QueryRunner.query(sqlDatabase, query, false);
                try {
                    int numberMarkIndex = CursorUtils.columnIndex(cursor, "numberMark");
                    int totalListIndex = CursorUtils.columnIndex(cursor, "totalList");
                    int viewTypeIndex = CursorUtils.columnIndex(cursor, "viewType");
                    int idIndex = CursorUtils.columnIndex(cursor, "id");
                    int nameIndex = CursorUtils.columnIndex(cursor, "name");
                    int atOrderIndex = CursorUtils.columnIndex(cursor, "atOrder");
                    int iconIdIndex = CursorUtils.columnIndex(cursor, "iconid");
                    int pinIndex = CursorUtils.columnIndex(cursor, "ispin");
                    int syncIndex = CursorUtils.columnIndex(cursor, "issync");
                    int createIndex = CursorUtils.columnIndex(cursor, "create");
                    int lastModifiedIndex = CursorUtils.columnIndex(cursor, "lastmodified");
                    lists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int atOrder = cursor.getInt(atOrderIndex);
                        int iconId = cursor.getInt(iconIdIndex);
                        Integer pinValue;
                        if (cursor.isNull(pinIndex)) {
                            pinValue = null;
                        } else {
                            pinValue = Integer.valueOf(cursor.getInt(pinIndex));
                        }
                        Boolean pinned = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                        boolean synced = cursor.getInt(syncIndex) != 0;
                        long create = cursor.getLong(createIndex);
                        long lastModified = cursor.getLong(lastModifiedIndex);
                        ShoppingList row = new ShoppingList(id, name, atOrder, iconId, pinned.booleanValue(), synced, create, lastModified);
                        row.numberMark = cursor.getInt(numberMarkIndex);
                        row.totalList = cursor.getInt(totalListIndex);
                        row.viewType = cursor.getInt(viewTypeIndex);
                        lists.add(row);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // First list ordered before this one.
            for (Object item : lists) {
                ShoppingList candidate = (ShoppingList) item;
                // For example, with unpinned orders 5, 3 and 1, moving 3 down picks 1, and after
                // the swap the moved list holds 1 and the other holds 3.
                if (candidate.atOrder < shoppingList.atOrder) {
                    swapItem = candidate;
                    break;
                }
            }
        }
        // Every row fetched for the group is logged, whether or not a neighbour was found.
        for (Object item : lists) {
            ((ShoppingList) item).log("CKH_ShoppingListActivity");
        }
        // A null swapItem means the list is already first or last in its group, or no other list
        // has a distinct atOrder, and nothing is written.
        if (swapItem != null) {
            // The two atOrder values are swapped through a temporary, then both rows are saved and
            // the screen is rebuilt so the new order shows at once.
            int atOrder = swapItem.atOrder;
            swapItem.atOrder = shoppingList.atOrder;
            shoppingList.atOrder = atOrder;
            dao.update(swapItem);
            dao.update(shoppingList);
            refreshList();
            return;
        }
        Timber.d("swapItem is null, no action", new Object[0]);
    }

    /**
     * Dispatches a row action by code: 2 moves up, 3 moves down, 4 asks to delete, 5 opens the
     * editor and 6 applies the pin offset. Any other code is only logged.
     */
    public final void onListAction(ShoppingList shoppingList, int action) {
        Timber.d("onActionClick(): shoppingListItem:" + shoppingList.name + "  action:" + action, new Object[0]);
        if (action == 6) {
            Timber.d("onPin(): shoppingListItem:%s", shoppingList.name);
            ShoppingListDao dao = AppDatabase.getInstance(this).shoppingListDao();
            // Pinned lists carry a 10000 offset on atOrder.
            if (shoppingList.isPin) {
                // This branch uses the isPin value already on the object and does not change it;
                // it only shifts atOrder to match that value.
                int atOrder = shoppingList.atOrder;
                // Adding only below 10000 keeps the offset from being applied twice. For example 7
                // becomes 10007, while 10007 stays as it is.
                if (atOrder < 10000) {
                    shoppingList.atOrder = atOrder + 10000;
                }
            } else {
                int atOrder = shoppingList.atOrder;
                // The strict check leaves a value of exactly 10000 unchanged. For example 10007
                // becomes 7.
                if (atOrder > 10000) {
                    shoppingList.atOrder = atOrder - 10000;
                }
            }
            // The adjusted row is saved before the refresh so that both list queries see the new
            // atOrder.
            dao.update(shoppingList);
            refreshList();
        } else if (action == 5) {
            Timber.d("onAddNewClick(): shoppingListItem:%s", shoppingList.name);
            // Opens the same AddListActivity in EDIT mode with the list's id under request code
            // 779, which onActivityResult answers with refreshList.
            Intent intent = new Intent(this, AddListActivity.class);
            intent.putExtra("AddListActivity_COMMAND", "EDIT");
            intent.putExtra("ID", shoppingList.id);
            startActivityForResult(intent, 779);
        } else if (action == 4) {
            Timber.d("ivDelete(): shoppingListItem:%s", shoppingList.name);
            // The confirmation dialog is built from this.activity, and its icon, title, message
            // and buttons are set on the dialog's controller before show().
            CompatDialog dialog = new DialogBuilder(this.activity).build();
            CompatDialogController controller = dialog.controller;
            // The drawable is stored on the controller with iconId 0, so the drawable, not a
            // resource id, supplies the icon.
            Drawable drawable = getResources().getDrawable(R.mipmap.warning32);
            controller.icon = drawable;
            controller.iconId = 0;
            ImageView iconView = controller.iconView;
            // The icon view may not exist yet; the drawable is also kept in controller.icon.
            if (iconView != null) {
                if (drawable != null) {
                    iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable);
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
            dialog.setTitle(getString(R.string.delete));
            String message = getString(R.string.delete_desc_shoppingList);
            // The message is kept on the controller and also pushed into the message view when
            // that view already exists, the same pattern used for the icon.
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
            // Only the yes button is given the list, so nothing happens unless the user confirms.
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new ClickActions(4));
            // The DeleteClickListener receives both this activity and the list, so the delete step
            // has the row to remove and the screen to act on.
            controller.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), new DeleteClickListener(this, shoppingList));
            // show() is called only after every field is set, so the dialog first appears with its
            // icon, text and both buttons.
            dialog.show();
        } else if (action == 2) {
            // Moving up and moving down share moveItem, and only the direction flag differs.
            moveItem(shoppingList, true);
        } else if (action == 3) {
            // Code 3 moves toward the bottom of the list's group, and the list stays put when it
            // is already last.
            moveItem(shoppingList, false);
        }
    }
}
