// Stand-in for Room's DatabaseConfiguration (not the real library).
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;
    public final boolean destructiveMigration;

    /**
     * Keeps only five settings; Room's own also holds migrations, callbacks and journal mode.
     */
    public DatabaseConfiguration(Context context, String name, FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory, boolean allowMainThreadQueries, boolean destructiveMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.destructiveMigration = destructiveMigration;
    }
}
