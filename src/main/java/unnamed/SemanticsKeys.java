package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

final class SemanticsKeys {
    static final SemanticsPropertyKey collectionInfo = SemanticsProperties.INSTANCE.getCollectionInfo();
    static final SemanticsPropertyKey collectionItemInfo = SemanticsProperties.INSTANCE.getCollectionItemInfo();
    static final SemanticsPropertyKey selectableGroup = SemanticsProperties.INSTANCE.getSelectableGroup();
    static final SemanticsPropertyKey selected = SemanticsProperties.INSTANCE.getSelected();
}
