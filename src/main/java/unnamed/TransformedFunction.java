/*
 * Double transform built from a shared owner's inner and outer functions and its lower and upper
 * bounds; mode 0 clamps after inner, and any other mode clamps before outer.
 */
package unnamed;

public final class TransformedFunction implements DoubleTransform {

    public final int mode;

    public final TransformOwner owner;

    @Override
    public final double transform(double value) {
        int mode = this.mode;
        // The bounds and functions are read from owner on every call rather than kept in this
        // object.
        TransformOwner owner = this.owner;
        switch (mode) {
            // Clamp the result of the inner transform.
            case 0:
                return Ranges.clamp(
                    owner.inner.transform(value),
                    owner.lower,
                    owner.upper
                );
            // Clamp the input before the outer transform.
            default:
                return owner.outer.transform(
                    Ranges.clamp(
                        value,
                        owner.lower,
                        owner.upper
                    )
                );
        }
    }

    public TransformedFunction(
        TransformOwner owner,
        int mode
    ) {
        this.mode = mode;
        this.owner = owner;
    }
}
