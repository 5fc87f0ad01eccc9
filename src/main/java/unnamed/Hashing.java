package unnamed;

/**
 * Outlined step of generated data-class hashCode: add a boolean field's hash, then multiply.
 */
public final class Hashing {
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
