package unnamed;

/**
 * Outlined step of generated data-class hashCode.
 */
public final class HashHelper {
    public static int addLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
