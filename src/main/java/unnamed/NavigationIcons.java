package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

// Cache of AutoMirrored.Filled.ArrowBack, built on first use.
final class NavigationIcons {
    static ImageVector arrowBackIcon;
}
