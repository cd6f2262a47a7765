// Stand-in for AndroidX Room RoomSQLiteQuery (R8 name S1.SqlQuery): an SQL text with bound string arguments.
package S1;

public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    /**
     * Does nothing; Room returns the query to a shared pool.
     */
    public void release() {
    }
}
