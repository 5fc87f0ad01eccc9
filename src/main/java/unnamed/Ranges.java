package unnamed;

import kotlin.ranges.RangesKt;

/** Clamping helpers, handed on to Kotlin's coerceIn. */
public final class Ranges {
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A packed text range (start high, end low) is collapsed. */
    public static boolean isEmpty(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** The larger end of a packed text range. */
    public static int end(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
