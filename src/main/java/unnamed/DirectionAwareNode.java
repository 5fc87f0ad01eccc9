/*
 * Compose modifier node that keeps two delegates in step with its style, theme and layout
 * direction: the chosen style's scroll-tree node, held in pendingDelegate, and a StyleDelegate
 * made at first attach. The chosen style is flippedStyle when flipped and normalStyle otherwise.
 * updateLayout, onLocalChanged and onDirectionChange store new inputs and push them, with a
 * left-to-right flag, into the StyleDelegate once attachNode has created it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionAwareNode extends AggregateNode implements DelegatingNode, LocalConsumer {
    public boolean flipped;
    public LayoutStyle normalStyle;
    public StyleDelegate delegateNode;
    /**
     * Scroll-tree node added as a delegate from the chosen style, or null when none has been
     * added.
     */
    public DelegateHandle pendingDelegate;
    /**
     * Theme seen on the last onLocalChanged; a different one drops flippedStyle and rebuilds the
     * scroll-tree delegate.
     */
    public Theme lastTheme;
    public LayoutStyle flippedStyle;
    public boolean layoutLtr;
    public LayoutSpec layoutSpec;
    public Orientation orientation;
    public boolean reverseScroll;
    public Alignment alignment;
    public ChipColors arrangement;
    public ResultSink containerLayout;

    @Override
    public final void onDirectionChange() {
        boolean computeLayoutLtr = computeLayoutLtr();
        if (this.layoutLtr != computeLayoutLtr) {
            this.layoutLtr = computeLayoutLtr;
            LayoutSpec spec = this.layoutSpec;
            Orientation orientation = this.orientation;
            boolean flipped = this.flipped;
            LayoutStyle style = this.normalStyle;
            boolean reverse = this.reverseScroll;
            Alignment alignment = this.alignment;
            ChipColors arrangement = this.arrangement;
            // Feeds the stored fields back in; since style and flipped match what is stored,
            // updateLayout skips the delegate rebuild and only pushes the new left-to-right flag
            // to the StyleDelegate.
            updateLayout(style, this.containerLayout, alignment, arrangement, orientation, spec, flipped, reverse);
        }
    }

    @Override
    public final boolean canDelegate() {
        return false;
    }

    @Override
    public final void attachNode() {
        this.layoutLtr = computeLayoutLtr();
        updateDelegate();
        // The StyleDelegate is made only on the first attach; later attaches keep the existing
        // one.
        if (this.delegateNode == null) {
            LayoutSpec spec = this.layoutSpec;
            LayoutStyle style = this.flipped ? this.flippedStyle : this.normalStyle;
            Alignment alignment = this.alignment;
            Orientation orientation = this.orientation;
            boolean reverse = this.reverseScroll;
            boolean ltr = this.layoutLtr;
            ChipColors arrangement = this.arrangement;
            ResultSink containerLayout = this.containerLayout;
            StyleDelegate delegate = new StyleDelegate(style, containerLayout, alignment, arrangement, orientation, spec, reverse, ltr);
            addDelegate(delegate);
            this.delegateNode = delegate;
        }
    }

    @Override
    public final void detachNode() {
        // Only the scroll-tree delegate is removed and the field still holds it, so the next
        // updateDelegate re-adds it if its node is not attached; the StyleDelegate stays in place.
        DelegateHandle handle = this.pendingDelegate;
        if (handle != null) {
            removeDelegate(handle);
        }
    }

    @Override
    public final void onLocalChanged() {
        Theme theme = (Theme) ThemeKeys.current(this, ThemeKeys.THEME);
        if (!Equality.areEqual(theme, this.lastTheme)) {
            this.lastTheme = theme;
            // flippedStyle is dropped and the old scroll-tree delegate removed, so updateDelegate
            // starts with no pending delegate under the new theme.
            this.flippedStyle = null;
            DelegateHandle handle = this.pendingDelegate;
            if (handle != null) {
                removeDelegate(handle);
            }
            this.pendingDelegate = null;
            updateDelegate();
            StyleDelegate delegate = this.delegateNode;
            if (delegate != null) {
                LayoutSpec spec = this.layoutSpec;
                Orientation orientation = this.orientation;
                LayoutStyle style = this.flipped ? this.flippedStyle : this.normalStyle;
                boolean reverse = this.reverseScroll;
                boolean ltr = this.layoutLtr;
                Alignment alignment = this.alignment;
                ChipColors arrangement = this.arrangement;
                delegate.update(style, this.containerLayout, alignment, arrangement, orientation, spec, reverse, ltr);
            }
        }
    }

    /**
     * Adds the chosen style's scroll-tree node as a delegate unless it is already attached; when a
     * pending delegate exists it only re-adds that one if detached. A null chosen style leaves
     * pendingDelegate null.
     */
    public final void updateDelegate() {
        DelegateHandle current = this.pendingDelegate;
        if (current == null) {
            if (this.flipped) {
                NodeUtils.observeReads(this, new ThemeRead(this));
            }
            LayoutStyle style;
            if (this.flipped) {
                style = this.flippedStyle;
            } else {
                style = this.normalStyle;
            }
            if (style != null) {
                ScrollTreeNode scrollNode = style.layoutNode;
                if (!scrollNode.node.isAttached) {
                    addDelegate(scrollNode);
                    this.pendingDelegate = scrollNode;
                    return;
                }
            }
        } else if (!((ScrollTreeNode) current).node.isAttached) {
            addDelegate(current);
        }
    }

    /**
     * Stores the new inputs, rebuilds the scroll-tree delegate only when needed, then recomputes
     * direction and updates the StyleDelegate if attach has created it.
     */
    public final void updateLayout(LayoutStyle style, ResultSink containerLayout, Alignment alignment, ChipColors arrangement, Orientation orientation, LayoutSpec spec, boolean flipped, boolean reverseScroll) {
        boolean styleChanged;
        this.layoutSpec = spec;
        this.orientation = orientation;
        boolean flippedChanged = false;
        if (this.flipped != flipped) {
            this.flipped = flipped;
            flippedChanged = true;
        }
        if (!Equality.areEqual(this.normalStyle, style)) {
            this.normalStyle = style;
            styleChanged = true;
        } else {
            styleChanged = false;
        }
        // A new normalStyle matters only while not flipped; for example, if flipped stays true and
        // normalStyle changes, the pending delegate is kept.
        if (flippedChanged || (styleChanged && !flipped)) {
            DelegateHandle current = this.pendingDelegate;
            if (current != null) {
                removeDelegate(current);
            }
            this.pendingDelegate = null;
            updateDelegate();
        }
        this.reverseScroll = reverseScroll;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.containerLayout = containerLayout;
        boolean ltr = this.layoutLtr = computeLayoutLtr();
        StyleDelegate delegate = this.delegateNode;
        if (delegate != null) {
            delegate.update(this.flipped ? this.flippedStyle : this.normalStyle, containerLayout, alignment, arrangement, orientation, spec, reverseScroll, ltr);
        }
    }

    /**
     * True unless direction is right-to-left and orientation is not vertical: Rtl with Horizontal
     * gives false, Rtl with Vertical gives true, and a detached node counts as Ltr.
     */
    public final boolean computeLayoutLtr() {
        LayoutDirection direction = this.isAttached ? ScrollNodeTree.INSTANCE.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        Orientation orientation = this.orientation;
        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical;
    }
}
