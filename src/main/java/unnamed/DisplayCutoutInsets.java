/*
 * Window-insets wrapper that answers both bounding-rect queries directly from the platform
 * WindowInsets, converting the compat type mask with InsetTypes.toPlatformType. initialize does no
 * work. The second constructor builds from another instance through the base class.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutInsets extends WindowInsetsBase {
    public DisplayCutoutInsets(WindowInsetsCompat parent, WindowInsets insets) {
        super(parent, insets);
    }

    @Override
    public void initialize() {
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return insets.getBoundingRects(InsetTypes.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return insets.getBoundingRectsIgnoringVisibility(InsetTypes.toPlatformType(type));
    }

    public DisplayCutoutInsets(WindowInsetsCompat parent, DisplayCutoutInsets source) {
        super(parent, source);

    }
}
