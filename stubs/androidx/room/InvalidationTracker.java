// Stand-in for Room's InvalidationTracker (not the real library): knows the database's tables.
package androidx.room;

import java.util.Map;

import sql.SqlDatabase;

public final class InvalidationTracker {
    public final SqlDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(SqlDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
