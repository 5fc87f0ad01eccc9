package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

// ComposeUiNode's companion, read before a node is emitted.
public final class UiNodeInfo {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
