// Stand-in for MapLibre's class Transform: keeps the camera position in memory and applies camera updates at once.
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

public final class Transform {
    private final MapLibreMap map;
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;

    Transform(MapLibreMap map) {
        this.map = map;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public double getRawZoom() {
        return cameraPosition.zoom;
    }

    /** The native side owns the camera in MapLibre; here the held position is already current. */
    public CameraPosition invalidateCameraPosition() {
        return cameraPosition;
    }

    public void cancelTransitions() {
        // Updates are applied at once, so no transition is ever running.
    }

    public void moveCamera(MapLibreMap maplibreMap, CameraUpdate update) {
        CameraPosition next = update.getCameraPosition(maplibreMap);
        if (next == null) {
            return;
        }
        // Negative values and a null target or padding mean "keep the current one".
        CameraPosition current = cameraPosition;
        LatLng target = next.target != null ? next.target : current.target;
        double zoom = next.zoom >= 0 ? Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), next.zoom)) : current.zoom;
        double tilt = next.tilt >= 0 ? next.tilt : current.tilt;
        double bearing = next.bearing >= 0 ? next.bearing : current.bearing;
        double[] padding = next.padding != null ? next.padding : current.padding;
        cameraPosition = new CameraPosition(target, zoom, tilt, bearing, padding);
        map.onCameraMoved();
    }
}
