package unnamed;

import androidx.room.util.TableInfo;
import java.util.List;

/**
 * An expected foreign key of the schema check; TableSpec hands the Room key on.
 */
public final class ForeignKeySpec {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKeySpec(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
