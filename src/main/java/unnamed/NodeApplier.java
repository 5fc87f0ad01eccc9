/*
 * Tree-editing operations for composed nodes: inserting, moving and removing children by index,
 * and tracking a current node. onBegin is a no-op by default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier {
    void clearRoot();

    Object getCurrent();

    void insertAt(int index, Object instance);

    void moveNode(int from, int to, int count);

    default void onBegin() {
    }

    /**
     * Applies the given function to the current node and the supplied value, so callers change the
     * node without reading it themselves.
     */
    default void applyContent(Function2 suspendFunction2, Object obj) {
        suspendFunction2.invoke(getCurrent(), obj);
    }

    void removeNodes(int index, int count);

    void setCurrent(Object current);

    void moveTo(int index, Object node);

    void finish();
}
