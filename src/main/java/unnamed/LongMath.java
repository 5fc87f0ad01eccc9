package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 merged Kotlin's null-safe equality check (Intrinsics.areEqual) into this holder; callers spell
 * it equal or areEqual.
 */
public final class LongMath {
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
