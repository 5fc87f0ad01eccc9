package unnamed;

/**
 * Outlined steps of generated data-class hashCode: add a field's hash, then multiply.
 */
public final class HashSupport {
    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
