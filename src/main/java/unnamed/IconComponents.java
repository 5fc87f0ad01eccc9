package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

// material3 Icon as the screens call it (tint packed; default masks modifier 4, tint 8).
final class IconComponents {
    static void icon(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(image, description, modifier, tint, composer, changed, defaults);
    }
}
