package com.ralsatec.shoppinglist8.database;

import android.content.Context;

import app.shoppinglist.adapter.FragmentHost;
import app.shoppinglist.adapter.ShoppingListDao;

import r0.p_2;
import r0.r_2;
import sql.SqlDatabase;

public abstract class AppDatabase extends SqlDatabase {

    public abstract ShoppingListDao groceriesDao();
    public abstract FragmentHost shoppingDao();


    public static AppDatabase instance;

    /**
     * Synchronized so concurrent first calls build only one database. The application context
     * keeps the singleton from holding the caller's activity.
     */
    public static synchronized AppDatabase getInstance(android.content.Context context) {
        if (instance == null) {
            r_2 builder = p_2.a(context.getApplicationContext(), AppDatabase.class, "shoppinglist7");
            builder.p = false;
            builder.q = true;
            builder.i = true;
            instance = (AppDatabase) builder.b();
        }
        return instance;
    }
}
