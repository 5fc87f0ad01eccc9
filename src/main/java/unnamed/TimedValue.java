/*
 * Compose snapshot state record holding a single value. assign copies another record's value, and
 * each create makes a new record with the same value for a snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimedValue extends StateRecord {

    public Object value;

    public TimedValue(long time, Object value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord other) {
        other.getClass();
        // The cast requires other to be a TimedValue. Only the reference is copied.
        value = ((TimedValue) other).value;
    }

    @Override
    public final StateRecord create(long time) {
        // The new record shares the value reference and takes the given snapshot id.
        return new TimedValue(time, value);
    }

    // A record for the current snapshot, sharing the same value reference.
    @Override
    public final StateRecord create() {
        return new TimedValue(SnapshotKt.currentSnapshot().getSnapshotId(), value);
    }
}
