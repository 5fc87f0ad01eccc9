package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

final class ViewHelper {
    // Filled.ContentCopy, built on first use.
    static ImageVector contentCopyIcon;

    // AndroidView's requireViewFactoryHolder: the holder the node's view sits in.
    static ViewFactoryHolder viewOf(LayoutNode node) {
        return (ViewFactoryHolder) node.getInteropViewFactoryHolder$ui();
    }
}
