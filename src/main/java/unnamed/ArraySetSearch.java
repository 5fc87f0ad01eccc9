package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import java.util.ConcurrentModificationException;

/**
 * Lookup in an ArraySet's parallel arrays, as androidx.collection's ArraySet does it.
 */
public final class ArraySetSearch {
    /**
     * Index of key (whose hash code is hash), or the bitwise complement of where it would go.
     */
    public static int indexOf(ArraySet set, Object key, int hash) {
        int n = set.size;
        if (n == 0) {
            return ~0;
        }
        int index;
        try {
            index = ContainerHelpersKt.binarySearch(set.hashes, n, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0 || ContainerHelpersKt.equal(key, set.values[index])) {
            return index;
        }
        // Several keys may share the hash: look on both sides of the match.
        int end = index + 1;
        for (; end < n && set.hashes[end] == hash; end++) {
            if (ContainerHelpersKt.equal(key, set.values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (ContainerHelpersKt.equal(key, set.values[i])) {
                return i;
            }
        }
        return ~end;
    }
}
