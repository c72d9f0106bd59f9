// Stand-in for Room's Room.databaseBuilder (not the real library).
package androidx.room;

import android.content.Context;

import sql.SqlDatabase;

public final class Room {
    public static SqlDatabase.Builder databaseBuilder(Context context, Class klass, String name) {
        return new SqlDatabase.Builder(context, klass, name);
    }
}
