/*
 * Prepared-statement cursor over SQL results that binds parameters by index, steps through rows
 * and reads typed column values.
 */
package unnamed;

public interface SqlCursor extends AutoCloseable {
    void bindText(int i, String str);

    boolean step();

    /**
     * Reads column 0 as a long; any nonzero value gives true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    /**
     * bindDouble and bindLong take the value first and the index second, unlike bindText and
     * bindNull.
     */
    void bindDouble(double d, int i);

    void bindNull(int i);

    void bindLong(long j, int i);

    void clearBindings();

    int getColumnCount();

    String getColumnName(int i);

    double getDouble(int i);

    long getLong(int i);

    boolean isNull(int i);

    String getText(int i);

    void reset();
}
