/*
 * Gives ArrayHashMap a live view that reads and removes through the map itself, with no copying.
 * Reads, clear and removals act on the backing map, while add and addAll always throw
 * UnsupportedOperationException. Each mutation first calls the map's checkIsMutable. Entry views
 * match on both key and value, and key views match on the key only.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// kind 0 is a view of the map's entries, any other kind a view of its keys
public final class HashMapView extends MutableCollectionBase {
    public final int kind;
    public final ArrayHashMap map;

    public HashMapView(ArrayHashMap arrayHashMap, int i) {
        super(0);
        this.kind = i;
        this.map = arrayHashMap;
    }

    @Override
    public final boolean add(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int i = this.kind;
        collection.getClass();
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        // Both kinds empty the whole backing map.
        int i = this.kind;
        ArrayHashMap arrayHashMap = this.map;
        switch (i) {
            case 0:
                arrayHashMap.clear();
                return;
            default:
                arrayHashMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        ArrayHashMap arrayHashMap = this.map;
        switch (i) {
            case 0:
                // An entry is contained only when its key is found and the stored value equals the
                // entry's value by Checks.areEqual. Anything that is not a Map.Entry gives false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    arrayHashMap.getClass();
                    int g = arrayHashMap.findKey(entry.getKey());
                    if (g >= 0) {
                        Object[] objArr = arrayHashMap.valuesArray;
                        objArr.getClass();
                        if (Checks.areEqual(objArr[g], entry.getValue())) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return arrayHashMap.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Entry views check the whole collection against the map in one call; key views
                // use the base class's per-element check.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = this.kind;
        ArrayHashMap arrayHashMap = this.map;
        switch (i) {
            case 0:
                return arrayHashMap.isEmpty();
            default:
                return arrayHashMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        ArrayHashMap arrayHashMap = this.map;
        switch (i) {
            case 0:
                arrayHashMap.getClass();
                // The second argument picks the iterator mode: 0 yields entries and 1 yields keys,
                // matching this view's kind.
                return new MapIterator(arrayHashMap, 0);
            default:
                arrayHashMap.getClass();
                return new MapIterator(arrayHashMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        ArrayHashMap arrayHashMap = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    arrayHashMap.getClass();
                    // The mutability check comes before the lookup, so a read-only map fails even
                    // when nothing would be removed.
                    arrayHashMap.checkIsMutable();
                    int g = arrayHashMap.findKey(entry.getKey());
                    if (g >= 0) {
                        Object[] objArr = arrayHashMap.valuesArray;
                        objArr.getClass();
                        if (Checks.areEqual(objArr[g], entry.getValue())) {
                            // Removal happens only when both key and value match; a matching key
                            // with a different value leaves the map unchanged and gives false.
                            arrayHashMap.removeEntryAt(g);
                            return true;
                        }
                    }
                }
                return false;
            default:
                arrayHashMap.checkIsMutable();
                // A key view removes by key alone; a negative index from findKey means absent.
                int g2 = arrayHashMap.findKey(obj);
                if (g2 < 0) {
                    return false;
                }
                arrayHashMap.removeEntryAt(g2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.kind;
        ArrayHashMap arrayHashMap = this.map;
        collection.getClass();
        switch (i) {
            case 0:
                arrayHashMap.checkIsMutable();
                // After the mutability check, bulk removal and retention fall to the base class's
                // element-by-element handling.
                return super.removeAll(collection);
            default:
                arrayHashMap.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.kind;
        ArrayHashMap arrayHashMap = this.map;
        collection.getClass();
        switch (i) {
            case 0:
                arrayHashMap.checkIsMutable();
                return super.retainAll(collection);
            default:
                arrayHashMap.checkIsMutable();
                return super.retainAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both kinds report the map's entry count, since each entry has exactly one key.
                return this.map.entryCount;
            default:
                return this.map.entryCount;
        }
    }
}
