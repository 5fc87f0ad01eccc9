package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the alignment of spaced arrangements (items at the start: offset 0 whatever the size
 * and layout direction).
 */
public final class SharedFunctions implements Function2 {
    public final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
