package unnamed;

/**
 * A record that pairs a value with the time passed to its parent.
 */
public final class TimedValue extends ValueRecord {

    public Object value;

    public TimedValue(long time, Object value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(ValueRecord other) {
        other.getClass();
        // Other must be a TimedValue; any other type fails the cast.
        value = ((TimedValue) other).value;
    }

    @Override
    public final ValueRecord withTime(long time) {
        // The new record shares the same value reference.
        return new TimedValue(time, value);
    }
}
