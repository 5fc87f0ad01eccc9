/*
 * Wraps one value so that equality and hashing follow that value, and provides a sentinel object
 * that stands in for null.
 */
package unnamed;

public final class BoxedValue {
    public static final un nullSentinel = new un();
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }

    public static final Object nullIfSentinel(Object value) {
        // Any instance of un, including nullSentinel, maps back to null, and every other value
        // passes through unchanged.
        return (value instanceof un) ? null : value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BoxedValue) {
            Object otherValue = ((BoxedValue) other).value;
            if (kz0.u(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Values of type tn print with their own toString, and all others print as Value(x).
        return (obj instanceof tn) ? ((tn) obj).toString()
                : "Value(" + obj + ")";
    }
}
