/*
 * Keeps a tree of ChildNode entries hanging from one root ParentNode, where each entry wraps a
 * Modifier.Node and the ids it was added for. addSubscriptions adds a path of nodes for one id and
 * shares a leading prefix with existing paths. dispatch runs the root's prepare step, a main pass
 * and a final pass over the top-level entries, and then the root's finish step. While dispatching
 * is true, unsubscribe and flush only record their work in deferredRemovals and the pending flags,
 * and dispatch applies that work once it has cleared the flag.
 */
package unnamed;

import java.util.List;

import androidx.collection.LongSparseArray;
import androidx.collection.MutableLongObjectMap;
import androidx.collection.MutableObjectList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.layout.LayoutCoordinates;

import unnamed.DependencyTrackerParts.ChildNode;
import unnamed.DependencyTrackerParts.NodeList;
import unnamed.DependencyTrackerParts.ParentNode;
import unnamed.DependencyTrackerParts.Producer;

/**
 * Tracks chains of attached nodes per timestamp and dispatches events through them.
 * Removals and updates requested during a dispatch are applied once it has finished.
 */
public final class DependencyTracker {
    public final LayoutCoordinates host;
    public final ParentNode rootNodes = new ParentNode();
    /**
     * Scratch map from an id to the entries touched for it in a live addSubscriptions call. It is
     * emptied at the end of every such call.
     */
    public final MutableLongObjectMap timedBuckets = new MutableLongObjectMap(10);

    /** Nodes whose removal was requested while a dispatch was running. */
    public final MutableObjectList deferredRemovals;

    /**
     * Set only while dispatch runs its passes. unsubscribe and flush check it to decide whether to
     * defer their work.
     */
    public boolean dispatching;

    /**
     * updatePending makes dispatch call flush afterwards, detachPending makes it unsubscribe every
     * node in deferredRemovals, and removePending makes it clear the root's children at the end.
     */
    public boolean updatePending;
    public boolean removePending;
    public boolean detachPending;

    public DependencyTracker(LayoutCoordinates host) {
        this.host = host;
        this.deferredRemovals = new MutableObjectList();
    }

    /**
     * Adds the attached nodes of {@code topLevel} as a chain under the root, reusing
     * matching entries as long as possible, and records the timestamp on each entry.
     */
    public final void addSubscriptions(long bucketTimestamp, List topLevel, boolean isFromLive) {
        ParentNode root = this.rootNodes;
        ParentNode parent = root;
        int len = topLevel.size();
        // Existing entries are reused until the first node without a match
        boolean reuseExisting = true;

        // For an existing chain A→B and input [A, C, D], A is found and reused. C is not among A's
        // children, so reuse stops there, and new entries C and D are chained under A and under C.
        for (int i = 0; i < len; i++) {
            Modifier.Node event = (Modifier.Node) topLevel.get(i);
            // Detached nodes are skipped without ending the chain, so the next attached node is
            // looked up under the same parent.
            if (!event.isAttached()){
                continue;
            }

            event.setDetachedListener$ui(new Producer(23, this, event));

            ChildNode prev = null;

            if (reuseExisting) {
                NodeList children = parent.children;
                Object[] items = children.items;
                int count = children.size;
                for (int j = 0; j < count; j++) {
                    ChildNode candidate = (ChildNode) items[j];
                    if (LongMath.areEqual(candidate.node, event)) {
                        prev = candidate;
                        break;
                    }
                }
                if (prev != null) {
                    prev.matched = true;
                } else {
                    reuseExisting = false;
                }
            }

            boolean created = prev == null;
            if (created) {
                prev = new ChildNode(event);
            }

            // Reused and new entries both record the id, so a shared prefix carries every id whose
            // path passes through it.
            prev.ids.add(bucketTimestamp);

            // In live mode each touched entry is also bucketed by id for the pruning pass below.
            if (isFromLive) {
                MutableObjectList bucket = (MutableObjectList) this.timedBuckets.get(bucketTimestamp);
                if (bucket == null) {
                    bucket = new MutableObjectList();
                    this.timedBuckets.put(bucketTimestamp, bucket);
                }
                bucket.add(prev);
            }

            // Once one entry has been created, every later node in the input is also new and is
            // nested under the previous one.
            if (created) {
                parent.children.add(prev);
            }

            parent = prev;
        }

        if (isFromLive) {
            // Let every entry under the root prune itself against the recorded buckets
            MutableLongObjectMap b = this.timedBuckets;
            long[] memory = b.keys;
            Object[] array = b.values;
            long[] i = b.metadata;
            // Metadata is read in groups of 8 bytes, one byte per slot, and i2 is the index of the
            // last group to scan.
            int i2 = i.length - 2;

            if (i2 >= 0) {
                int i3 = 0;
                while (true) {
                    long id = i[i3];
                    // A metadata byte below 0x80 marks an occupied slot
                    if ((~id << 7 & id & -9187201950435737472L) != -9187201950435737472L) {
                        // i4 is 8 for every group before the last and 7 for the last group,
                        // because when i3 equals i2, ~0 >>> 31 is 1. The break after a short group
                        // ends the scan.
                        int i4 = 8 - (~(i3 - i2) >>> 31);
                        for (int i5 = 0; i5 < i4; i5++) {
                            if ((id & 255) < 128) {
                                // The slot index is group * 8 + byte position. For example, group
                                // 1, byte 2 gives slot 10.
                                int i6 = (i3 << 3) + i5;
                                long key = memory[i6];
                                MutableObjectList data = (MutableObjectList) array[i6];
                                NodeList eventDuration = root.children;
                                Object[] eventDurations = eventDuration.items;
                                int size = eventDuration.size;
                                // Every top-level entry receives each bucket, not only the entries
                                // on the path just added.
                                for (int j = 0; j < size; j++) {
                                    ((ChildNode) eventDurations[j]).retain(key, data);
                                }
                            }
                            id >>= 8;
                        }
                        if (i4 != 8) {
                            break;
                        }
                    }
                    if (i3 == i2) {
                        break;
                    }
                    i3++;
                }
            }
        }

        this.timedBuckets.clear();
    }

    /**
     * Dispatches the event through all tracked entries, then applies the work that was
     * deferred during the dispatch. Returns whether any entry reported a dispatch.
     */
    public final boolean dispatch(InternalPointerEvent processedTimeline, boolean hasEarlyUpdates) {
        LongSparseArray subscriber = processedTimeline.getChanges();
        LayoutCoordinates host = this.host;
        ParentNode rootListener = this.rootNodes;
        // If prepare reports nothing to deliver, the method returns false before dispatching is
        // set, so no deferred work runs.
        boolean eventFired = rootListener.prepare(subscriber, host, processedTimeline, hasEarlyUpdates);
        NodeList subscribedEvents = rootListener.children;
        if (!eventFired) {
            return false;
        } else {
            this.dispatching = true;

            // Every entry is visited, even after one has reported a dispatch
            Object[] elements = subscribedEvents.items;
            int count = subscribedEvents.size;
            boolean hasRegularEvent = false;
            for (int i = 0; i < count; i++) {
                boolean isRegular = ((ChildNode) elements[i])
                        .dispatchMain(processedTimeline, hasEarlyUpdates);

                if (isRegular || hasRegularEvent) {
                    hasRegularEvent = true;
                }
            }
            // The final pass starts only after the main pass has reached every entry.
            Object[] elements2 = subscribedEvents.items;
            int count2 = subscribedEvents.size;
            boolean hasOnly = false;
            for (int i = 0; i < count2; i++) {
                boolean isOnly = ((ChildNode) elements2[i])
                        .dispatchFinal(processedTimeline);

                if (isOnly || hasOnly) {
                    hasOnly = true;
                }
            }

            rootListener.finish(processedTimeline);

            // The result is true if either pass reported true. For example, main false and final
            // true makes pureLiveOnly true, so the method returns true.
            boolean pureLiveOnly = !hasRegularEvent && hasOnly;

            // dispatching is cleared before the deferred work, so the unsubscribe and flush calls
            // below act at once instead of deferring again.
            this.dispatching = false;

            // Deferred removals are applied before a deferred flush.
            if (this.detachPending) {
                this.detachPending = false;

                MutableObjectList removals = this.deferredRemovals;
                int size = removals._size;
                for (int i = 0; i < size; i++) {
                    this.unsubscribe((Modifier.Node) removals.get(i));
                }
                removals.clear();
            }

            if (this.updatePending) {
                this.updatePending = false;
                this.flush();
            }

            if (this.removePending) {
                this.removePending = false;
                rootListener.children.clear();
            }
            return hasRegularEvent || pureLiveOnly;
        }
    }

    /**
     * Cancels all tracked entries and clears them, or defers this while dispatching.
     */
    public final void flush() {
        // During a dispatch only the flag is set, and dispatch calls flush again when it ends.
        if (dispatching) {
            updatePending = true;
        } else {
            ParentNode rootListener = this.rootNodes;
            NodeList subscribedEvents = rootListener.children;
            Object[] elements = subscribedEvents.items;
            int count = subscribedEvents.size;
            // Each top-level entry is cancelled before the children list is cleared.
            for (int i = 0; i < count; i++) {
                ((ChildNode) elements[i]).cancel();
            }
            if (this.removePending) {
                this.removePending = true;
            } else {
                rootListener.children.clear();
            }
        }
    }

    /**
     * Removes and cancels every entry that wraps event, at any depth. During a dispatch the node
     * is queued in deferredRemovals instead.
     */
    public final void unsubscribe(Modifier.Node event) {
        if (this.dispatching) {
            this.detachPending = true;
            MutableObjectList var = this.deferredRemovals;
            var.add(event);
        } else {
            ParentNode rootListener = this.rootNodes;
            // Depth-first walk over all entries, removing and cancelling those for the node
            MutableObjectList nodes = rootListener.stack;

            // The root's stack is reused as the work list, so it is cleared first.
            nodes.clear();
            nodes.add(rootListener);

            while (nodes.isNotEmpty()) {
                ParentNode n = (ParentNode) nodes.removeAt(nodes._size - 1);
                int index = 0;
                while (true) {
                    NodeList subscribedEvents = n.children;
                    int size2 = subscribedEvents.size;
                    if (index >= size2) {
                        break;
                    }

                    ChildNode subscriber = (ChildNode) subscribedEvents.items[index];

                    if (LongMath.areEqual(subscriber.node, event)) {
                        n.children.remove(subscriber);

                        subscriber.cancel();
                        // The index is not advanced after a removal, because the next entry has
                        // shifted into this position. A removed entry is not pushed, so its
                        // children are not searched.
                        continue;
                    }

                    nodes.add(subscriber);
                    ++index;
                }
            }
        }
    }
}
