// Stand-in for Room's DBUtil.query (not the real library): runs a query and returns its cursor.
package queries;

import android.database.Cursor;

import sql.SqlDatabase;
import sql.SqlQuery;

public final class QueryRunner {
    public static Cursor query(SqlDatabase database, SqlQuery query, boolean maybeCopy) {
        return database.getDatabase().rawQuery(query.sql, query.args);
    }
}
