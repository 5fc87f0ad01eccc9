package unnamed;

/** ui's LayoutNode as the copied internals read it: its owner and its measured width. */
public final class LayoutTreeNode {
    public LayoutOwner owner;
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
