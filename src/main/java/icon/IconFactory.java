/*
 * Turns a list's stored icon number into a drawable resource through a fixed table, sending any
 * number outside 1 to 20 to the first entry so the lookup stays inside the array.
 */
package icon;

import com.ralsatec.shoppinglist8.R;

/**
 * The drawable of list icon 1 to 20; any other number gives icon 1.
 */
public final class IconFactory {
    /**
     * Icon n sits at index n - 1.
     */
    public static final int[] ICONS = {
            R.drawable.list_icon_1, R.drawable.list_icon_2, R.drawable.list_icon_3, R.drawable.list_icon_4,
            R.drawable.list_icon_5, R.drawable.list_icon_6, R.drawable.list_icon_7, R.drawable.list_icon_8,
            R.drawable.list_icon_9, R.drawable.list_icon_10, R.drawable.list_icon_11, R.drawable.list_icon_12,
            R.drawable.list_icon_13, R.drawable.list_icon_14, R.drawable.list_icon_15, R.drawable.list_icon_16,
            R.drawable.list_icon_17, R.drawable.list_icon_18, R.drawable.list_icon_19, R.drawable.list_icon_20};

    public static Integer getIconId(int number) {
        // 5 gives ICONS[4], list_icon_5; 0, 21 or -3 give ICONS[0], list_icon_1.
        return ICONS[number >= 1 && number <= 20 ? number - 1 : 0];
    }
}
