package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.TraversableNode;

/**
 * The modifier a lazy layout's prefetch state is found by (foundation's
 * TraversablePrefetchStateModifierElement); its node carries the state under its own key.
 */
public final class InfoElement extends ModifierNodeElement<InfoElement.Node> {
    public final LazyLayoutPrefetchState prefetchState;

    public InfoElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public Node create() {
        return new Node(prefetchState);
    }

    @Override
    public void update(Node node) {
        node.prefetchState = prefetchState;
    }

    @Override
    public int hashCode() {
        return prefetchState.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InfoElement && prefetchState.equals(((InfoElement) other).prefetchState);
    }

    public static final class Node extends Modifier.Node implements TraversableNode {
        public LazyLayoutPrefetchState prefetchState;

        public Node(LazyLayoutPrefetchState prefetchState) {
            this.prefetchState = prefetchState;
        }

        @Override
        public Object getTraverseKey() {
            return "unnamed.InfoElement.Node";
        }
    }
}
