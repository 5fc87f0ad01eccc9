package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** ui's AndroidComposeView (an Owner) as DelegatingDensity reads it: its density, direction, root and snapshot observer. */
public interface FocusableView {
    PlacementContext getDensity();

    LayoutDirection getComposeLayoutDirection();

    LayoutTreeNode getRoot();

    SnapshotReadObserver getSnapshotObserver();
}
