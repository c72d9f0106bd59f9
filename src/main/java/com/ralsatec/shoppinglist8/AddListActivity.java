/*
 * Lets the user create a shopping list or edit an existing one by entering a name and picking one
 * of twenty icons. onCreate builds the screen, takes the list DAO from the app database and, when
 * the intent's command is EDIT, loads the list with the given id and pre-fills its name and icon.
 * Icon taps go through onClickIcon, which keeps the current selection in selectedIcon, iconSize
 * and iconTag and updates the preview. Save and cancel are handed to AddListClickListener, which
 * is given this activity.
 */
package com.ralsatec.shoppinglist8;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsatec.base.ui.MyPictureButton;
import com.ralsatec.shoppinglist8.database.AppDatabase;

import app.shoppinglist.adapter.ShoppingListDao;

import androidx.appcompat.app.AppCompatActivity;

import icon.IconFactory;

import app.ui.AddListClickListener;

import timber.log.Timber;

import model.ShoppingList;

import screen.ScreenHelper;

import titlebar.TitleBar;
import titlebar.TitleBarHandler;

import util.DrawableUtils;

public class AddListActivity extends AppCompatActivity {

    public ShoppingListDao listDao;

    /**
     * Points at this instance once onCreate runs and is passed wherever the helpers below need the
     * activity.
     */
    public AddListActivity activity = null;

    public TitleBar titleBar = null;

    /**
     * Stays -1 in new mode; in edit mode it takes the ID extra, which falls back to -1 when the
     * extra is absent.
     */
    public long listId = -1;

    // 1: new list, 2: edit an existing list
    public int mode = 1;

    /**
     * Selection state shared across onClickIcon calls: the highlighted icon view, its width before
     * enlargement (0 until the first pick) and, below, its numeric tag.
     */
    public View selectedIcon = null;
    public int iconSize = 0;
    /**
     * Loaded only in edit mode and stays null otherwise.
     */
    public ShoppingList editedItem = null;
    public ImageView iconPreview = null;
    public EditText nameInput = null;
    public int iconTag = 0;
    public MyPictureButton saveButton = null, cancelButton = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        Timber.d("%s.onCreate() ", getClass().getSimpleName());

        setContentView(R.layout.activity_add_list);

        ConstraintLayout rootView = findViewById(R.id.top);

        ScreenHelper.getInstance().setupRootLayout(activity, rootView);

        titleBar = new TitleBar(activity, "Groceries List");
        titleBar.setup();
        new TitleBarHandler(activity, titleBar);

        AppDatabase database = AppDatabase.getInstance(this);
        listDao = database.shoppingListDao();

        // In edit mode, load the list with the given id
        Intent intent = this.getIntent();
        String command = intent.getStringExtra("AddListActivity_COMMAND");
        // Any command other than EDIT, compared case-insensitively, is treated as creating a new
        // list.
        if (command.equalsIgnoreCase("EDIT")){
            mode = 2;
            // The -1 default is narrowed to int because the extra is read as an int; the result
            // widens back into the long field.
            listId = intent.getIntExtra("ID", (int)listId);

            editedItem = listDao.findById(listId);
        }
        else {
            mode = 1;
        }

        iconPreview = findViewById(R.id.imageView);
        nameInput = findViewById(R.id.list_name_input);

        saveButton = findViewById(R.id.list_save_button);
        cancelButton = findViewById(R.id.list_cancel_button);

        saveButton.setImageResources(R.drawable.list_save_normal, R.drawable.list_save_pressed);
        cancelButton.setImageResources(R.drawable.list_cancel, R.drawable.list_cancel);
        saveButton.refresh();
        cancelButton.refresh();

        // One listener class serves both buttons; the second argument tells them apart, 0 for the
        // save button and 1 for cancel.
        saveButton.setOnClickListener(new AddListClickListener(this, 0));
        cancelButton.setOnClickListener(new AddListClickListener(this, 1));

        if (mode == 2) {
            Timber.d("onCreate()  MODE_EDIT ");
            nameInput.setText(editedItem.name);

            View iconView;
            // iconId values 1 through 20 pick the matching icon view; any other value falls back
            // to the first icon, so an edited list always starts with an icon selected.
            switch (editedItem.iconId) {
                case 1 -> iconView = findViewById(R.id.imageView1);
                case 2 -> iconView = findViewById(R.id.imageView2);
                case 3 -> iconView = findViewById(R.id.imageView3);
                case 4 -> iconView = findViewById(R.id.imageView4);
                case 5 -> iconView = findViewById(R.id.imageView5);
                case 6 -> iconView = findViewById(R.id.imageView6);
                case 7 -> iconView = findViewById(R.id.imageView7);
                case 8 -> iconView = findViewById(R.id.imageView8);
                case 9 -> iconView = findViewById(R.id.imageView9);
                case 10 -> iconView = findViewById(R.id.imageView10);
                case 11 -> iconView = findViewById(R.id.imageView11);
                case 12 -> iconView = findViewById(R.id.imageView12);
                case 13 -> iconView = findViewById(R.id.imageView13);
                case 14 -> iconView = findViewById(R.id.imageView14);
                case 15 -> iconView = findViewById(R.id.imageView15);
                case 16 -> iconView = findViewById(R.id.imageView16);
                case 17 -> iconView = findViewById(R.id.imageView17);
                case 18 -> iconView = findViewById(R.id.imageView18);
                case 19 -> iconView = findViewById(R.id.imageView19);
                case 20 -> iconView = findViewById(R.id.imageView20);
                default -> iconView = findViewById(R.id.imageView1);
            }
            // Reusing the tap handler makes the initial highlight, iconTag and preview the same as
            // after a user tap; selectedIcon is still null here, so nothing is cleared first.
            onClickIcon(iconView);
        }
        else {
            Timber.d("onCreate()  MODE_NEW ");
            View iconView;
            iconView = findViewById(R.id.imageView1);
            onClickIcon(iconView);
        }
    }

    public void onClickIcon(View view){
        Timber.d("AddListActivity.onClickIcon()  view.id: ${view.id} ");
        // Clear lastSelected
        if (selectedIcon instanceof ImageView) {
            final ImageView imageView = (ImageView) selectedIcon;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            imageView.setLayoutParams(params);
            imageView.setBackgroundColor(0);
        }

        if (view instanceof ImageView) {
            Timber.d("onClickIcon()  view is ImageView ");
            final ImageView imageView = (ImageView) view;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Remember the original size, then enlarge and highlight the selected icon
            iconSize = params.width;
            Timber.d("onClickIcon()  imgWH : $imgWH");
            // Both sides become the base width plus 16 pixels, e.g. 96 becomes 112, while iconSize
            // keeps the base value for the next restore.
            params.height = params.width = iconSize +16;

            imageView.setLayoutParams(params);
            imageView.setBackground(DrawableUtils.getDrawable(activity, R.drawable.icon_selected_background));
        }

        // The tag must be a string holding an integer; a missing or non-numeric tag makes the
        // parse throw. That number is what IconFactory maps to the preview drawable and what
        // iconTag carries forward.
        String tag = (String) view.getTag();
        int iconNumber = Integer.parseInt(tag);
        iconTag = iconNumber;
        Timber.d("onClickIcon()  tag:"+tag+"   id:"+iconNumber);
        Integer drawableId = IconFactory.getIconId(iconTag);
        iconPreview.setImageDrawable(DrawableUtils.getDrawable(activity, drawableId));
        // Recorded last so the next call can undo this highlight.
        selectedIcon = view;
    }
}
