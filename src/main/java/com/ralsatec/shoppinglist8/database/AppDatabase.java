/*
 * Declares the database with two DAO accessors and keeps one built instance per process in a
 * static field, created on first request.
 */
package com.ralsatec.shoppinglist8.database;

import android.content.Context;

import app.shoppinglist.adapter.FragmentHost;
import app.shoppinglist.adapter.ShoppingListDao;

import androidx.room.Room;

import sql.SqlDatabase;

public abstract class AppDatabase extends SqlDatabase {

    public abstract ShoppingListDao shoppingListDao();
    public abstract FragmentHost groceryDao();


    public static AppDatabase instance;

    /**
     * Synchronized, so callers racing on the first request share one build; the builder gets the
     * application context, so no activity is held, plus the file name "shoppinglist7", and its
     * three flags are set before build.
     */
    public static synchronized AppDatabase getInstance(android.content.Context context) {
        if (instance == null) {
            SqlDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "shoppinglist7");
            builder.multiInstanceInvalidation = false;
            builder.fallbackToDestructiveMigration = true;
            builder.allowMainThreadQueries = true;
            instance = (AppDatabase) builder.build();
        }
        return instance;
    }
}
