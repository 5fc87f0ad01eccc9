/*
 * Tracks alignment-line values for one layout owner and passes invalidation up the owner chain.
 * snapshot clears the cache, runs a visitor built on this tracker over each child, merges in the
 * inner scope's own values, and then sets valid to false. accumulate walks outward through
 * wrappedBy scopes to move a line position into the owner's coordinates, then merges the result
 * into the cache. mode selects the data source: 0 reads each scope's measure result and layer
 * transform, and any other value reads its lookahead result and position. invalidate and
 * updateDelegate use the four request flags to ask for remeasure or relayout and to choose the
 * delegate owner.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import unnamed.ValueTrackerParts.*;
import unnamed.ValueTrackerParts.FrameTimeHolder;
import unnamed.ValueTrackerParts.LayoutOwner;
import unnamed.ValueTrackerParts.Scope;

public final class ValueTracker {
    public final int mode;
    public final LayoutOwner owner;
    /**
     * True on construction and after invalidate, false after snapshot.
     */
    public boolean valid;
    /**
     * Maps alignment keys to merged integer positions.
     */
    public final HashMap cache;
    public LayoutOwner delegate;
    public boolean invalidatesSelf;
    public boolean layoutSelf;
    public boolean layoutParent;
    public boolean invalidatesParent;
    public boolean layoutOnChange;

    public ValueTracker(LayoutOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.valid = true;
        this.cache = new HashMap();
    }

    /**
     * Refreshes the delegate before answering, so this call can change the delegate field.
     */
    public final boolean hasDelegate() {
        updateDelegate();
        return delegate != null;
    }

    public final boolean isDirty() {
        // Only these four flags count; layoutParent does not make the tracker dirty.
        return invalidatesParent || layoutOnChange || invalidatesSelf || layoutSelf;
    }

    public final void snapshot() {
        HashMap hashMap = cache;
        // Clearing first keeps values from an earlier pass out of the merge; putAll runs after the
        // children, so where both supply a key, the inner scope's value replaces the child's.
        hashMap.clear();
        ArgFunction visitor = new ArgFunction(3, this);
        LayoutOwner layoutOwner = owner;
        layoutOwner.forEachChild(visitor);
        hashMap.putAll(getValueMap(layoutOwner.innerScope()));
        valid = false;
    }

    public final void accumulate(AlignmentKey record, int change, Scope fromOwnerScope) {
        // Packs the position as float bits into both halves, so x and y start equal; e.g. change 5
        // gives (5.0, 5.0), and only the axis for the key kind is read at the end.
        float start = change;
        long xBits = Float.floatToRawIntBits(start);
        long yBits = Float.floatToRawIntBits(start);
        long high = xBits << 32;
        long low = yBits & 4294967295L;
        Scope current = fromOwnerScope;
        while (true) {
            long acc = high | low;
            while (true) {
                // Mode 0 applies the scope's layer matrix unless it is the identity and then adds
                // the scope's position; other modes turn the int halves of the lookahead position
                // into floats and add them.
                switch (mode) {
                    case 0: {
                        LayerRef layerRef = current.layer;
                        if (layerRef != null) {
                            MatrixLayer layer = (MatrixLayer) layerRef;
                            float[] matrix = layer.matrix();
                            if (!layer.identity) {
                                acc = MatrixMath.mapPoint(acc, matrix);
                            }
                        }
                        acc = Offsets.plus(acc, current.position);
                        break;
                    }
                    default: {
                        LookaheadScope lookahead = current.lookahead();
                        lookahead.getClass();
                        long position = lookahead.position;
                        long xPart = Float.floatToRawIntBits((int) (position >> 32));
                        acc = FrameTimeHolder.plus(Float.floatToRawIntBits((int) (position & 4294967295L)) & 4294967295L | xPart << 32, acc);
                        break;
                    }
                }
                // Steps outward; getClass throws if the chain ends before it reaches the owner's
                // inner scope.
                current = current.wrappedBy;
                current.getClass();
                if (!current.equals(this.owner.innerScope())) {
                    // If an intermediate scope reports this key itself, its value replaces the sum
                    // so far; the outer loop rebuilds acc from it and keeps walking from that
                    // scope.
                    if (getValueMap(current).containsKey(record)) {
                        // Restart from the value this scope reports for the line
                        float prev = getValue(current, record);
                        long prevXBits = Float.floatToRawIntBits(prev);
                        long prevYBits = Float.floatToRawIntBits(prev);
                        high = prevXBits << 32;
                        low = prevYBits & 4294967295L;
                        break;
                    }
                    continue;
                }
                // Horizontal keys read the low half and other keys the high half, rounded to the
                // nearest int; e.g. 12.6 becomes 13.
                float currMilli = record instanceof HorizontalKey ? Float.intBitsToFloat((int) (acc & 4294967295L)) : Float.intBitsToFloat((int) (acc >> 32));
                int currMicro = Math.round(currMilli);
                HashMap hashMap = this.cache;
                // An existing entry is combined with the new value by the key's merger, with the
                // stored value first; e.g. a min merger keeps 10 when given 10 and 13.
                if (hashMap.containsKey(record)) {
                    int origMicro = ((Number) MapLookups.getValue(record, hashMap)).intValue();
                    HorizontalKey policy = AlignmentKeys.FIRST;
                    int policy2 = currMicro;
                    currMicro = ((Number) record.merger.apply(origMicro, policy2)).intValue();
                }
                hashMap.put(record, currMicro);
                return;
            }
        }
    }

    public final void invalidate() {
        valid = true;
        LayoutOwner layoutOwner = owner;
        LayoutOwner p = layoutOwner.parentOwner();
        if (p == null) {
            return;
        }
        // The parent is asked to remeasure, or otherwise to relayout, then the owner makes its own
        // requests, and the parent's tracker repeats this until an owner with no parent is
        // reached.
        if (invalidatesParent) {
            p.requestRemeasure();
        } else if (layoutOnChange || layoutParent) {
            p.requestLayout();
        }
        if (invalidatesSelf) {
            layoutOwner.requestRemeasure();
        }
        if (layoutSelf) {
            layoutOwner.requestLayout();
        }
        p.tracker().invalidate();
    }

    public final Map getValueMap(Scope scope) {
        // Other modes need a lookahead scope, and getClass throws NullPointerException if there is
        // none.
        switch (mode) {
            case 0:
                return scope.measureResult().alignmentLines();
            default: {
                LookaheadScope lookahead = scope.lookahead();
                lookahead.getClass();
                return lookahead.measureResult().alignmentLines();
            }
        }
    }

    public final int getValue(Scope scope, AlignmentKey record) {
        switch (mode) {
            case 0:
                return scope.alignmentValue(record);
            default: {
                MeasuredScope measured = scope.lookahead();
                measured.getClass();
                return measured.alignmentValue(record);
            }
        }
    }

    public final void updateDelegate() {
        // The delegate is this owner if it is dirty, otherwise the parent's delegate if that one
        // is dirty. Failing both, a previous delegate that is null or still dirty is kept, and a
        // clean one is replaced by its parent's refreshed delegate or null.
        boolean dirty = isDirty();
        LayoutOwner candidate = owner;
        if (!dirty) {
            LayoutOwner p = candidate.parentOwner();
            if (p == null) {
                return;
            }
            candidate = p.tracker().delegate;
            if (candidate == null || !candidate.tracker().isDirty()) {
                LayoutOwner previous = this.delegate;
                if (previous == null || previous.tracker().isDirty()) {
                    return;
                }
                // Refreshes the previous delegate's parent first so that the delegate read below
                // is up to date.
                LayoutOwner p2 = previous.parentOwner();
                if (p2 != null) {
                    ValueTracker parentTracker = p2.tracker();
                    if (parentTracker != null) {
                        parentTracker.updateDelegate();
                    }
                }
                LayoutOwner p3 = previous.parentOwner();
                if (p3 != null) {
                    ValueTracker parentTracker = p3.tracker();
                    if (parentTracker != null) {
                        candidate = parentTracker.delegate;
                    } else {
                        candidate = null;
                    }
                } else {
                    candidate = null;
                }
            }
        }
        this.delegate = candidate;
    }
}
