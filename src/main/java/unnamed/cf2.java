/*
 * Shared constants: a NaN pair, a wz2 built from two yb2 instances (7 and 8), two 0.01f floats
 * packed into one long, and an hn2 wrapping that packed value.
 */
package unnamed;

public abstract class cf2 {
    public static final sc a = new sc(Float.NaN, Float.NaN);
    public static final wz2 b;
    public static final long c;
    public static final hn2 d;

    static {
        yb2 forward = new yb2(7);
        yb2 backward = new yb2(8);
        b = new wz2(forward, backward);
        // two 0.01f values packed into one long
        c = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (((long) Float.floatToRawIntBits(0.01f)) & 4294967295L);
        d = new hn2(new hq1(c));
    }
}
