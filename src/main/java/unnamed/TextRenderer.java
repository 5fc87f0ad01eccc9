package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

// material3 Text as the dialog fragments call it: the same pruned layout TextView.text takes.
final class TextRenderer {
    static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView.text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
