package unnamed;

import androidx.collection.MutableScatterMap;

/** Values observed under a lock; their callbacks run when a change touches them. */
public final class Tracker {
    public final Object lock = new Object();
    public final MutableScatterMap values = new MutableScatterMap();
}
