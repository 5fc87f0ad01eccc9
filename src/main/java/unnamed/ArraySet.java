package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMutableSet;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

/**
 * Set that keeps the hash codes of its elements in one array and the elements in a parallel array,
 * using less memory than a HashSet.
 */
public final class ArraySet implements Collection, Set, KMutableSet {

    // Capacity used when growing a set with fewer elements
    private static final int BASE_SIZE = 4;

    // Growth shift (~1.5x)
    private static final int GROWTH_SHIFT = 1;

    // Capacity used for small sets when growing or shrinking
    private static final int MIN_CAPACITY = 8;

    // Arrays shrink when the size falls below capacity / SHRINK_DIVISOR (if capacity > MIN_CAPACITY)
    private static final int SHRINK_DIVISOR = 3;

    // Array of element hash codes in ascending order
    public int[] hashes = ContainerHelpersKt.EMPTY_INTS;

    // Elements corresponding to stored hashes (matching indices)
    public Object[] values = ContainerHelpersKt.EMPTY_OBJECTS;

    // Current number of stored elements
    public int size;

    /**
     * A capacity of zero or below keeps the shared empty arrays, so nothing is allocated until the
     * first add.
     */
    public ArraySet(int capacity) {
        if (capacity > 0) {
            hashes = new int[capacity];
            values = new Object[capacity];
        }
    }

    /**
     * Removes the element at the specified index. Safely adjusts internal structures, handles resizing logic (shrink
     * when needed), and checks for concurrent modifications.
     *
     * @param index index of the element to remove
     * @return the removed element
     */
    public final Object removeAt(int index) {
        // Index must be below size. The array read only fails at or past capacity, so a wrong
        // index may return a stale or null slot.
        int previousSize = size;
        Object[] valueArray = values;
        Object removedValue = valueArray[index];

        // If only one element exists, clear everything (reset to empty arrays)
        if (previousSize <= 1) {
            // Removing the last element drops the capacity entirely and goes back to the shared
            // empty arrays.
            clear();
            return removedValue;
        }

        int newSize = previousSize - 1;
        int[] oldHashes = hashes;

        // If significant space is wasted and size is above minimum, shrink arrays
        if (oldHashes.length > MIN_CAPACITY && previousSize < oldHashes.length / SHRINK_DIVISOR) {
            // Determine new size for shrink
            int newCapacity = previousSize > MIN_CAPACITY ? previousSize + (previousSize >> 1) : MIN_CAPACITY;
            // The set shrinks when capacity is above 8 and the old size is below a third of it.
            // For example, capacity 48 with size 15 gives 15 + 7 = 22, and capacity 24 with size 7
            // gives 8.
            int[] newHashes = new int[newCapacity];
            hashes = newHashes;
            values = new Object[newCapacity];

            // Copy elements before index
            if (index > 0) {
                ArrayUtils.copyInts(oldHashes, hashes, 0, index, 6);
                ArrayUtils.copyObjects(valueArray, values, 0, index, 6);
            }

            // Copy elements after index
            if (index < newSize) {
                int nextIndex = index + 1;
                // Entries from index+1 up to the old size move down one slot into the new arrays,
                // which closes the gap.
                ArrayUtils.copyIntsWithin(oldHashes, hashes, index, nextIndex, previousSize);
                ArrayUtils.copyObjectsWithin(valueArray, values, index, nextIndex, previousSize);
            }
        } else {
            // Shift remaining elements left to fill the gap
            if (index < newSize) {
                int nextIndex = index + 1;
                // Same shift done in place within the existing arrays.
                ArrayUtils.copyIntsWithin(oldHashes, oldHashes, index, nextIndex, previousSize);
                Object[] valueArray2 = values;
                ArrayUtils.copyObjectsWithin(valueArray2, valueArray2, index, nextIndex, previousSize);
            }
            // Clear last slot for GC
            values[newSize] = null;
        }

        // Safety check for concurrent modification
        if (previousSize != size) throw new ConcurrentModificationException();
        // Size is written only after the arrays are consistent. The check before it only trips if
        // size changed during this call.
        size = newSize;

        return removedValue;
    }

    /**
     * Adds an element to the set if not already present. Maintains sorted order by hash for binary search.
     *
     * @return true if the element was added
     */
    @Override
    public final boolean add(Object element) {
        int originalSize = size;
        int index;
        int hash;

        // Compute hash and search insertion point
        if (element == null) {
            index = ArraySetSearch.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = element.hashCode();
            index = ArraySetSearch.indexOf(this, element, hash);
        }

        // If already present, return false
        if (index >= 0) return false;

        // Resolve insertion index
        int insertionIndex = ~index;
        // A negative search result encodes the insertion point, so ~(-3) gives slot 2. This keeps
        // hashes in ascending order for the search.
        int[] currentHashes = hashes;

        // If capacity is full, grow arrays
        if (originalSize >= currentHashes.length) {
            // Growth goes 0–3 → 4, 4–7 → 8, then by half again: 8 → 12, 12 → 18.
            int newCapacity = originalSize >= MIN_CAPACITY ? originalSize + (originalSize >> GROWTH_SHIFT) : (originalSize < BASE_SIZE ? BASE_SIZE : MIN_CAPACITY);

            Object[] currentValues = values;
            int[] newHashes = new int[newCapacity];
            hashes = newHashes;
            values = new Object[newCapacity];

            if (originalSize != size) {
                throw new ConcurrentModificationException();
            }

            if (newHashes.length != 0) {
                // The old arrays are full here, so copying their whole length copies exactly size
                // entries.
                ArrayUtils.copyInts(currentHashes, newHashes, 0, currentHashes.length, 6);
                ArrayUtils.copyObjects(currentValues, values, 0, currentValues.length, 6);
            }
        }

        // Shift elements to make space for insertion
        if (insertionIndex < originalSize) {
            int[] oldHashes = hashes;
            int nextIndex = insertionIndex + 1;
            // Entries from insertionIndex to the old size move up one slot, which frees
            // insertionIndex.
            ArrayUtils.copyIntsWithin(oldHashes, oldHashes, nextIndex, insertionIndex, originalSize);
            Object[] oldValues = values;
            ArrayUtils.copyObjectsWithin(oldValues, oldValues, nextIndex, insertionIndex, originalSize);
        }

        // Perform insert at the resolved index
        int currentSize = size;
        // Writes only if size is unchanged and the slot is inside the arrays; any other case
        // throws.
        if (originalSize == currentSize && insertionIndex < hashes.length) {
            hashes[insertionIndex] = hash;
            values[insertionIndex] = element;
            size = currentSize + 1;
            return true;
        }

        throw new ConcurrentModificationException();
    }

    /**
     * Adds all elements from the given collection. Pre-expands capacity efficiently.
     *
     * @return true if any elements were added
     */
    @Override
    public final boolean addAll(Collection elements) {
        boolean modified = false;
        // Throws NullPointerException for a null collection before anything changes.
        elements.getClass();

        int sizeBefore = size;
        // Sized for every incoming element without the growth factor, and duplicates are counted
        // too. For example, size 5 plus 10 incoming gives capacity 15.
        int neededCapacity = elements.size() + sizeBefore;
        int currentSize = size;
        int[] oldHashes = hashes;

        // Expand capacity if needed
        if (oldHashes.length < neededCapacity) {
            Object[] oldValues = values;
            int[] newHashes = new int[neededCapacity];
            hashes = newHashes;
            values = new Object[neededCapacity];

            if (currentSize > 0) {
                ArrayUtils.copyInts(oldHashes, newHashes, 0, currentSize, 6);
                ArrayUtils.copyObjects(oldValues, values, 0, size, 6);
            }
        }

        if (size != currentSize) {
            throw new ConcurrentModificationException();
        }

        // Insert each element
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            // Each element goes through add, so duplicates are skipped and hash order is kept.
            boolean result = add(iterator.next());
            modified |= result;
        }

        return modified;
    }

    /**
     * Removes all elements from the set. Resets internal arrays to shared empty arrays and resets size to zero.
     */
    @Override
    public final void clear() {
        // A set that is already empty keeps whatever arrays it has, including a capacity given to
        // the constructor.
        if (size != 0) {
            // Reset size to zero and replace internal arrays with shared empty instances
            hashes = ContainerHelpersKt.EMPTY_INTS;
            values = ContainerHelpersKt.EMPTY_OBJECTS;
            size = 0;
        }

        // Safety check for concurrent modification
        if (size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Checks whether the set contains the specified element. Looks the element up by its hash code.
     *
     * @param element element to check
     * @return true if the element is in the set
     */
    @Override
    public final boolean contains(Object element) {
        int index;

        // If the element is null, use hash code 0 and search accordingly
        if (element == null) {
            // Null is looked up with hash 0, the same value add stores for it.
            index = ArraySetSearch.indexOf(this, null, 0);
        } else {
            // Compute hash code and search using hash-aware search utility
            int hashCode = element.hashCode();
            index = ArraySetSearch.indexOf(this, element, hashCode);
        }

        // Positive index means the element exists
        return index >= 0;
    }

    /**
     * Checks if all elements in the given collection are present in this set.
     *
     * @param elements the collection of elements to check
     * @return true if all elements are contained in the set
     */
    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();

        // Iterate through each element and ensure it's contained in the set
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            // If any element is missing, return false immediately
            if (!contains(iterator.next())) {
                return false;
            }
        }

        // All elements are present
        return true;
    }

    /**
     * Compares this set with another object for equality. Uses reference equality, type check, size match, and
     * element-wise comparison.
     *
     * @return true if both sets contain the same elements
     */
    @Override
    public final boolean equals(Object other) {
        // Same reference equality
        if (this == other) return true;
        // Must be another Set
        if (!(other instanceof Set)) return false;

        // Must match size
        int size = this.size;
        // With sizes equal, finding every element of this set in the other one is enough for
        // equality.
        if (size != ((Set) other).size()) return false;

        // The other set's contains may reject null or a foreign type by throwing. That case counts
        // as not equal.
        try {
            int length = this.size;
            for (int i = 0; i < length; i++) {
                Object element = values[i];
                // Must contain each element from this in other
                if (!((Set) other).contains(element)) return false;
            }

            return true;
        } catch (NullPointerException | ClassCastException exception) {
            // Defensive fallback in case contains throws unexpectedly
            return false;
        }
    }

    /**
     * Computes the hash code for this set by summing the stored hash codes.
     *
     * @return sum of all hash codes in the set
     */
    @Override
    public final int hashCode() {
        // Sum of element hashes, with null counting as 0, added with int wraparound. For example,
        // hashes 3 and 5 give 8. The result does not depend on order.
        int hash = 0;

        int[] hashes = this.hashes;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            hash += hashes[i];
        }

        return hash;
    }

    /**
     * Checks whether the set is empty. A set is considered empty if its size is zero.
     *
     * @return true if this set contains no elements
     */
    @Override
    public final boolean isEmpty() {
        return size <= 0;
    }

    /**
     * Returns an iterator over the elements in this set.
     *
     * @return a new iterator for the internal element array
     */
    @Override
    public final Iterator iterator() {
        return new ElementIterator(this);
    }

    /**
     * Removes a single occurrence of the specified element from this set, if present. If the element is found, the
     * underlying array entry is removed accordingly.
     *
     * @param element the element to be removed from this collection, if present
     * @return true if the element was removed, false otherwise
     */
    @Override
    public final boolean remove(Object element) {
        int index;
        // If element is null, search for null explicitly
        if (element == null) {
            index = ArraySetSearch.indexOf(this, null, 0);
        } else {
            // Otherwise, calculate its hashCode and use it for optimized search
            int hash = element.hashCode();
            index = ArraySetSearch.indexOf(this, element, hash);
        }

        // If index is valid (>= 0), the element exists and we remove it using removeAt(index)
        if (index >= 0) {
            removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes all of this collection's elements that are also contained in the specified collection.
     *
     * @param elements the collection containing elements to be removed from this set
     * @return true if any elements were removed, false otherwise
     */
    @Override
    public final boolean removeAll(Collection elements) {
        // Throws on a null collection. Each removal may shrink the arrays.
        elements.getClass();
        boolean modified = false;

        // Iterate through each element in the specified collection
        for (Object element : elements) {
            // For each element, try to remove it from this set.
            // The `|=` ensures that `modified` will be true if `remove()` returns true at least once.
            modified |= remove(element);
        }

        // Return true if this set was modified as a result of the removeAll operation
        return modified;
    }

    /**
     * Retains only the elements in this collection that are contained in the specified collection.
     *
     * @param elements the collection containing elements to be retained in this collection
     * @return true if this collection was modified as a result of this call (i.e., if any element was removed)
     */
    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean modified = false;

        // Iterate through the array in reverse to allow safe removals
        for (int i = size - 1; -1 < i; --i) {
            // If the current element is NOT in the provided collection, remove it
            if (!CollectionsKt.contains((Iterable) elements, values[i])) {
                // removeAt only moves entries above i, so the entries still to visit keep their
                // indices. Each check scans the given collection.
                removeAt(i);
                modified = true;
            }
        }

        // Return true if this set was modified as a result of the retainAll operation
        return modified;
    }

    /**
     * Returns the number of elements currently stored in this object.
     *
     * @return the number of elements
     */
    @Override
    public final int size() {
        return size;
    }

    /**
     * Copies the internal array of values into the provided array. If the provided array is too small, a new array is
     * created via reflection.
     *
     * @param array the array to copy into, or create if needed
     * @return the array containing this object's values
     */
    @Override
    public final Object[] toArray(Object[] array) {
        // Throws on a null array.
        array.getClass();

        // Determine the number of elements that need to be copied
        int valuesSize = size;

        // If the provided array is too small, create a larger array using reflection based on its runtime type
        if (array.length < valuesSize) {
            // A new array keeps the runtime component type of the array passed in.
            Class type = array.getClass().getComponentType();
            array = (Object[]) Array.newInstance(type, valuesSize);
        } else if (array.length > valuesSize) {
            // A larger array gets null right after the last element, and later slots are left as
            // they are.
            array[valuesSize] = null;
        }

        ArrayUtils.copyObjectsWithin(values, array, 0, 0, size);
        return array;
    }

    @Override
    public final String toString() {
        if (isEmpty()) return "{}";

        // Estimate the initial capacity for the StringBuilder
        StringBuilder sb = new StringBuilder(size * 14);
        // The builder starts at about 14 characters per element.
        sb.append('{');

        int currentSize = size;
        for (int j = 0; j < currentSize; j++) {
            if (j > 0) sb.append(", ");

            Object element = values[j];
            // A set that contains itself prints a marker instead of recursing into its own
            // toString.
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }

        sb.append('}');
        return sb.toString();
    }

    /**
     * Creates and returns a new array containing all elements.
     *
     * @return the newly created array containing the elements.
     */
    @Override
    public final Object[] toArray() {
        // The result has exactly size entries, not the full capacity.
        return ArrayUtils.copyObjectsOf(values, 0, size);
    }
}
