package unnamed;

import android.location.Location;

public final class LocationCallbackRunner implements Runnable {
    public final int kind;
    public final LocationHandler handler;
    public final Location location;

    public LocationCallbackRunner(LocationHandler handler, Location location, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.location = location;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Location location = this.location;
        LocationHandler handler = this.handler;
        switch (kind) {
            case 0:
                handler.handle(location);
                return;
            default:
                handler.handle(location);
                return;
        }
    }
}
