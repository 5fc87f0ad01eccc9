package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

// RowScope/ColumnScope.weight(fill = true) on an empty modifier: the same element in both scopes.
public final class Weights {
    public static Modifier weight(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
