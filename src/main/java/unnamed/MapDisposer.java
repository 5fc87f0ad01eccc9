/*
 * Tears down a map view when its Compose effect is disposed. It unregisters the lifecycle
 * observer, then pauses the renderer and stops the view only if the matching flags are set.
 * Finally it clears the listener's map reference and destroys the view.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.internal.Ref;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.renderer.MapRenderer;

public final class MapDisposer implements DisposableEffectResult {
    public final Lifecycle $controller;
    public final LifecycleObserver $state;
    public final Ref.BooleanRef $options;
    public final MapView $mapView;
    public final Ref.BooleanRef $gestureOptions;
    public final MapListener $listener;

    public MapDisposer(Lifecycle mapController, LifecycleObserver mapState, Ref.BooleanRef dataState, MapView jVar, Ref.BooleanRef dataState2, MapListener mapListener) {
        this.$controller = mapController;
        this.$state = mapState;
        this.$options = dataState;
        this.$mapView = jVar;
        this.$gestureOptions = dataState2;
        this.$listener = mapListener;
    }

    @Override
    public final void dispose() {
        // The observer is removed before any MapView call is made.
        this.$controller.removeObserver(this.$state);
        // The renderer is paused only when $options is true and the view has a renderer.
        if (this.$options.element) {
            MapRenderer mapRenderer = this.$mapView.mapRenderer;
            if (mapRenderer != null) {
                mapRenderer.onPause();
            }
        }
        // onStop runs only when $gestureOptions is true.
        if (this.$gestureOptions.element) {
            this.$mapView.onStop();
        }
        // The listener's map reference is cleared before onDestroy.
        this.$listener.map = null;
        this.$mapView.onDestroy();
    }
}
