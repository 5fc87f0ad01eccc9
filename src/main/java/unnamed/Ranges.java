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
}
