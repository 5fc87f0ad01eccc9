package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers shared by several classes.
 */
public final class CoreUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
