/*
 * Supplies the SQL that creates and drops the database's two tables.
 */
package schema;

import android.database.sqlite.SQLiteDatabase;

import com.ralsatec.shoppinglist8.database.AppDatabase_Impl;

import androidx.room.RoomOpenHelper;

/**
 * Creates the two tables of AppDatabase.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public SchemaDelegate(AppDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table and its rows in place; name and ispin are the
        // only columns that accept NULL, and `create`, an SQL keyword, works as a column name only
        // because it is quoted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shoppinglistItem` (`numberMark` INTEGER NOT NULL, `totalList` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `atOrder` INTEGER NOT NULL, `iconid` INTEGER NOT NULL, `ispin` INTEGER, `issync` INTEGER NOT NULL, `create` INTEGER NOT NULL, `lastmodified` INTEGER NOT NULL)");
        // shoppinglistid holds a list's id with no foreign key, so deleting a list row leaves its
        // item rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroceriesItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shoppinglistid` INTEGER NOT NULL, `name` TEXT, `iconid` INTEGER NOT NULL, `number` INTEGER NOT NULL, `ismark` INTEGER NOT NULL, `issync` INTEGER NOT NULL, `lastmodified` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        // IF EXISTS keeps a missing table from making the statement fail.
        db.execSQL("DROP TABLE IF EXISTS `shoppinglistItem`");
        db.execSQL("DROP TABLE IF EXISTS `GroceriesItem`");
    }
}
