// Stand-in for MapLibre's interface CameraUpdate: works out the camera position it leads to.
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapLibreMap maplibreMap);
}
