/*
 * Reads one shopping list by id and writes changed or deleted lists back through adapters.
 * findById binds the id into a query, copies the first row's columns into a ShoppingList, and
 * closes the cursor and releases the query on every path. update and delete share change, which
 * passes the array to an adapter inside one transaction. The database and adapter fields must be
 * set before any call, because every method uses them directly.
 */
package app.shoppinglist.adapter;

import android.database.Cursor;

import cursors.CursorUtils;

import model.ShoppingList;

import queries.QueryRunner;

import sql.SqlDatabase;
import sql.SqlQuery;

import support.InsertAdapter;
import support.ItemChangeAdapter;

/**
 * The DAO of shoppinglistItem. AppDatabase_Impl sets the database and the three adapters.
 */
public final class ShoppingListDao {
    public SqlDatabase database;
    public InsertAdapter insertionAdapter;
    public ItemChangeAdapter deletionAdapter;
    public ItemChangeAdapter updateAdapter;

    /** The list with this id, or null when there is none. */
    public ShoppingList findById(long id) {
        // The 1 is the number of ? placeholders, and bindLong fills placeholder 1 with the id.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM shoppinglistItem WHERE id = ?", 1);
        query.bindLong(1, id);
        database.checkThread();
        Cursor cursor = QueryRunner.query(database, query, false);
        try {
            // An empty result gives null; callers that read fields of the result without checking
            // will throw.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are looked up by name, so the table's column order does not matter; ispin
            // and issync are stored as integers and count as true when non-zero.
            ShoppingList list = new ShoppingList(cursor.getInt(CursorUtils.columnIndex(cursor, "id")),
                    cursor.getString(CursorUtils.columnIndex(cursor, "name")),
                    cursor.getInt(CursorUtils.columnIndex(cursor, "atOrder")),
                    cursor.getInt(CursorUtils.columnIndex(cursor, "iconid")),
                    cursor.getInt(CursorUtils.columnIndex(cursor, "ispin")) != 0,
                    cursor.getInt(CursorUtils.columnIndex(cursor, "issync")) != 0,
                    cursor.getLong(CursorUtils.columnIndex(cursor, "create")),
                    cursor.getLong(CursorUtils.columnIndex(cursor, "lastmodified")));
            // These three counts are not constructor parameters, so they are set after
            // construction.
            list.numberMark = cursor.getInt(CursorUtils.columnIndex(cursor, "numberMark"));
            list.totalList = cursor.getInt(CursorUtils.columnIndex(cursor, "totalList"));
            list.viewType = cursor.getInt(CursorUtils.columnIndex(cursor, "viewType"));
            return list;
        } finally {
            // Runs after both the null return and the normal return.
            cursor.close();
            query.release();
        }
    }

    public void update(ShoppingList... lists) {
        change(updateAdapter, lists);
    }

    public void delete(ShoppingList... lists) {
        change(deletionAdapter, lists);
    }

    /**
     * setTransactionSuccessful is reached only if handle returns, so a failing handle ends the
     * transaction without the success mark.
     */
    private void change(ItemChangeAdapter adapter, ShoppingList[] lists) {
        database.checkThread();
        database.beginTransaction();
        try {
            adapter.handle(lists);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
