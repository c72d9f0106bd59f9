// Stand-in for Room's RoomDatabase (not the real library): runs the generated code's SQL on the framework's SQLite.
package sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SqlDatabase {
    public SupportSQLiteOpenHelper openHelper;
    public boolean allowMainThreadQueries;

    /**
     * Stores only the main-thread flag and the open helper and does not call
     * createInvalidationTracker; RoomDatabase.init also sets up the invalidation tracker,
     * executors and type converters.
     */
    public void init(DatabaseConfiguration configuration) {
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        openHelper = createOpenHelper(configuration);
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Map getRequiredTypeConverters();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Queries on the main thread are refused unless the builder allowed them. */
    public void checkThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /**
     * Skips checkThread and any invalidation tracking, unlike RoomDatabase.beginTransaction, which
     * asserts it is off the main thread first.
     */
    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    /** Creates the generated <Database>_Impl. */
    public static final class Builder {
        public final Context context;
        public final Class klass;
        public final String name;
        public boolean multiInstanceInvalidation;
        public boolean fallbackToDestructiveMigration;
        public boolean allowMainThreadQueries;

        public Builder(Context context, Class klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public SqlDatabase build() {
            try {
                SqlDatabase database = (SqlDatabase) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
                database.init(new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(), allowMainThreadQueries, fallbackToDestructiveMigration));
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
            }
        }
    }
}
