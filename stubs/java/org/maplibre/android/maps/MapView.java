// Stand-in for MapLibre's class MapView: an empty FrameLayout that owns an in-memory MapLibreMap and follows the lifecycle calls.
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import java.util.concurrent.CopyOnWriteArrayList;
import org.maplibre.android.maps.renderer.MapRenderer;

public class MapView extends FrameLayout {
    // Private in MapLibre; callers of this project reach it directly.
    public MapRenderer mapRenderer;
    private final MapLibreMap maplibreMap = new MapLibreMap();
    private final CopyOnWriteArrayList<OnDidFailLoadingMapListener> failListeners = new CopyOnWriteArrayList<>();
    private boolean destroyed;

    /** Stand-in hook for tests: while set, style loads fail as they do without network. */
    public static volatile boolean offline;

    public MapView(Context context) {
        super(context);
        mapRenderer = new MapRenderer();
        maplibreMap.loadFailure = message -> {
            for (OnDidFailLoadingMapListener listener : failListeners) {
                listener.onDidFailLoadingMap(message);
            }
        };
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Ready on the next main-looper turn, as once the native map has initialised.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onMapReady(maplibreMap);
            }
        });
    }

    public void addOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener) {
        // Nothing is fetched: loading fails only while the offline hook is set.
        failListeners.add(listener);
    }

    public void removeOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener) {
        failListeners.remove(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            maplibreMap.getProjection().width = w;
            maplibreMap.getProjection().height = h;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        if (mapRenderer != null) {
            mapRenderer.onResume();
        }
    }

    public void onPause() {
        if (mapRenderer != null) {
            mapRenderer.onPause();
        }
    }

    public void onStop() {
        if (mapRenderer != null) {
            mapRenderer.onStop();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        maplibreMap.onDestroy();
        if (mapRenderer != null) {
            mapRenderer.onDestroy();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface OnDidFailLoadingMapListener {
        void onDidFailLoadingMap(String errorMessage);
    }
}
