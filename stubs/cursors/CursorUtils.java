// Stand-in for Room's CursorUtil.getColumnIndexOrThrow (not the real library).
package cursors;

import android.database.Cursor;

public final class CursorUtils {
    public static int columnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
