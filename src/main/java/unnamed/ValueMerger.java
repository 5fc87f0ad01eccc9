/*
 * Holds the head of a state-record chain and offers a merge hook. The default merge returns null.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface ValueMerger {
    public abstract StateRecord getHead();

    public abstract void setHead(StateRecord value);

    default StateRecord merge(StateRecord current1, StateRecord accumulated, StateRecord current0) {
        return null;
    }
}
