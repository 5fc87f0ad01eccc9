package unnamed;

/**
 * Outlined helpers shared by several classes.
 */
public final class MathHelper {
    /** One step of a generated hashCode: adds value to hash, then multiplies. */
    public static int addMultiplied(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
