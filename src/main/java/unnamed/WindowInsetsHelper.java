/*
 * Window helpers for Android 30 and above, used through the single INSTANCE: usable height, and
 * which inset sides and types a window fits.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final int getUsableHeight(Window window) {
        WindowMetrics currentWindowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = currentWindowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Subtracts the top and bottom system-bar insets from the window's full height; for
        // example, bounds 2400 with insets 100 and 60 gives 2240.
        return currentWindowMetrics.getBounds().height() - (insets.bottom + insets.top);
    }

    public final void applyFitInsetsSides(WindowManager.LayoutParams layoutParams, int sides) {
        // sides and types are inset bitmasks taken straight from the caller and set on the params
        // unchanged.
        layoutParams.setFitInsetsSides(sides);
    }

    public final void applyFitInsetsTypes(WindowManager.LayoutParams layoutParams, int types) {
        layoutParams.setFitInsetsTypes(types);
    }
}
