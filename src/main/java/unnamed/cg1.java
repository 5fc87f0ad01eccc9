/*
 * A read-only collection whose behaviour depends on e. With 0 it exposes the groups of the regex
 * Matcher held in a be; any other value exposes the values of a PersistentHashMap. Size,
 * membership, emptiness and iteration each switch on e. For match groups, the size is groupCount +
 * 1, so group 0 (the whole match) is included, and a group that did not take part yields null. For
 * the map, iteration walks the trie using eight preallocated value iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchGroup;

public final class cg1 extends s {
    public final int e;

    public final Object f;

    public cg1(int i, Object obj) {
        super();
        this.e = i;
        this.f = obj;
    }

    /**
     * A group that did not take part has start -1, so until(-1, -1) begins below zero and null is
     * returned instead of a MatchGroup.
     */
    public MatchGroup b(int index) {
        Matcher matcher = (Matcher) ((be) this.f).f_2;
        IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));
        if (range.getFirst() >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(index)), range);
        }
        return null;
    }

    @Override
    public final int a() {
        switch (this.e) {
            case 0:
                return ((Matcher) ((be) this.f).f_2).groupCount() + 1;
            default:
                PersistentHashMap map = (PersistentHashMap) this.f;
                map.getClass();
                return map.size();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.e) {
            case 0:
                // A non-null object that is not a MatchGroup gives false. A null object is passed
                // on to the superclass check.
                return (obj == null ? false : !(obj instanceof MatchGroup)) ? false : super.contains((MatchGroup) obj);
            default:
                return ((PersistentHashMap) this.f).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.e) {
            case 0:
                // Never empty in match mode, because group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.e) {
            case 0:
                Object companion = IntRange.Companion;
                int size = a();
                IntRange indices = new IntRange(0, size - 1);
                // Maps each index from 0 to groupCount through b, so the iterator yields null for
                // groups that did not take part.
                return SequencesKt.map(CollectionsKt.asSequence(indices), (Function1) index -> b((Integer) index)).iterator();
            default:
                TrieNode node = ((PersistentHashMap) this.f).getNode$runtime();
                // One value iterator is preallocated per trie level, eight levels in all, for the
                // map iterator to walk nodes.
                TrieNodeBaseIterator[] path = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new TrieNodeValuesIterator();
                }
                return new PersistentHashMapBaseIterator(node, path) { };
        }
    }
}
