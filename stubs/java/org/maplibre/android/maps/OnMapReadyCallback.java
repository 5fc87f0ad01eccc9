// Stand-in for MapLibre's interface OnMapReadyCallback.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap maplibreMap);
}
