/*
 * Set view over a map whose behaviour depends on e. With e = 0 the map is a cf: af iterates, size
 * is its g field, and other operations keep AbstractSet defaults. With e = 1 it views the entries
 * of a dl2 map, and add, contains, remove and clear act on that map. Any other e uses dl2 only for
 * iteration and size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class xe extends AbstractSet {
    public final int e;
    public final Map f;

    public xe(Map map, int kind) {
        e = kind;
        f = map;
    }

    @Override
    public boolean add(Object element) {
        switch (e) {
            case 1:
                {
                    Map.Entry entry = (Map.Entry) element;
                    boolean added;
                    // Only an entry that contains does not already find is written through g, with
                    // its key cast to Comparable.
                    if (!contains(entry)) {
                        ((dl2) f).g((Comparable) entry.getKey(), entry.getValue());
                        added = true;
                    } else {
                        added = false;
                    }
                    return added;
                }
            default:
                // Kinds other than 1 reach AbstractCollection.add, which throws
                // UnsupportedOperationException.
                return super.add(element);
        }
    }

    @Override
    public void clear() {
        switch (e) {
            case 1:
                ((dl2) f).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (e) {
            case 1:
                {
                    Map.Entry entry = (Map.Entry) element;
                    Object current = ((dl2) f).get(entry.getKey());
                    Object value = entry.getValue();
                    // A match is by identity or equals against the map's value for the key, so an
                    // entry with a null value counts as present when its key is absent.
                    return current == value || current != null && current.equals(value);
                }
            default:
                return super.contains(element);
        }
    }

    @Override
    public Iterator iterator() {
        int kind = this.e;
        Map map = this.f;
        switch (kind) {
            case 0:
                return new af((cf) map);
            default:
                return new fl2((dl2) map);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (e) {
            case 1:
                {
                    Map.Entry entry = (Map.Entry) element;
                    boolean removed;
                    // Removes by key only when the stored value matches the entry's, so an entry
                    // with a different value leaves the map unchanged.
                    if (contains(entry)) {
                        ((dl2) f).remove(entry.getKey());
                        removed = true;
                    } else {
                        removed = false;
                    }
                    return removed;
                }
            default:
                return super.remove(element);
        }
    }

    @Override
    public final int size() {
        int kind = this.e;
        Map map = this.f;
        switch (kind) {
            case 0:
                return ((cf) map).g;
            default:
                return ((dl2) map).size();
        }
    }
}
