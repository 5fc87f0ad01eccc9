package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

// material3 Icon(ImageVector, contentDescription, modifier, tint) as the fragments call it.
final class IconRenderer {
    static void draw(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(image, description, modifier, tint, composer, changed, defaults);
    }
}
