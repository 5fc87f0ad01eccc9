package unnamed;

/**
 * Outlined helpers shared by several classes.
 */
public final class Helpers {
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
