// Stand-in for Room's RoomOpenHelper.Delegate (not the real library): the generated schema code.
package r0;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenDelegate {
    public abstract void createAllTables(SQLiteDatabase db);

    public abstract void dropAllTables(SQLiteDatabase db);
}
