package unnamed;

/**
 * The sorted array map whose entries ArrayMapEntry holds: only its mutability check is read.
 */
public interface SortedEntryMap {
    // Throws UnsupportedOperationException once the map is made immutable.
    void ensureMutable();
}
