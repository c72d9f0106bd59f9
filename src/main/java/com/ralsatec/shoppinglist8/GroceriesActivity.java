package com.ralsatec.shoppinglist8;

import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.RecyclerView;

import app.shoppinglist.adapter.FragmentHost;
import app.shoppinglist.adapter.ShoppingListDao;
import app.ui.GroceriesSwipeCallback;
import app.view.ClickHandler;

import com.ralsatec.shoppinglist8.database.AppDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import timber.log.Timber;

import model.GroceryItem;
import model.ShoppingList;

import notification.NotificationPreferences;

import screen.ScreenHelper;

import titlebar.TitleBar;
import titlebar.TitleBarHandler;

/**
 * The items of one shopping list, whose id comes in "SHOPPING_LIST_ID". The add control stores
 * a new item, or renames the one chosen for editing; a row swiped left offers Done and Delete.
 */
public class GroceriesActivity extends AppCompatActivity {
    public GroceriesActivity hostActivity;
    public AppCompatActivity activity;
    public ShoppingList shoppingList;
    public ShoppingListDao shoppingListDao;
    public FragmentHost groceryDao;
    public ArrayList groceries = new ArrayList();
    public GroceryItem editingItem;
    public EditText itemInput;
    public RecyclerView recyclerView;
    public NotificationPreferences notificationPreferences;
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContract(2), new ScreenHelper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        activity = this;
        setContentView(R.layout.activity_groceries);
        ScreenHelper.getInstance().setupRootLayout(this, findViewById(R.id.top));
        AppDatabase database = AppDatabase.getInstance(this);
        shoppingListDao = database.shoppingListDao();
        groceryDao = database.groceryDao();
        shoppingList = shoppingListDao.findById(getIntent().getIntExtra("SHOPPING_LIST_ID", -1));
        Timber.d("%s.onCreate() list:%s", getClass().getSimpleName(), shoppingList.name);
        notificationPreferences = new NotificationPreferences(this);
        TitleBar titleBar = new TitleBar(this, shoppingList.name);
        titleBar.setup();
        new TitleBarHandler(this, titleBar);
        itemInput = findViewById(R.id.item_input);
        findViewById(R.id.add_item_button).setOnClickListener(new ClickHandler(2, this));
        recyclerView = findViewById(R.id.groceries_list);
        new GroceriesSwipeCallback(this, this, recyclerView);
        loadGroceries();
    }

    /** Reads this list's items from the database and shows them. */
    public final void loadGroceries() {
        groceries = new ArrayList();
        for (Object item : groceryDao.getAllGroceries()) {
            if (((GroceryItem) item).listId == shoppingList.id) {
                groceries.add(item);
            }
        }
        recyclerView.setAdapter(new GroceriesAdapter(this));
    }

    public final void onItemAdded() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void onItemEdited() {
        editingItem = null;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Chooses an item for editing: its name goes into the input. */
    public final void editItem(GroceryItem item) {
        editingItem = item;
        itemInput.setText(item.name);
    }

    /** The swipe menu's Done: the item is checked, and its list counts it. */
    public final void markDone(int position) {
        GroceryItem item = (GroceryItem) groceries.get(position);
        if (!item.checked) {
            item.checked = true;
            groceryDao.update(item);
            shoppingList.numberMark++;
            shoppingListDao.update(shoppingList);
        }
        loadGroceries();
    }

    /** The swipe menu's Delete: the item is removed, and its list no longer counts it. */
    public final void deleteItem(int position) {
        GroceryItem item = (GroceryItem) groceries.get(position);
        groceryDao.delete(item);
        shoppingList.totalList--;
        if (item.checked) {
            shoppingList.numberMark--;
        }
        shoppingListDao.update(shoppingList);
        loadGroceries();
    }
}
