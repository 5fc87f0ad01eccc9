// Stand-in for MapLibre's class Projection: screen/geo conversion for a north-up, flat camera (Web Mercator, 512 px tiles).
package org.maplibre.android.maps;

import android.graphics.PointF;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class Projection {
    // The map view's size in px; the stand-in reads it in place of the native viewport.
    public int width = 512;
    public int height = 512;
    private final Transform transform;

    Projection(Transform transform) {
        this.transform = transform;
    }

    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = transform.getCameraPosition();
        double scale = 512.0 * Math.pow(2.0, camera.zoom);
        float x = (float) ((x(location.getLongitude()) - x(camera.target.getLongitude())) * scale + width / 2.0);
        float y = (float) ((y(location.getLatitude()) - y(camera.target.getLatitude())) * scale + height / 2.0);
        return new PointF(x, y);
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = transform.getCameraPosition();
        double scale = 512.0 * Math.pow(2.0, camera.zoom);
        double mx = x(camera.target.getLongitude()) + (point.x - width / 2.0) / scale;
        double my = y(camera.target.getLatitude()) + (point.y - height / 2.0) / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, mx * 360.0 - 180.0);
    }

    private static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
