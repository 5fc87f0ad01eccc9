/*
 * Immutable wrapper around one LockFreeLinkedListNode that prints as Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
    public final LockFreeLinkedListNode item;

    public RemovedItem(LockFreeLinkedListNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }
}
