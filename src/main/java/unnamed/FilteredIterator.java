/*
 * Lazy read-only iterator that filters another iterator in one of two modes, chosen by the
 * constructor. The KeyedFilter mode yields only the elements whose predicate test is false. The
 * ValuedFilter mode yields elements only while the predicate holds, and stops at the first element
 * that fails. Both modes use the same state field to look ahead by one element: -1 means nothing
 * is fetched yet, 1 means nextValue holds the next element, and 0 means the iterator is finished.
 * hasNext and next fetch only from state -1, and next resets the state to -1 after handing out a
 * value.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator, LongSetLike {
    public final FilterSource source;
    public final Iterator iterator;
    public Object nextValue;
    /**
     * -1 means nothing is fetched yet, 1 means nextValue holds an element, and 0 means the
     * iterator is exhausted. State 0 is never left again.
     */
    public int state;
    /**
     * 0 is the KeyedFilter (reject) mode and 1 is the ValuedFilter (take-while) mode. hasNext and
     * next branch on this value.
     */
    public final int kind;

    public FilteredIterator(KeyedFilter keyedfilter) {
        this.kind = 0;
        this.source = keyedfilter;
        ValuedFilter collection = (ValuedFilter) keyedfilter.collection;
        // The KeyedFilter's collection is cast to ValuedFilter and wrapped. In this mode the
        // elements therefore come out of a take-while iterator before they are filtered again.
        iterator = new ValuedFilterIterator(collection);
        state = -1;
    }

    // Advances to the next element the predicate rejects.
    public void fetchKeyed()
    {
        KeyedFilter filter = (KeyedFilter) source;
        Iterator iterator1 = iterator;
        do
        {
            if(!iterator1.hasNext())
                break;
            Object t = iterator1.next();
            if(!(Boolean)((FilterFunction)filter.predicate).test(t))
            {
                nextValue = t;
                state = 1;
                return;
            }
        } while(true);
        // The source has run out with no rejected element left. Because fetches run only from
        // state -1, hasNext keeps returning false from here on.
        state = 0;
    }

    // Takes the next element only while the predicate accepts it.
    public void fetchValued()
    {
        Iterator iterator1 = iterator;
        if(iterator1.hasNext())
        {
            Object t = iterator1.next();
            if((Boolean)((ValuedFilter)source).predicate.test(t))
            {
                state = 1;
                nextValue = t;
                return;
            }
        }
        // This is reached when the source is empty or the first failing element is read. That
        // element is consumed and dropped, and iteration ends for good. For example, with the
        // predicate x < 3 over 1, 2, 5, 1, the iterator yields 1 and 2 and then stops.
        state = 0;
    }

    public FilteredIterator(ValuedFilter valuedfilter) {
        this.kind = 1;
        this.source = valuedfilter;

        iterator = valuedfilter.collection.iterator();
        state = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1)
                {
                    fetchKeyed();
                }
                return state == 1;
            default:
                if (this.state == -1)
                {
                    fetchValued();
                }
                return state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    fetchKeyed();
                }

                if (this.state != 0) {
                    Object t = this.nextValue;
                    // Clearing nextValue drops the reference, and state -1 makes the next hasNext
                    // or next call fetch a new element.
                    nextValue = null;
                    state = -1;
                    return t;
                } else {
                    // State 0 means exhausted, so calling next past the end throws instead of
                    // returning a value.
                    AnchorCalculator.throwNoSuchElement();
                    return null;
                }

            default:
                if (this.state == -1) {
                    fetchValued();
                }

                if (this.state != 0) {
                    Object t = this.nextValue;
                    nextValue = null;
                    state = -1;
                    return t;
                } else {
                    AnchorCalculator.throwNoSuchElement();
                    return null;
                }
        }
    }

    @Override
    public final void remove() {
        // Both modes are read-only, so remove always throws whatever the kind.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
