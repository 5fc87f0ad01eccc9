package unnamed;

import androidx.compose.ui.Alignment;

/** The layout node's setters and the alignments the rows and columns of ComposeContentLambda use. */
final class ComposeNodes {
    static final NodeSetter setMeasurePolicy = new NodeSetter(SharedKeys.setMeasurePolicy);
    static final NodeSetter setLocalMap = new NodeSetter(SharedKeys.setLocalMap);
    static final NodeSetter setKeyHash = new NodeSetter(SharedKeys.setKeyHash);
    static final NodeSetter setModifier = new NodeSetter(SharedKeys.setModifier);
    static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
}
