package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A Compose SemanticsNode as the accessibility delegate's collection-info code reads it (its
 * unmerged config, children, bounds and place order are internal members of the real class).
 */
public final class SemanticsEntry {
    public final SemanticsNode node;
    public final Placement layoutNode;

    public SemanticsEntry(SemanticsNode node) {
        this.node = node;
        this.layoutNode = new Placement(node.getLayoutNode$ui());
    }

    public SemanticsConfig config() {
        return new SemanticsConfig(node.getUnmergedConfig$ui());
    }

    public SemanticsEntry parent() {
        SemanticsNode parent = node.getParent();
        return parent == null ? null : new SemanticsEntry(parent);
    }

    public Bounds boundsRect() {
        return new Bounds(node.getBoundsInRoot());
    }

    // getChildren without replaced, fake or deactivated nodes (mask 4 leaves the last at its default).
    public static List children(int mask, SemanticsEntry entry) {
        List<SemanticsNode> nodes = entry.node.getChildren$ui(false, false, false);
        ArrayList<SemanticsEntry> children = new ArrayList<>(nodes.size());
        for (SemanticsNode child : nodes) {
            children.add(new SemanticsEntry(child));
        }
        return children;
    }

    public static final class Bounds {
        public final Rect rect;

        Bounds(Rect rect) {
            this.rect = rect;
        }

        // The top-left corner as a packed Offset.
        public long topLeft() {
            return (long) Float.floatToRawIntBits(rect.getLeft()) << 32 | Float.floatToRawIntBits(rect.getTop()) & 0xffffffffL;
        }
    }

    public static final class Placement {
        public final LayoutNode node;

        Placement(LayoutNode node) {
            this.node = node;
        }

        public int placeOrder() {
            return node.getPlaceOrder$ui();
        }
    }
}
