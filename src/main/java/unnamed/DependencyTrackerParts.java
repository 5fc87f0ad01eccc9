package unnamed;

import androidx.collection.LongSparseArray;
import androidx.collection.MutableObjectList;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.Node;
import androidx.compose.ui.input.pointer.NodeParent;
import androidx.compose.ui.input.pointer.util.PointerIdArray;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// DependencyTracker copies ui's HitPathTracker with NodeParent.removePointerInputModifierNode inlined;
// it reads the nodes' children, ids and match flag as fields and walks NodeParent's private stack, so it
// compiles against these shapes. Each ChildNode holds a real pointer Node and each NodeList mirrors its
// owner's real children, so the pointer passes themselves run in the real NodeParent/Node.
public final class DependencyTrackerParts {

    public static class ParentNode {
        public final NodeParent real;
        public final NodeList children;
        public final MutableObjectList stack = new MutableObjectList();

        public ParentNode() {
            this(new NodeParent());
        }

        ParentNode(NodeParent real) {
            this.real = real;
            this.children = new NodeList(real.getChildren());
        }

        /** buildCache, after the entries matched since the last pass are marked as in. */
        public final boolean prepare(LongSparseArray changes, LayoutCoordinates host, InternalPointerEvent event, boolean inBounds) {
            children.markMatched();
            return real.buildCache(changes, host, event, inBounds);
        }

        /** cleanUpHits, which drops real nodes left without pointers; the mirrors follow. */
        public final void finish(InternalPointerEvent event) {
            real.cleanUpHits(event);
            children.sync();
        }
    }

    public static final class ChildNode extends ParentNode {
        public final Modifier.Node node;
        public final PointerIdArray ids;
        public boolean matched;

        public ChildNode(Modifier.Node node) {
            super(new Node(node));
            this.node = node;
            this.ids = ((Node) real).getPointerIds();
        }

        /** removeInvalidPointerIdsAndChanges against the real nodes of the hit entries. */
        public void retain(long pointerId, MutableObjectList hits) {
            MutableObjectList hitNodes = new MutableObjectList(hits._size);
            for (int i = 0; i < hits._size; i++) {
                hitNodes.add(((ChildNode) hits.get(i)).real);
            }
            real.removeInvalidPointerIdsAndChanges(pointerId, hitNodes);
        }

        // Node dispatches with the coordinates it cached in buildCache; it never reads the parent's.
        public boolean dispatchMain(InternalPointerEvent event, boolean inBounds) {
            return real.dispatchMainEventPass(event.getChanges(), null, event, inBounds);
        }

        public boolean dispatchFinal(InternalPointerEvent event) {
            return real.dispatchFinalEventPass(event);
        }

        public void cancel() {
            real.dispatchCancel();
        }
    }

    /** An owner's entries; every change is applied to the owner's real children too. */
    public static final class NodeList {
        public final MutableVector real;
        public Object[] items = new Object[16];
        public int size;

        NodeList(MutableVector real) {
            this.real = real;
        }

        public void add(ChildNode child) {
            if (size == items.length) {
                items = java.util.Arrays.copyOf(items, size * 2);
            }
            items[size++] = child;
            real.add(child.real);
        }

        public void remove(ChildNode child) {
            for (int i = 0; i < size; i++) {
                if (items[i] == child) {
                    System.arraycopy(items, i + 1, items, i, size - i - 1);
                    items[--size] = null;
                    break;
                }
            }
            real.remove(child.real);
        }

        public void clear() {
            java.util.Arrays.fill(items, 0, size, null);
            size = 0;
            real.clear();
        }

        void markMatched() {
            for (int i = 0; i < size; i++) {
                ChildNode child = (ChildNode) items[i];
                if (child.matched) {
                    child.matched = false;
                    ((Node) child.real).markIsIn();
                }
                child.children.markMatched();
            }
        }

        /** Drops the entries whose real node is no longer among the owner's real children. */
        void sync() {
            int kept = 0;
            for (int i = 0; i < size; i++) {
                ChildNode child = (ChildNode) items[i];
                if (real.contains(child.real)) {
                    items[kept++] = child;
                    child.children.sync();
                }
            }
            java.util.Arrays.fill(items, kept, size, null);
            size = kept;
        }
    }

    /** Kind 23: the detached listener addSubscriptions sets, which unsubscribes the node. */
    public static final class Producer implements Function0<Unit> {
        public final int kind;
        public final DependencyTracker tracker;
        public final Modifier.Node node;

        public Producer(int kind, DependencyTracker tracker, Modifier.Node node) {
            this.kind = kind;
            this.tracker = tracker;
            this.node = node;
        }

        @Override
        public Unit invoke() {
            tracker.unsubscribe(node);
            return Unit.INSTANCE;
        }
    }
}
