// Stand-in for Room's Room.databaseBuilder (not the real library).
package r0;

import android.content.Context;

public final class p_2 {
    public static r_2 a(Context context, Class klass, String name) {
        return new r_2(context, klass, name);
    }
}
