package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.LayoutDirection;

/** ui's LayoutNode as the copied internals read it: its owner, parent, direction, locals, node chain and measured width. */
public final class LayoutTreeNode {
    public LayoutOwner owner;
    public LayoutTreeNode parent;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CompositionLocalMap locals = CompositionLocalMap.Companion.getEmpty();
    public final NodeChain nodes = new NodeChain();

    public LayoutTreeNode parentLayoutNode() {
        return parent;
    }

    /** NodeChain: the first and last of the layout node's modifier nodes. */
    public static final class NodeChain {
        public ScrollTreeNode head;
        public ScrollTreeNode tail;
    }
    public final Delegate layoutDelegate = new Delegate();

    /** LayoutNodeLayoutDelegate: the measure pass delegate. */
    public static final class Delegate {
        public final Measure measureDelegate = new Measure();
    }

    /** MeasurePassDelegate: the measured width. */
    public static final class Measure {
        public int width;
    }
}
