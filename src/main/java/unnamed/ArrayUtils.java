package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array copies (copyInto, copyOfRange) as the copied collection code calls them.
 */
public final class ArrayUtils {
    // copyInto with destination offset and start left at 0: copies [0, end) to the front.
    public static void copyInts(int[] src, int[] dst, int unused, int end, int mask) {
        ArraysKt.copyInto(src, dst, 0, 0, end);
    }

    public static void copyObjects(Object[] src, Object[] dst, int unused, int end, int mask) {
        ArraysKt.copyInto(src, dst, 0, 0, end);
    }

    public static void copyIntsWithin(int[] src, int[] dst, int destOffset, int start, int end) {
        ArraysKt.copyInto(src, dst, destOffset, start, end);
    }

    public static void copyObjectsWithin(Object[] src, Object[] dst, int destOffset, int start, int end) {
        ArraysKt.copyInto(src, dst, destOffset, start, end);
    }

    public static Object[] copyObjectsOf(Object[] src, int from, int to) {
        return ArraysKt.copyOfRange(src, from, to);
    }
}
