/*
 * Holds a snapshot state starting at LongValue(0) with structural equality, so writing an equal
 * value is not counted as a change, together with an event queue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolderImpl implements StateHolder {
    public final MutableState state = SnapshotStateKt.mutableStateOf(new LongValue(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final EventQueue events = new EventQueue();
}
