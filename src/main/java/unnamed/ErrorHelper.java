package unnamed;

/**
 * Throw sites R8 moved out of line. Each method throws; callers' code after a call is never
 * reached.
 */
public final class ErrorHelper {
    // Retrofit's state checks.
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // A Kotlin when without a matching branch.
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Gson's FutureTypeAdapter used before its delegate is set.
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
