package unnamed;

/**
 * Outlined steps of generated data-class hashCode and toString.
 */
public final class DataClassHelpers {
    public static int hashDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void appendDouble(StringBuilder builder, String label, double value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
