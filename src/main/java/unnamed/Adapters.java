package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

// The layout node's setters Layout applies through the composer, and the row's vertical alignment.
final class Adapters {
    static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    // The same setters under the names ContentLambda's inlined Column reads.
    static final Function2 SET_POLICY = setMeasurePolicy;
    static final Function2 SET_LOCALS = setLocals;
    static final Function2 SET_KEY_HASH = setKeyHash;
    static final Function2 SET_MODIFIER = setModifier;
}
