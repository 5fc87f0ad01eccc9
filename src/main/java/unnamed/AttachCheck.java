package unnamed;

/**
 * ScrollingLogic's isScrollableNodeAttached lambda as the fling copy calls it: whether the node
 * is still attached.
 */
public interface AttachCheck {
    Object execute();
}
