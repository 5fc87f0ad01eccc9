package unnamed;

import androidx.datastore.preferences.protobuf.MapFieldLite;
import java.util.AbstractMap;

public final class xd1 {
    // Merges the entries of source into destination, copying destination first when it is not mutable.
    public static MapFieldLite a(Object destination, Object source) {
        MapFieldLite target = (MapFieldLite) destination;
        AbstractMap other = (MapFieldLite) source;
        // An empty source returns destination itself, even when it is not mutable.
        if (!other.isEmpty()) {
            if (!target.isMutable()) {
                target = target.mutableCopy();
            }
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }
}
