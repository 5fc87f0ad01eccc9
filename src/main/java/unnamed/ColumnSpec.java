package unnamed;

import androidx.room.util.TableInfo;

/**
 * An expected column of the schema check; TableSpec hands the Room column on.
 */
public final class ColumnSpec {
    public final TableInfo.Column column;

    public ColumnSpec(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
