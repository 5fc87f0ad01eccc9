package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard through the InputMethodManager, as core's
 * SoftwareKeyboardControllerCompat.Impl20 does; SoftKeyboardController prefers the insets
 * controller where the view has one.
 */
public class zm1 {
    public final int kind;
    public final View host;

    public zm1(int kind, Object view) {
        this.kind = kind;
        this.host = (View) view;
    }

    // Hides the keyboard shown for the view's window.
    public void s() {
        if (host != null) {
            ((InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(host.getWindowToken(), 0);
        }
    }

    // Shows the keyboard for the view if it edits text, else for the focused view or the content.
    public void v() {
        View view = host;
        if (view == null) {
            return;
        }
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        } else {
            view = view.getRootView().findFocus();
        }
        if (view == null) {
            view = host.getRootView().findViewById(android.R.id.content);
        }
        if (view != null && view.hasWindowFocus()) {
            final View target = view;
            target.post(() -> ((InputMethodManager) target.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0));
        }
    }
}
