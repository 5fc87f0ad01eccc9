package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/**
 * Reads a table's actual schema for the open-time check.
 */
public final class SchemaReader {
    public static TableSpec readTable(SQLiteConnection connection, String tableName) {
        return new TableSpec(TableInfo.read(connection, tableName));
    }
}
