/*
 * Returns a new insertion-ordered set; int arrays compare by identity, not by contents.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return new java.util.LinkedHashSet<>();
    }
}
