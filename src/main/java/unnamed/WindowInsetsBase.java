package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

/**
 * The platform-backed insets implementation of core's package-private WindowInsetsCompat.Impl
 * chain, reduced to what DisplayCutoutInsets overrides: the host compat object and the platform
 * insets it wraps.
 */
public abstract class WindowInsetsBase {
    public final WindowInsetsCompat host;
    public final WindowInsets insets;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    // Copies the platform insets of other for a new host.
    public WindowInsetsBase(WindowInsetsCompat host, WindowInsetsBase other) {
        this(host, new WindowInsets(other.insets));
    }

    public abstract void initialize();

    public abstract List<Rect> getBoundingRects(int type);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int type);
}
