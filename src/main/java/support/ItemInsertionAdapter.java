/*
 * Supplies InsertAdapter with insert SQL and per-entity binding through its createQuery and bind
 * overrides, for list rows (kind 7) or grocery rows (any other kind). The static bindList and
 * bindGrocery are also used by ItemChangeAdapter's UPDATE statements. For that reason, the
 * positions they fill define the column order of those statements as well.
 */
package support;

import android.database.sqlite.SQLiteStatement;

import model.GroceryItem;
import model.ShoppingList;

import sql.SqlDatabase;

/**
 * Kind 7 inserts ShoppingList rows and kind 8 GroceryItem rows. An id of 0 lets SQLite choose it.
 */
public final class ItemInsertionAdapter extends InsertAdapter {
    public final int kind;

    public ItemInsertionAdapter(SqlDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public ItemInsertionAdapter(SqlDatabase database, int kind, boolean replace) {
        this(database, kind);
    }

    @Override
    public String createQuery() {
        if (kind == 7) {
            // nullif turns a bound id of 0 into NULL, so SQLite assigns a new id. An id of 5 is
            // inserted as 5, and a clash with an existing 5 aborts the statement.
            return "INSERT OR ABORT INTO `shoppinglistItem` (`numberMark`,`totalList`,`viewType`,`id`,`name`,`atOrder`,`iconid`,`ispin`,`issync`,`create`,`lastmodified`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `GroceriesItem` (`id`,`shoppinglistid`,`name`,`iconid`,`number`,`ismark`,`issync`,`lastmodified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        if (kind == 7) {
            bindList(statement, (ShoppingList) entity);
        } else {
            bindGrocery(statement, (GroceryItem) entity);
        }
    }

    /**
     * Fills positions 1 to 11 in the column order of the list insert and update, with the id at
     * position 4.
     */
    public static void bindList(SQLiteStatement statement, ShoppingList list) {
        statement.bindLong(1, list.numberMark);
        statement.bindLong(2, list.totalList);
        statement.bindLong(3, list.viewType);
        statement.bindLong(4, list.id);
        bindText(statement, 5, list.name);
        statement.bindLong(6, list.atOrder);
        statement.bindLong(7, list.iconId);
        // Booleans are stored as 1 or 0.
        statement.bindLong(8, list.isPin ? 1 : 0);
        statement.bindLong(9, list.isSync ? 1 : 0);
        statement.bindLong(10, list.create);
        statement.bindLong(11, list.lastModified);
    }

    /**
     * The position order follows the grocery column list: unit fills iconid, quantity fills
     * number, checked fills ismark, deleted fills issync and createdAt fills lastmodified.
     */
    public static void bindGrocery(SQLiteStatement statement, GroceryItem item) {
        statement.bindLong(1, item.id);
        statement.bindLong(2, item.listId);
        bindText(statement, 3, item.name);
        statement.bindLong(4, item.unit);
        statement.bindLong(5, item.quantity);
        statement.bindLong(6, item.checked ? 1 : 0);
        statement.bindLong(7, item.deleted ? 1 : 0);
        statement.bindLong(8, item.createdAt);
    }

    /**
     * bindString throws IllegalArgumentException on null, so a null name is stored as SQL NULL
     * instead.
     */
    private static void bindText(SQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }
}
