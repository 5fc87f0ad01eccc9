package unnamed;

import android.os.CancellationSignal;

/** Cancelling the request's signal stops the pending location listener. */
public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final PendingLocationListener listener;

    public CancelAction(int kind, PendingLocationListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.cancel();
    }
}
