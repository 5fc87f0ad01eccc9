package unnamed;

/**
 * Outlined helpers shared by several classes.
 */
public final class MathHelper {
    /** One step of a generated hashCode: adds value to hash, then multiplies. */
    public static int addMultiplied(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Thrown where a list known to be empty still yields an element. */
    public static RuntimeException unexpectedElement(java.util.Iterator iterator) {
        return new IllegalStateException("Unexpected element " + iterator.next());
    }

    /** prefix + value + suffix, as a data class's toString builds it. */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
