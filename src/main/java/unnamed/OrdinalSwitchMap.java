/*
 * Builds a static int table, sized by Helpers.ordinalValues(9).length, that maps an index to a
 * 1-based number.
 */
package unnamed;

public abstract class OrdinalSwitchMap {
    public static final int[] MAPPING;

    static {
        int[] mapping = new int[Helpers.ordinalValues(9).length];
        try {
            // Indexes are filled in the order 0, 1, 6, 2, 3, 4, 5, 7, 8 with the numbers 1 to 9,
            // so index 6 gives 3 and index 2 gives 4; any slot not listed stays 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        MAPPING = mapping;
    }
}
