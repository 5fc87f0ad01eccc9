package unnamed;

/**
 * The outlined data-class steps under another name: the same as DataClassSupport.
 */
public final class DataClassHelpers {
    public static int hashDouble(double value, int hash, int factor) {
        return DataClassSupport.hashDouble(value, hash, factor);
    }

    public static int hashLong(int hash, int factor, long value) {
        return DataClassSupport.hashLong(hash, factor, value);
    }

    public static void appendDouble(StringBuilder builder, String label, double value, String nextLabel) {
        DataClassSupport.appendField(builder, label, value, nextLabel);
    }
}
