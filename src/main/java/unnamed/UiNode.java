package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

// ComposeUiNode.Constructor: makes the layout node an inlined Column/Row/Box emits.
public final class UiNode {
    public static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();
}
