package unnamed;

import java.util.Iterator;

/**
 * Iterator of a MutableSetView: walks the backing scatter set through the library's own set
 * view, so remove() takes the element out of the backing set.
 */
public final class SetIterator implements Iterator {
    public final Iterator iterator;

    public SetIterator(MutableSetView view) {
        this.iterator = view.mutableBacking.asMutableSet().iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
