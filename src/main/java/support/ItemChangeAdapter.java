/*
 * Deletes or updates shopping-list and grocery rows by id, with the SQL chosen by kind. handle
 * compiles that SQL once and then, for each entity, clears the bindings and binds its values.
 * Updates reuse ItemInsertionAdapter's bindList or bindGrocery for the SET part, so the SET
 * columns must keep the insert statements' order, and the WHERE id goes in the placeholder after
 * them. handle runs the statement for each entity and adds up the affected row counts.
 */
package support;

import android.database.sqlite.SQLiteStatement;

import model.GroceryItem;
import model.ShoppingList;

import sql.SqlDatabase;

/**
 * Deletes or updates rows by id: kind 1 deletes and 2 updates ShoppingList rows, kind 3 deletes and
 * 4 updates GroceryItem rows.
 */
public final class ItemChangeAdapter {
    public final SqlDatabase database;
    /**
     * Any kind other than 1, 2 or 3 selects the grocery update in createQuery, while handle treats
     * every kind up to 2 as a ShoppingList.
     */
    public final int kind;

    public ItemChangeAdapter(SqlDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM `shoppinglistItem` WHERE `id` = ?";
            case 2:
                // These eleven SET placeholders are filled by bindList at positions 1 to 11, so
                // the WHERE id is position 12.
                return "UPDATE OR ABORT `shoppinglistItem` SET `numberMark` = ?,`totalList` = ?,`viewType` = ?,`id` = ?,`name` = ?,`atOrder` = ?,`iconid` = ?,`ispin` = ?,`issync` = ?,`create` = ?,`lastmodified` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `GroceriesItem` WHERE `id` = ?";
            default:
                // These eight SET placeholders match bindGrocery's positions 1 to 8, so the WHERE
                // id is position 9.
                return "UPDATE OR ABORT `GroceriesItem` SET `id` = ?,`shoppinglistid` = ?,`name` = ?,`iconid` = ?,`number` = ?,`ismark` = ?,`issync` = ?,`lastmodified` = ? WHERE `id` = ?";
        }
    }

    /** Runs the statement once per entity and returns the number of rows changed. */
    public int handle(Object[] entities) {
        SQLiteStatement statement = database.getDatabase().compileStatement(createQuery());
        int changed = 0;
        try {
            for (Object entity : entities) {
                // Resets every placeholder to null so that no value from the previous entity is
                // left in place.
                statement.clearBindings();
                // An entity of the other type throws ClassCastException here, and the finally
                // block still closes the statement.
                int id = kind <= 2 ? ((ShoppingList) entity).id : ((GroceryItem) entity).id;
                if (kind == 2) {
                    ItemInsertionAdapter.bindList(statement, (ShoppingList) entity);
                    // SET also writes id from the same field, so the row keeps its id.
                    statement.bindLong(12, id);
                } else if (kind == 4) {
                    ItemInsertionAdapter.bindGrocery(statement, (GroceryItem) entity);
                    statement.bindLong(9, id);
                } else {
                    statement.bindLong(1, id);
                }
                // A missing id adds 0. For example, deleting three lists when one is already gone
                // returns 2, and an empty array returns 0 without running anything.
                changed += statement.executeUpdateDelete();
            }
        } finally {
            statement.close();
        }
        return changed;
    }
}
