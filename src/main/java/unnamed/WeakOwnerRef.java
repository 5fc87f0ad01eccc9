package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.maplibre.android.maps.MapLibreMap;

/**
 * ObservableState's message handler: camera events are handed to the listeners on the main looper.
 * What 0 is move started (with the stored state as reason), 1 move, 3 idle. The owner is weak, so a
 * pending message does not keep a dropped dispatcher alive.
 */
public final class WeakOwnerRef extends Handler {
    public WeakReference owner;

    public WeakOwnerRef() {
        super(Looper.getMainLooper());
    }

    public final void dispatch(int what) {
        // A new event of a kind replaces one still queued.
        removeMessages(what);
        sendEmptyMessage(what);
    }

    @Override
    public final void handleMessage(Message msg) {
        ObservableState state = owner != null ? (ObservableState) owner.get() : null;
        if (state == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                // Only the first start after idle is reported.
                if (state.active) {
                    state.active = false;
                    for (Object listener : state.observers) {
                        ((MapLibreMap.OnCameraMoveStartedListener) listener).onCameraMoveStarted(state.state);
                    }
                }
                break;
            case 1:
                for (Object listener : state.handlers) {
                    ((MapLibreMap.OnCameraMoveListener) listener).onCameraMove();
                }
                break;
            case 3:
                if (!state.active) {
                    state.active = true;
                    for (Object listener : state.callbacks) {
                        ((MapLibreMap.OnCameraIdleListener) listener).onCameraIdle();
                    }
                }
                break;
            default:
                break;
        }
    }
}
