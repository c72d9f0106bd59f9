// Stand-in for Room's EntityInsertionAdapter (not the real library): inserts entities through one compiled statement.
package support;

import android.database.sqlite.SQLiteStatement;

import sql.SqlDatabase;

public abstract class InsertAdapter {
    public final SqlDatabase database;

    public InsertAdapter(SqlDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SQLiteStatement statement, Object entity);

    public void insert(Object[] entities) {
        // Compiles a new statement on each call and skips checkThread; Room's adapter reuses one
        // shared statement and asserts off-main-thread.
        SQLiteStatement statement = database.getDatabase().compileStatement(createQuery());
        try {
            for (Object entity : entities) {
                statement.clearBindings();
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            statement.close();
        }
    }
}
