package unnamed;

import androidx.room.util.TableInfo;
import java.util.List;

/**
 * An expected index of the schema check; TableSpec hands the Room index on.
 */
public final class IndexSpec {
    public final TableInfo.Index index;

    public IndexSpec(String name, boolean unique, List columns, List orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
