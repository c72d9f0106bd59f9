// Stand-in for Room's RoomSQLiteQuery (not the real library): a SQL text and its bound arguments.
package sql;

public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    /** Binds argument number index, counted from 1. */
    public void bindLong(int index, long value) {
        args[index - 1] = Long.toString(value);
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
