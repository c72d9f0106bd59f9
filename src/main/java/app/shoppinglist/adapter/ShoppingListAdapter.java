/*
 * Binds a list of ShoppingList entries to recycler rows of two view types: type 1 list rows
 * showing an icon, the name, a marked/total count and the last-modified date, and type 2
 * separators. onCreateViewHolder inflates the layout for the type that getItemViewType reports,
 * and onBindViewHolder fills it and attaches click listeners. Row taps go through
 * ItemClickListener, which reaches back through the holder's adapter field to open a list or
 * report actions to the owning activity.
 */
package app.shoppinglist.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.view.ClickHandler;

import com.ralsatec.shoppinglist8.R;
import com.ralsatec.shoppinglist8.ShoppingListActivity;

import java.util.ArrayList;
import java.util.Locale;

import model.ShoppingList;

import org.joda.time.DateTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import recyclerview.Adapter;
import recyclerview.ViewHolder;

import icon.IconFactory;

public final class ShoppingListAdapter extends Adapter {
    /**
     * Log tag shared with ItemClickListener, built from this class's simple name.
     */
    public static final String TAG = "CKH_"
            .concat(ShoppingListAdapter.class.getSimpleName());
    /**
     * Raw list of ShoppingList entries; positions index it directly, so getItemCount,
     * getItemViewType and onBindViewHolder must all see the same contents.
     */
    public ArrayList items;
    /**
     * context receives onListAction calls and starts GroceriesActivity, while activity supplies
     * the drawables for icons and pins.
     */
    public ShoppingListActivity context;
    public ShoppingListActivity activity;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each entry carries its own view type: 1 for a list row and 2 for a separator, matching
        // the branches in onCreateViewHolder.
        return ((ShoppingList) this.items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ShoppingList shoppingList = (ShoppingList) this.items.get(position);
        // Branches on the holder's stored view type, so each holder is cast to the class
        // onCreateViewHolder built for that type.
        int viewType = viewHolder.mItemViewType;
        ImageView pinView;
        if (viewType == 2) {
            IconViewHolder iconViewHolder = (IconViewHolder) viewHolder;
            iconViewHolder.separatorView.setOnClickListener(new NoOpClickListener());
        } else if (viewType == 1) {
            ShoppingItemViewHolder shoppingItemViewHolder = (ShoppingItemViewHolder) viewHolder;
            pinView = shoppingItemViewHolder.pinView;
            ShoppingListActivity activity = shoppingItemViewHolder.adapter.activity;
            shoppingItemViewHolder.categoryIcon.setImageDrawable(activity.getDrawable(IconFactory.getIconId(shoppingList.iconId)));
            shoppingItemViewHolder.nameView.setText(shoppingList.name);
            StringBuilder countText = new StringBuilder();

            // Shows marked over total, so 3 marked items out of 5 display as "3 / 5".
            countText.append(shoppingList.numberMark);
            countText.append(" / ");
            countText.append(shoppingList.totalList);

            shoppingItemViewHolder.countView.setText(countText.toString());
            long millis = shoppingList.lastModified;

            // lastModified is read as epoch milliseconds in ISO chronology with the default time
            // zone.
            DateTime dateTime = new DateTime(millis, ISOChronology.getInstance());
            Locale locale = Locale.getDefault();
            DateTimeFormatter formatter = DateTimeFormat.forPattern(

                    "dd MMM yyyy");
            Locale formatterLocale = formatter.getLocale();

            // The formatter is given the default locale only when its own differs, so MMM prints
            // month abbreviations in the device language.
            formatter = locale != formatterLocale && (locale == null || !locale.equals(formatterLocale))
                    ? formatter.withLocale(locale) : formatter;
            shoppingItemViewHolder.dateView.setText(formatter.print(dateTime));

            // The details row is collapsed on every bind, so a reused holder never shows it open.
            shoppingItemViewHolder.detailsLayout.setVisibility(View.GONE);
            shoppingItemViewHolder.deleteIcon.setOnClickListener(new ClickHandler(3, shoppingItemViewHolder));
            // The pin icon is chosen from isPin on every bind, using the same mapping
            // ItemClickListener applies after a toggle.
            if (shoppingList.isPin) {
                pinView.setImageDrawable(activity.getDrawable(R.drawable.pin_off_light));
            } else {
                pinView.setImageDrawable(activity.getDrawable(R.drawable.pin_on_light));
            }
            // The listener is kept in the holder and shared by four views, so tapping anywhere on
            // the row body opens the list.
            shoppingItemViewHolder.itemClickListener = new ItemClickListener(shoppingItemViewHolder, shoppingList, 0);
            shoppingItemViewHolder.rowLayout.setOnClickListener(
                    shoppingItemViewHolder.itemClickListener);
            shoppingItemViewHolder.countView.setOnClickListener(
                    shoppingItemViewHolder.itemClickListener);
            shoppingItemViewHolder.nameView.setOnClickListener(
                    shoppingItemViewHolder.itemClickListener);
            shoppingItemViewHolder.categoryIcon.setOnClickListener(
                    shoppingItemViewHolder.itemClickListener);
            // Each button gets its own listener whose action code decides which onListAction code
            // is sent.
            shoppingItemViewHolder.moveUpButton.setOnClickListener(
                    new ItemClickListener(shoppingItemViewHolder, shoppingList, 1));
            shoppingItemViewHolder.moveDownButton.setOnClickListener(
                    new ItemClickListener(shoppingItemViewHolder, shoppingList, 2));
            shoppingItemViewHolder.deleteButton.setOnClickListener(
                    new ItemClickListener(shoppingItemViewHolder, shoppingList, 3));
            shoppingItemViewHolder.editButton.setOnClickListener(
                    new ItemClickListener(shoppingItemViewHolder, shoppingList, 4));
            shoppingItemViewHolder.pinView.setOnClickListener(
                    new ItemClickListener(shoppingItemViewHolder, shoppingList, 5));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder shoppingItemViewHolder;
        // Type 2 sets separatorView here, after construction, because IconViewHolder's constructor
        // leaves it unset.
        if (viewType == 2) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_separator, viewGroup, false);
            IconViewHolder iconViewHolder = new IconViewHolder(inflate);
            iconViewHolder.separatorView = inflate.findViewById(R.id.separator);
            return iconViewHolder;
        } else if (viewType == 1) {
            shoppingItemViewHolder = new ShoppingItemViewHolder(this,
                    LayoutInflater.from(viewGroup.getContext()).inflate(
                            R.layout.list_row, viewGroup, false));
            return shoppingItemViewHolder;
        } else {
            // Any other view type is logged as an error and no holder is returned.
            Log.e(TAG, "onCreateViewHolder() viewType Not correct : " + viewType);

            return null;
        }
    }
}
