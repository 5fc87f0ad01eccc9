package unnamed;

import java.util.AbstractMap;

public final class xd1 {
    // Merges the entries of source into destination, copying destination first when it is not mutable.
    public static wd1 a(Object destination, Object source) {
        wd1 target = (wd1) destination;
        AbstractMap other = (wd1) source;
        // An empty source returns destination itself, even when it is not mutable.
        if (!other.isEmpty()) {
            if (!target.e) {
                target = target.c();
            }
            target.a();
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }
}
