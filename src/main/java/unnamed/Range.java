package unnamed;

/** Allowed bounds of a number entry. */
public final class Range {
    public final double lower;
    public final double upper;

    public Range(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
