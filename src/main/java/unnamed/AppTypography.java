package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

// The app's text roles (Typographies.local), taken from the Material 3 type scale.
public final class AppTypography {
    public final TextStyle title;
    public final TextStyle body;
    public final TextStyle caption;
    public final TextStyle label;

    public AppTypography(Typography type) {
        this.title = type.getTitleMedium();
        this.body = type.getBodyMedium();
        this.caption = type.getBodySmall();
        this.label = type.getLabelMedium();
    }
}
