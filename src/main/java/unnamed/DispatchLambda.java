/*
 * One-argument transform whose kind picks one of three uses of a wrapped transform. Kind 0 tests a
 * gesture node's state, kind 1 takes a snapshot and records its id as open, and any other kind
 * passes a Long id straight through.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.Modifier.Node;

public final class DispatchLambda implements Transform {

    public final int kind;

    public final Transform delegate;

    public DispatchLambda(Transform transform, int i) {
        this.kind = i;
        this.delegate = transform;
    }

    @Override
    public final Object transform(Object obj) {
        int kind = this.kind;
        Transform transform = this.delegate;
        switch (kind) {
            case 0: {
                Node node = (Node) obj;
                // Any other node type is reported through Logger.fail, and null is returned if
                // that call comes back.
                if (!(node instanceof GestureNode)) {
                    Logger.fail("Node is not a GestureNode instance");
                    return null;
                }
                GestureState predicate = ((GestureNode) node).state;
                // Without a gesture state the node always matches.
                if (predicate == null) {
                    return true;
                }
                // For a node that has a state, the wrapped transform decides the match and must
                // return a Boolean.
                return ((Boolean) transform.transform(predicate)).booleanValue();
            }
            case 1: {
                SnapshotIdSet changeSet = (SnapshotIdSet) obj;
                Snapshot stateRecord = (Snapshot) transform.transform(changeSet);
                // The shared open-id set is replaced under Snapshots.lock, so concurrent callers
                // cannot overwrite each other's additions. set returns a new set, which is then
                // stored.
                synchronized (Snapshots.lock) {
                    Snapshots.openIds = Snapshots.openIds.set(stateRecord.getId());
                }
                return stateRecord;
            }
            default: {
                Long id = (Long) obj;
                // Null check on the id before it is handed on.
                id.getClass();
                return transform.transform(id);
            }
        }
    }
}
