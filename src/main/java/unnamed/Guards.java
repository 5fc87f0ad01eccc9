package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's check/require/when failures, and (tag 1) the top alignment lambda of a spaced column
 * arrangement: every item starts at offset 0.
 */
public final class Guards implements Function2 {
    public final int tag;

    public Guards(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
