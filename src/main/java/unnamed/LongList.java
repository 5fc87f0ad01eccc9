/*
 * A growable list of primitive longs. Only the first size entries of the backing array are live.
 * It supports appending, element-wise equality, an additive hash and a bracketed text form.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] values;

    public LongList(final int n) {
        long[] values;
        // A capacity of 0 shares the empty constant array; the first add then allocates one slot.
        if (n == 0) {
            values = ContainerHelpersKt.EMPTY_LONGS;
        }
        else {
            values = new long[n];
        }
        this.values = values;
    }

    public final void add(final long n) {
        final int size = this.size;
        final long[] values = this.values;
        // Growth example: a full capacity of 16 grows to max(17, 24) = 24, and a capacity of 0
        // grows to max(1, 0) = 1.
        if (values.length < size + 1) {
            this.values = Arrays.copyOf(values, Math.max(size + 1, values.length * 3 / 2));
        }
        this.values[this.size++] = n;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof LongList) {
            final LongList longList = (LongList)o;
            if (longList.size == this.size) {
                final long[] values = this.values;
                final long[] values2 = longList.values;
                final IntRange until = RangesKt.until(0, this.size);
                int first = until.getFirst();
                final int last = until.getLast();
                if (first <= last) {
                    // Only the first size entries are compared, so spare capacity never affects
                    // equality; two empty lists are equal.
                    while (values[first] == values2[first]) {
                        if (first == last) {
                            return true;
                        }
                        ++first;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final long[] values = this.values;
        final int size = this.size;
        int n = 0;
        for (int i = 0; i < size; ++i) {
            // Each element's hash is multiplied by 31 and summed, so order does not matter: [1, 2]
            // and [2, 1] both give 93.
            n += Long.hashCode(values[i]) * 31;
        }
        return n;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append((CharSequence)"[");
        final long[] values = this.values;
        for (int size = this.size, i = 0; i < size; ++i) {
            final long n = values[i];
            if (i == -1) {
                sb.append((CharSequence)"...");
                break;
            }
            if (i != 0) {
                sb.append((CharSequence)", ");
            }
            sb.append(n);
        }
        sb.append((CharSequence)"]");
        return sb.toString();
    }

    public LongList() {
        // The default capacity is 16.
        this(16);
    }
}
