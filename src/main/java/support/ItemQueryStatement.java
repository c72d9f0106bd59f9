package support;

import sql.SqlDatabase;

/**
 * A shared statement that the grocery DAO creates; no job runs it.
 */
public final class ItemQueryStatement {
    public final SqlDatabase database;
    public final int kind;

    public ItemQueryStatement(SqlDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
