package unnamed;

/**
 * The owner of a pair of transfer functions and the range both are clamped to (as a colour space
 * keeps its opto-electronic and electro-optical functions and its component bounds).
 */
public final class TransformOwner {
    public final DoubleTransform inner;
    public final DoubleTransform outer;
    public final double lower;
    public final double upper;

    public TransformOwner(DoubleTransform inner, DoubleTransform outer, double lower, double upper) {
        this.inner = inner;
        this.outer = outer;
        this.lower = lower;
        this.upper = upper;
    }
}
