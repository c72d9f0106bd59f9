// Stand-in for Room's RoomDatabase (not the real library): runs the generated code's SQL on the framework's SQLite.
package sql;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import A0.e_2;
import r0.a_2;
import r0.i;

public abstract class SqlDatabase {
    public e_2 openHelper;
    public boolean allowMainThreadQueries;

    public void init(a_2 configuration) {
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        openHelper = e(configuration);
    }

    public abstract e_2 e(a_2 configuration);

    public abstract i d();

    public abstract Map l();

    public abstract Set k();

    public abstract List g(LinkedHashMap autoMigrationSpecs);

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Queries on the main thread are refused unless the builder allowed them. */
    public void checkThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }
}
