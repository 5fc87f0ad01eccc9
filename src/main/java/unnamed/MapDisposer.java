package unnamed;

import org.maplibre.android.maps.renderer.MapRenderer;

public final class MapDisposer implements Disposable {
    public final MapController $controller;
    public final MapState $state;
    public final DataState $options;
    public final org.maplibre.android.maps.j $mapView;
    public final DataState $gestureOptions;
    public final MapListener $listener;

    public MapDisposer(MapController mapController, MapState mapState, DataState dataState, org.maplibre.android.maps.j jVar, DataState dataState2, MapListener mapListener) {
        this.$controller = mapController;
        this.$state = mapState;
        this.$options = dataState;
        this.$mapView = jVar;
        this.$gestureOptions = dataState2;
        this.$listener = mapListener;
    }

    @Override
    public final void dispose() {
        this.$controller.detach(this.$state);
        if (this.$options.enabled) {
            MapRenderer mapRenderer = this.$mapView.m;
            if (mapRenderer != null) {
                mapRenderer.onPause();
            }
        }
        if (this.$gestureOptions.enabled) {
            this.$mapView.b();
        }
        this.$listener.current = null;
        this.$mapView.a();
    }
}
