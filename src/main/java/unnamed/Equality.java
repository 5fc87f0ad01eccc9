package unnamed;

import java.util.Objects;

/** Kotlin's == on objects as compiled code calls it (Intrinsics.areEqual). */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The same null-safe equality under the name other copies call. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
