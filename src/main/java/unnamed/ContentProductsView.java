package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

// Cache of Filled.Edit, built on first use.
final class ContentProductsView {
    static ImageVector editIcon;
}
