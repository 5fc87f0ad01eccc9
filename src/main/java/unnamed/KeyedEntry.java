package unnamed;

/**
 * Marks an entry kept under a key.
 */
public interface KeyedEntry {
}
