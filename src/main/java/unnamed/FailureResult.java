/*
 * Failed result that holds a reason string; equality, hash code and text form all come from that
 * reason, so two failures with equal reasons are equal.
 */
package unnamed;

public final class FailureResult implements Result2 {
    public final String reason;

    public FailureResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        // A null reason makes this throw NullPointerException.
        return this == other || other instanceof FailureResult && this.reason.equals(((FailureResult) other).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return MathHelper.format("Failed(reason=", this.reason, ")");
    }
}
