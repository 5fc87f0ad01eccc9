/*
 * Describes a text style and a start and end offset for a TextRangeNode in the Compose modifier
 * tree. create builds a fresh node from these three values, with its cached start and end set to
 * -1. update copies the values onto an existing node. Only when something changed does it
 * re-resolve the style for the node's layout direction and request a new measurement. equals and
 * hashCode use the same three fields, so equal specs hash equally.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

final class NodeSpec extends ModifierNodeElement<LayoutNode> {
    public final TextStyle position;
    public final int startOffset;
    public final int endOffset;

    public NodeSpec(TextStyle position, int i, int i2) {
        this.position = position;
        this.startOffset = i;
        this.endOffset = i2;
    }

    @Override
    public final LayoutNode create() {
        TextRangeNode layoutNode = new TextRangeNode();
        layoutNode.style = this.position;
        layoutNode.startOffset = this.startOffset;
        layoutNode.endOffset = this.endOffset;
        layoutNode.cachedStart = -1;
        layoutNode.cachedEnd = -1;
        return layoutNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeSpec)) {
            return false;
        }
        NodeSpec nodeSpec = (NodeSpec) obj;
        return LongMath.areEqual(this.position, nodeSpec.position) && this.startOffset == nodeSpec.startOffset && this.endOffset == nodeSpec.endOffset;
    }

    @Override
    public final void update(LayoutNode layoutNode) {
        TextRangeNode text = (TextRangeNode) layoutNode;

        TextStyle old = text.style;
        TextStyle change = this.position;

        boolean filledPositions = LongMath.areEqual(old, change);

        final int start = this.startOffset;
        final int end = this.endOffset;

        // When the style and both offsets match the node's current values, the node is left
        // untouched and no relayout is requested.
        if (filledPositions && text.startOffset == start && text.endOffset == end) {
            return;
        }
        text.style = change;
        text.startOffset = start;
        text.endOffset = end;

        // The resolved style is recomputed only after a change, filling in defaults for the layout
        // direction read from the node.
        text.resolvedStyle = TextStyleKt.resolveDefaults(change, DelegatableNodeKt.requireLayoutDirection(text));

        text.needsRelayout = true;
        ComposeUtils.invalidateMeasurement(text);
    }

    @Override
    public final int hashCode() {
        // The fields are combined with the multiplier 31. For example, style hash h with offsets 2
        // and 5 gives (h*31+2)*31+5.
        return (this.position.hashCode() * 31 + this.startOffset) * 31 + this.endOffset;
    }
}
