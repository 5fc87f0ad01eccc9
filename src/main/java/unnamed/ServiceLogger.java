package unnamed;

import android.util.Log;

/** Logs the service's life-cycle events. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public final void log(String event) {
        Log.i(tag, event);
    }
}
