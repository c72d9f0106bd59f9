// Stand-in for Room's RoomDatabase.Builder (not the real library): creates the generated <Database>_Impl.
package r0;

import android.content.Context;

import A0.d_2;
import sql.SqlDatabase;

public final class r_2 {
    public final Context context;
    public final Class klass;
    public final String name;
    /** p: multi-instance invalidation, q: destructive migration fallback, i: main-thread queries allowed. */
    public boolean p;
    public boolean q;
    public boolean i;

    public r_2(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public SqlDatabase b() {
        try {
            SqlDatabase database = (SqlDatabase) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            database.init(new a_2(context, name, new d_2(), i, q));
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
        }
    }
}
