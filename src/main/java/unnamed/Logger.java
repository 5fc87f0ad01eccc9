package unnamed;

/** A rectangle test; the level picks it (18: the rectangles overlap, else the centre lies inside). */
public final class Logger {
    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    // A when over an enum met a value it doesn't list.
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Reports a failed check and goes on (DispatchLambda's node-type check). */
    public static void fail(String message) {
        android.util.Log.e("Compose", message);
    }
}
