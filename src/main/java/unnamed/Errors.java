package unnamed;

/**
 * Throws the standard exceptions with the message parts joined.
 */
public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String... parts) {
        throw new IllegalArgumentException(String.join("", parts));
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
