package model;

/**
 * One row of GroceriesItem: listId is shoppinglistid, unit is iconid, quantity is number, checked
 * is ismark, deleted is issync and createdAt is lastmodified.
 */
public final class GroceryItem {
    public int id;
    public int listId;
    public String name;
    public int unit;
    public int quantity;
    public boolean checked;
    public boolean deleted;
    public long createdAt;

    public GroceryItem() {
    }

    public GroceryItem(int id, int listId, String name, int unit, int quantity, boolean checked, boolean deleted, long createdAt) {
        this.id = id;
        this.listId = listId;
        this.name = name;
        this.unit = unit;
        this.quantity = quantity;
        this.checked = checked;
        this.deleted = deleted;
        this.createdAt = createdAt;
    }
}
