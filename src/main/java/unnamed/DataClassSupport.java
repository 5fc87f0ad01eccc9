package unnamed;

/**
 * Outlined steps of generated data-class hashCode and toString.
 */
public final class DataClassSupport {
    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static void appendField(StringBuilder builder, String label, double value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
