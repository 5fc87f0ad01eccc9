package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records whether the IME insets are controllable, for SoftKeyboardController's hide.
 */
public final class um2 implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public um2(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
