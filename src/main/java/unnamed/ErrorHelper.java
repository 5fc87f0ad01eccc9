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
}
