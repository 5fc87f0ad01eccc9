/*
 * Contract for reporting minimum and maximum intrinsic widths from a Density, and intrinsic
 * heights from a Density and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface InsetsProvider {
    int minIntrinsicWidth(Density padding);

    int maxIntrinsicWidth(Density padding);

    int minIntrinsicHeight(Density padding, LayoutDirection direction);

    int maxIntrinsicHeight(Density padding, LayoutDirection direction);
}
