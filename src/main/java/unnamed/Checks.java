package unnamed;

/** Argument checks as Kotlin's require() lowers them. */
public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
