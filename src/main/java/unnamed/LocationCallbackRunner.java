/*
 * Runnable that hands one captured Location to its Consumer when run.
 */
package unnamed;

import android.location.Location;

import androidx.core.util.Consumer;

public final class LocationCallbackRunner implements Runnable {
    public final int kind;
    public final Consumer handler;
    public final Location location;

    public LocationCallbackRunner(Consumer handler, Location location, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.location = location;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Location location = this.location;
        Consumer handler = this.handler;
        // Both kind values take the same path: the handler receives the stored location, which is
        // null if null was captured.
        switch (kind) {
            case 0:
                handler.accept(location);
                return;
            default:
                handler.accept(location);
                return;
        }
    }
}
