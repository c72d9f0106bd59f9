// Stand-in for SupportSQLiteOpenHelper (not the real library): the framework's SQLiteOpenHelper, schema version 1.
package A0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class e_2 extends SQLiteOpenHelper {
    public final c_2 configuration;

    public e_2(c_2 configuration) {
        super(configuration.context, configuration.name, null, 1);
        this.configuration = configuration;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        configuration.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        configuration.callback.onUpgrade(db);
    }
}
