/*
 * Turns light-status-bar and light-navigation-bar appearance on or off for a window. Both setters
 * call applyAppearance with the legacy view flag and the matching insets-controller flag. When a
 * window is held, the legacy flag is set or cleared in the decor view's system UI visibility and
 * the other bits are kept. Otherwise the WindowInsetsController is told to set or clear the
 * appearance bit.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LegacyInsetsController extends PackedOffsetUtils {

    public final WindowInsetsController insetsController;

    public final Window window;

    public LegacyInsetsController(Window window) {
        WindowInsetsController controller = window.getInsetsController();
        this.insetsController = controller;
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean darkIcons) {
        applyAppearance(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                darkIcons
        );
    }

    @Override
    public void setLightNavigationBars(boolean darkIcons) {
        applyAppearance(
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                darkIcons
        );
    }

    public final void applyAppearance(int view, int insets, boolean enable) {
        Window localWindow = window;
        if (localWindow != null) {
            if (enable) {
                // OR adds only this flag to the current visibility: for example, bits 0b0100 with
                // flag 0b0001 become 0b0101.
                localWindow.getDecorView().setSystemUiVisibility(view | localWindow.getDecorView().getSystemUiVisibility());
                return;
            } else {
                // AND with the complement clears only this flag and leaves the other bits
                // unchanged.
                localWindow.getDecorView().setSystemUiVisibility(~view & localWindow.getDecorView().getSystemUiVisibility());
                return;
            }
        }

        WindowInsetsController insetsController = this.insetsController;
        if (enable) {
            // The mask argument limits the change to this one appearance bit; passing the bit as
            // the value sets it, and passing 0 clears it.
            insetsController.setSystemBarsAppearance(insets, insets);
        } else {
            insetsController.setSystemBarsAppearance(0, insets);
        }
    }
}
