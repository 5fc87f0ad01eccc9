package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Semantics keys of text selection handles.
 */
public final class HandleKeys {
    public static final SemanticsPropertyKey handleInfo = SelectionHandlesKt.getSelectionHandleInfoKey();
}
