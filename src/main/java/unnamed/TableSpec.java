package unnamed;

import androidx.room.util.TableInfo;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table of the schema check, expected or read; equality and text are Room's TableInfo's.
 */
public final class TableSpec {
    public final TableInfo info;

    public TableSpec(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            realColumns.put((String) column.getKey(), ((ColumnSpec) column.getValue()).column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new LinkedHashSet<>();
        for (Object foreignKey : foreignKeys) {
            realForeignKeys.add(((ForeignKeySpec) foreignKey).foreignKey);
        }
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        for (Object index : indices) {
            realIndices.add(((IndexSpec) index).index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public TableSpec(TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSpec && info.equals(((TableSpec) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
