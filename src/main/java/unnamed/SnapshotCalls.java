package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Snapshot.makeCurrent and restoreCurrent, internal to the Compose runtime; Java reaches them. */
public final class SnapshotCalls {
    public static Snapshot makeCurrent(Snapshot snapshot) {
        return snapshot.makeCurrent();
    }

    public static void restoreCurrent(Snapshot snapshot, Snapshot previous) {
        snapshot.restoreCurrent(previous);
    }
}
