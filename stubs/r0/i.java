// Stand-in for Room's InvalidationTracker (not the real library): knows the database's tables.
package r0;

import java.util.Map;

import sql.SqlDatabase;

public final class i {
    public final SqlDatabase database;
    public final String[] tableNames;

    public i(SqlDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
