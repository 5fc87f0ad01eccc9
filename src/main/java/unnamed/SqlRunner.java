package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs one SQL statement that returns no rows.
 */
public final class SqlRunner {
    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
