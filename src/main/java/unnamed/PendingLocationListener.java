package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

/**
 * androidx.core's one-shot location listener for getCurrentLocation before API 30: the first update,
 * the timeout or a cancel finishes it; the consumer gets the fix (null on timeout) on the executor.
 */
public final class PendingLocationListener implements LocationListener {
    public final LocationManager locationManager;
    public final Executor executor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Consumer<Location> consumer;
    public boolean finished;
    public Runnable timeout;

    public PendingLocationListener(LocationManager locationManager, Executor executor, Consumer<Location> consumer) {
        this.locationManager = locationManager;
        this.executor = executor;
        this.consumer = consumer;
    }

    public void cancel() {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        cleanUp();
    }

    @Override
    public void onLocationChanged(Location location) {
        Consumer<Location> target;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            target = consumer;
        }
        executor.execute(new LocationCallbackRunner(target, location, 0));
        cleanUp();
    }

    private void cleanUp() {
        consumer = null;
        locationManager.removeUpdates(this);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }
}
