package unnamed;

/** Argument checks as Kotlin's require() lowers them. */
public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
