package unnamed;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return Integers.createSet();
    }
}
