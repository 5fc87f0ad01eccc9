package unnamed;

import android.location.Location;
import androidx.core.util.Consumer;

/** Hands one fix to its consumer on the executor it was posted to. */
public final class LocationDelivery implements Runnable {
    public final Consumer<Location> consumer;
    public final Location location;
    public final int kind;

    public LocationDelivery(Consumer<Location> consumer, Location location, int kind) {
        this.consumer = consumer;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(location);
    }
}
