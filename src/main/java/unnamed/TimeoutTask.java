package unnamed;

import android.location.Location;

/** Ends a pending location request that got no update in time: its consumer gets null. */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final PendingLocationListener listener;

    public TimeoutTask(int kind, PendingLocationListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.timeout = null;
        listener.onLocationChanged((Location) null);
    }
}
