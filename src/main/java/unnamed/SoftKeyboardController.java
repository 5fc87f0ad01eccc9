/*
 * Hides and shows the soft keyboard for a view, preferring the view's WindowInsetsController.
 * Hiding without a controller is left entirely to the zm1 base class. Showing always calls the
 * base class after trying the controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftKeyboardController extends zm1 {
    public View view;

    public SoftKeyboardController(int kind, Object view) {
        super(kind, view);
        this.view = (View) view;
    }

    @Override
    public final void s() {
        View view = this.view;
        // A null view, or a view with no controller, takes the base class path.
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            // didShow starts false and is handed to um2. It is read right after the listener is
            // added, so the InputMethodManager fallback runs unless um2 has set it by then.
            AtomicBoolean didShow = new AtomicBoolean(false);
            um2 listener = new um2(didShow);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // Fall back to the input method manager when no controllable insets were reported
            if (!didShow.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hide, so it is attached only across the check above.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            super.s();
        }
    }

    @Override
    public final void v() {
        View view = this.view;
        // Below API 33, the InputMethodManager is queried with isActive before showing, and the
        // result is discarded.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            // Without a controller, only the base class show runs.
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.v();
    }
}
