/*
 * Provides a shared empty float array. The static block that sets it up also sizes and marks a
 * hash-table metadata array for an empty table.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

import java.util.Arrays;

public abstract class FloatArrays {
    public static final float[] EMPTY_FLOAT_ARRAY;

    static {
        // Sets up hash table metadata for an empty table; only the empty array is kept
        long[] metadata = ScatterMapKt.EmptyGroup;
        int initialCapacity = ScatterMapKt.unloadedCapacity(0);
        int capacity;
        if (initialCapacity > 0) {
            capacity = Math.max(7, ScatterMapKt.normalizeCapacity(initialCapacity));
        } else {
            capacity = 0;
        }
        if (capacity != 0) {
            // Rounds capacity plus 15 down to a multiple of 8, then divides by 8. For example,
            // capacity 7 gives (22 & ~7) >> 3 = 2 long groups.
            int groupCount = (capacity + 15 & ~7) >> 3;
            metadata = new long[groupCount];
            Arrays.fill(metadata, 0, groupCount, -9187201950435737472L);
        }
        // slot picks the long that holds byte number capacity, and shift gives that byte's bit
        // offset; capacity 7 gives slot 0 and shift 56, the top byte.
        int slot = capacity >> 3;
        int shift = (capacity & 7) << 3;
        long group = metadata[slot];
        long sentinel = 255L << shift;
        metadata[slot] = group & ~sentinel | sentinel;
        float[] values = new float[capacity];
        float[] empty = new float[0];
        EMPTY_FLOAT_ARRAY = empty;
    }
}
