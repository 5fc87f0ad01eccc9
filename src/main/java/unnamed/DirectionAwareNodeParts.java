package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// DirectionAwareNode copies foundation's ScrollingContainerNode: it delegates to the internal
// ScrollableNode and an OverscrollEffect's node and overrides node members the library keeps
// internal, so it compiles against these shapes (on ScrollTreeNode, ResultSink as BringIntoViewSpec);
// the app's scrolling containers are the real foundation ones.

/** DelegatingNode: delegates are linked in front of this node's delegate chain. */
abstract class AggregateNode extends DelegateContainerNode {
    final void addDelegate(DelegateHandle handle) {
        ScrollTreeNode node = (ScrollTreeNode) handle;
        node.child = firstDelegate;
        firstDelegate = node;
        if (isAttached && !node.isAttached) {
            node.isAttached = true;
            node.onAttach();
        }
    }

    final void removeDelegate(DelegateHandle handle) {
        ScrollTreeNode previous = null;
        for (ScrollTreeNode node = firstDelegate; node != null; previous = node, node = node.child) {
            if (node == handle) {
                if (previous == null) {
                    firstDelegate = node.child;
                } else {
                    previous.child = node.child;
                }
                node.child = null;
                if (node.isAttached) {
                    node.onDetach();
                    node.isAttached = false;
                }
                return;
            }
        }
    }
}

/** The node callbacks the copy overrides: layout direction change, shouldAutoInvalidate, attach, detach. */
interface DelegatingNode {
    void onDirectionChange();

    boolean canDelegate();

    void attachNode();

    void detachNode();
}

/** ObserverModifierNode's onObservedReadsChanged. */
interface LocalConsumer {
    void onLocalChanged();
}

/** OverscrollEffect: the node it draws and scrolls with. */
final class LayoutStyle {
    public final ScrollTreeNode layoutNode;

    LayoutStyle(ScrollTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}

/** OverscrollFactory. */
interface Theme {
    LayoutStyle createOverscrollEffect();
}

/** ScrollableState. */
interface LayoutSpec {
}

/** FlingBehavior. */
interface Alignment {
}

/** MutableInteractionSource. */
interface ChipColors {
}

/** LocalOverscrollFactory and currentValueOf over the node's layout node locals. */
final class ThemeKeys {
    static final ProvidableCompositionLocal THEME = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    static Object current(ScrollTreeNode node, CompositionLocal local) {
        return ScrollNodeTree.INSTANCE.requireLayoutNode(node).locals.get(local);
    }
}

final class NodeUtils {
    /** observeReads: runs the block; with no owner here, its reads are not observed. */
    static void observeReads(ScrollTreeNode node, Function0 block) {
        block.invoke();
    }
}

/** The observed read: the local overscroll factory and the effect it creates. */
final class ThemeRead implements Function0 {
    public final DirectionAwareNode node;

    ThemeRead(DirectionAwareNode node) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        Theme theme = (Theme) ThemeKeys.current(node, ThemeKeys.THEME);
        node.lastTheme = theme;
        node.flippedStyle = theme != null ? theme.createOverscrollEffect() : null;
        return Unit.INSTANCE;
    }
}

/** ScrollableNode: the scroll state, direction, fling and interaction settings it was last given. */
final class StyleDelegate extends ScrollTreeNode {
    public LayoutStyle overscrollEffect;
    public ResultSink bringIntoViewSpec;
    public Alignment flingBehavior;
    public ChipColors interactionSource;
    public Orientation orientation;
    public LayoutSpec state;
    public boolean enabled;
    public boolean reverseDirection;

    StyleDelegate(LayoutStyle overscrollEffect, ResultSink bringIntoViewSpec, Alignment flingBehavior, ChipColors interactionSource, Orientation orientation, LayoutSpec state, boolean enabled, boolean reverseDirection) {
        update(overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state, enabled, reverseDirection);
    }

    void update(LayoutStyle overscrollEffect, ResultSink bringIntoViewSpec, Alignment flingBehavior, ChipColors interactionSource, Orientation orientation, LayoutSpec state, boolean enabled, boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
