package model;

import android.util.Log;

/**
 * One row of shoppinglistItem. numberMark and totalList are the checked and total counts of its
 * items; viewType 1 is a list row and 2 a separator.
 */
public final class ShoppingList {
    public int numberMark;
    public int totalList;
    public int viewType;
    public int id;
    public String name;
    public int atOrder;
    public int iconId;
    public boolean isPin;
    public boolean isSync;
    public long create;
    public long lastModified;

    public ShoppingList() {
    }

    public ShoppingList(int id, String name, int atOrder, int iconId, boolean isPin, boolean isSync, long create, long lastModified) {
        this.id = id;
        this.name = name;
        this.atOrder = atOrder;
        this.iconId = iconId;
        this.isPin = isPin;
        this.isSync = isSync;
        this.create = create;
        this.lastModified = lastModified;
    }

    public void log(String tag) {
        Log.d(tag, "ShoppingList id:" + id + " name:" + name + " atOrder:" + atOrder + " iconid:" + iconId + " ispin:" + isPin + " " + numberMark + "/" + totalList);
    }
}
