// Stand-in for MapLibre's class MapLibreMap: camera, style and listeners held in memory; nothing is drawn.
package org.maplibre.android.maps;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CopyOnWriteArrayList;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

public final class MapLibreMap {
    // Private in MapLibre; callers of this project reach it directly.
    public final Transform transform;
    private final Projection projection;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnMapLongClickListener> mapLongClickListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnCameraIdleListener> cameraIdleListeners = new CopyOnWriteArrayList<>();
    private Style style;
    private final CopyOnWriteArrayList<Style.OnStyleLoaded> styleCallbacks = new CopyOnWriteArrayList<>();
    private boolean idlePending;
    private boolean destroyed;
    // The map view's load-failure listeners (MapView.offline).
    java.util.function.Consumer<String> loadFailure;

    MapLibreMap() {
        transform = new Transform(this);
        projection = new Projection(transform);
    }

    public CameraPosition getCameraPosition() {
        return transform.getCameraPosition();
    }

    public Projection getProjection() {
        return projection;
    }

    public double getMinZoomLevel() {
        return 0.0;
    }

    public double getMaxZoomLevel() {
        return 25.5;
    }

    public void moveCamera(CameraUpdate update) {
        notifyDeveloperAnimationListeners();
        transform.moveCamera(this, update);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Nothing is drawn, so an animation ends at once at its last frame. */
    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /** MapLibre tells its location component here that the app moves the camera; the stand-in has none. */
    public void notifyDeveloperAnimationListeners() {
    }

    // Camera idle follows a move once the main looper runs, as after the native frame.
    void onCameraMoved() {
        if (idlePending) {
            return;
        }
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            if (destroyed) {
                return;
            }
            for (OnCameraIdleListener listener : cameraIdleListeners) {
                listener.onCameraIdle();
            }
        });
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style next = new Style(builder);
        style = null;
        // The style "loads" on the next main-looper turn: there is nothing to fetch.
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (MapView.offline && loadFailure != null) {
                loadFailure.accept("Failed to load the style: no network");
                return;
            }
            next.fullyLoaded = true;
            style = next;
            if (callback != null) {
                callback.onStyleLoaded(next);
            }
            for (Style.OnStyleLoaded waiting : styleCallbacks) {
                waiting.onStyleLoaded(next);
            }
            styleCallbacks.clear();
        });
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    public Style getStyle() {
        return style;
    }

    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        } else {
            // Called once the style being set has loaded.
            styleCallbacks.add(callback);
        }
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    /** Stand-in hook in place of a tap gesture (no touch reaches a native map here). */
    public boolean dispatchClick(LatLng point) {
        for (OnMapClickListener listener : mapClickListeners) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    /** Stand-in hook in place of a long-press gesture. */
    public boolean dispatchLongClick(LatLng point) {
        for (OnMapLongClickListener listener : mapLongClickListeners) {
            if (listener.onMapLongClick(point)) {
                return true;
            }
        }
        return false;
    }

    void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        mapClickListeners.clear();
        mapLongClickListeners.clear();
        cameraIdleListeners.clear();
        styleCallbacks.clear();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }
}
