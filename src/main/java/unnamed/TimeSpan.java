/*
 * Value class over one long that holds two floats: the first in the high 32 bits, read by getX,
 * and the second in the low 32 bits, read by getY. The static helpers work on the raw long: pack
 * builds one, add and subtract work per component, and describe prints "(x, y) px/sec". equals and
 * hashCode compare raw bits, so components of 0.0f and -0.0f make unequal values.
 */
package unnamed;

public final class TimeSpan {
    public final long packed;

    public TimeSpan(long packed) {
        this.packed = packed;
    }

    /**
     * Mask bit 1 keeps self's first float instead of start, and bit 2 keeps self's second float
     * instead of end. Example: pack(0, 1.0f, 2.0f, 0) gives 0x3F80000040000000.
     */
    public static long pack(long self, float start, float end, int mask) {
        float x2 = (mask & 1) != 0 ? Float.intBitsToFloat((int)(self >> 32)) : start;
        float y2 = (mask & 2) != 0 ? Float.intBitsToFloat((int)(self & 0xFFFFFFFFL)) : end;
        // The 0xFFFFFFFFL mask stops sign extension: -1.0f has bits 0xBF800000, a negative int,
        // which without the mask would set every bit of the high half when ORed in.
        long xBits = Float.floatToRawIntBits(x2) & 0xFFFFFFFFL;
        long yBits = Float.floatToRawIntBits(y2) & 0xFFFFFFFFL;
        return (xBits << 32) | yBits;
    }

    public static final float getX(long self) {
        return Float.intBitsToFloat((int)(self >> 32));
    }

    public static final float getY(long self) {
        return Float.intBitsToFloat((int)(self & 0xFFFFFFFFL));
    }

    /**
     * Unpacks both pairs, subtracts first from first and second from second, and repacks with the
     * same masking as pack.
     */
    public static final long subtract(long self, long other) {
        float x = Float.intBitsToFloat((int)(self >> 32))
                - Float.intBitsToFloat((int)(other >> 32));
        float y = Float.intBitsToFloat((int)(self & 0xFFFFFFFFL))
                - Float.intBitsToFloat((int)(other & 0xFFFFFFFFL));
        long xBits = Float.floatToRawIntBits(x) & 0xFFFFFFFFL;
        long yBits = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (xBits << 32) | yBits;
    }

    public static final long add(long self, long other) {
        float x = Float.intBitsToFloat((int)(self >> 32))
                + Float.intBitsToFloat((int)(other >> 32));
        float y = Float.intBitsToFloat((int)(self & 0xFFFFFFFFL))
                + Float.intBitsToFloat((int)(other & 0xFFFFFFFFL));
        long xBits = Float.floatToRawIntBits(x) & 0xFFFFFFFFL;
        long yBits = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (xBits << 32) | yBits;
    }

    public static String describe(long self) {
        float x = getX(self);
        float y = getY(self);
        return "(" + x + ", " + y + ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TimeSpan)) return false;
        long otherPacked = ((TimeSpan) other).packed;
        return packed == otherPacked;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return describe(packed);
    }

    /** The packed pair, as Kotlin callers read a Velocity's value. */
    public final long getValue() {
        return packed;
    }
}
