/*
 * Supplies the concrete database that the builder creates. createOpenHelper wraps a SchemaDelegate
 * for this database in a RoomOpenHelper and has the configured factory build the SQLite helper.
 * The invalidation tracker watches the tables "shoppinglistItem" and "groceriesitem" and has no
 * shadow tables or views. No type converters or auto-migrations are declared. Each DAO is built
 * lazily under this object's lock and wired with insertion and change adapters bound to this
 * database.
 */
package com.ralsatec.shoppinglist8.database;

import android.content.Context;

import app.shoppinglist.adapter.FragmentHost;
import app.shoppinglist.adapter.ShoppingListDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaDelegate;

import support.ItemChangeAdapter;
import support.ItemInsertionAdapter;
import support.ItemQueryStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so a thread reading the field without the lock sees a fully assigned reference,
    // which the double-checked creation below relies on.
    public volatile ShoppingListDao shoppingListDaoImpl;

    public volatile FragmentHost groceryDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this), "e72dea26b7d091a2d444de629a1323ca", "b3c87c80a6e7bc48f8f1fee8472e30d9");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The helper comes from the factory in the configuration, so the builder decides which
        // SQLite implementation is used.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps mean there are no shadow tables or views to map, so changes are tracked on
        // the two named tables only.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shoppinglistItem","groceriesitem");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Both DAO classes map to empty lists, so neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ShoppingListDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FragmentHost.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs, and getAutoMigrations returns none; each call returns a
        // new empty collection.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        // Each call returns a new set, so callers may change it without affecting later calls.
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final ShoppingListDao shoppingListDao() {
        // The first check avoids the lock once the DAO exists; the second check inside the lock
        // keeps two racing threads from building two DAOs.
        if (shoppingListDaoImpl != null) {
            return shoppingListDaoImpl;
        } else {
            synchronized(this) {
                if(shoppingListDaoImpl == null) {
                    ShoppingListDao dao = new ShoppingListDao();
                    dao.database = this;
                    // Each adapter gets this database and the number written here, which stays
                    // fixed for the DAO's lifetime.
                    dao.insertionAdapter = new ItemInsertionAdapter(this, 7);
                    dao.deletionAdapter = new ItemChangeAdapter(this, 1);
                    dao.updateAdapter = new ItemChangeAdapter(this, 2);
                    shoppingListDaoImpl = dao;
                }
                return shoppingListDaoImpl;
            }
        }
    }

    @Override
    public final FragmentHost groceryDao() {
        // Same double-checked pattern as shoppingListDao, with a separate field and the same lock.
        if (groceryDaoImpl != null) {
            return groceryDaoImpl;
        } else {
            synchronized(this) {
                if(groceryDaoImpl == null) {
                    FragmentHost dao = new FragmentHost();
                    // The database goes into the field named fragmentList, and the adapters go
                    // into extra2, activeFragments and extra1.
                    dao.fragmentList = this;
                    dao.extra2 = new ItemInsertionAdapter(this, 8, false);
                    dao.activeFragments = new ItemChangeAdapter(this, 3);
                    dao.extra1 = new ItemChangeAdapter(this, 4);
                    new ItemQueryStatement(this, 20);
                    groceryDaoImpl = dao;
                }
                return groceryDaoImpl;
            }
        }
    }
}
