/*
 * Popup callback whose behaviour is chosen by kind: 0 attaches the popup to the parent layout
 * coordinates, 1 records a new content size and refreshes, and any other kind runs a Callback on
 * the popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import unnamed.CallbackParts.CallbackRunner;
import unnamed.CallbackParts.Popup;

public final class PopupCallback implements Transform {

    public final int kind;

    public final Popup popup;

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Popup popup = this.popup;
        switch (kind) {
            case 0 -> {
                LayoutCoordinates payload = ((LayoutCoordinates) input).getParentLayoutCoordinates();
                // This throws NullPointerException when the coordinates have no parent.
                payload.getClass();
                popup.attach(payload);
                return unit;
            }
            case 1 -> {
                popup.setPopupContentSize_fhxjrPA((IntSize) input);
                popup.refresh();
                return unit;
            }
            default -> {
                Callback callback = (Callback) input;
                Handler handler = popup.getHandler();
                Looper looper = null;
                if (handler != null) {
                    Looper looper1 = handler.getLooper();
                    looper = looper1;
                }
                // Runs the callback inline when already on the handler's looper, and posts it
                // otherwise. With no handler, looper stays null, so the callback runs inline only
                // on a thread that has no looper and is skipped everywhere else.
                if (looper == Looper.myLooper()) {
                    callback.invoke();
                    return unit;
                } else {
                    handler = popup.getHandler();
                    if (handler != null) {
                        handler.post(new CallbackRunner(5, callback));
                    }
                    return unit;
                }
            }
        }
    }

    public PopupCallback(Popup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }
}
