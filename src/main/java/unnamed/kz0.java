package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin intrinsics.
 */
public final class kz0 {
    /** Null-safe equality. */
    public static boolean u(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
