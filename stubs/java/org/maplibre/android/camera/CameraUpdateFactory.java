// Stand-in for MapLibre's class CameraUpdateFactory: builds camera updates that the in-memory map applies.
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return map -> position;
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing, current.padding);
        };
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, current.tilt, current.bearing, current.padding);
        };
    }

    public static CameraUpdate zoomBy(double amount) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing, current.padding);
        };
    }

    public static CameraUpdate zoomTo(double zoom) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(current.target, zoom, current.tilt, current.bearing, current.padding);
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    /** Fits the bounds into the map's view (Web Mercator, 512 px tiles), less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            double west = x(bounds.longitudeWest), east = x(bounds.longitudeEast);
            double north = y(bounds.latitudeNorth), south = y(bounds.latitudeSouth);
            double width = Math.max(1.0, map.getProjection().width - left - right);
            double height = Math.max(1.0, map.getProjection().height - top - bottom);
            double spanX = Math.max(east - west, 1e-9), spanY = Math.max(south - north, 1e-9);
            double zoom = Math.log(Math.min(width / (spanX * 512.0), height / (spanY * 512.0))) / Math.log(2.0);
            zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
            LatLng target = new LatLng(lat((north + south) / 2.0), (bounds.longitudeWest + bounds.longitudeEast) / 2.0);
            return new CameraPosition(target, zoom, current.tilt, current.bearing, current.padding);
        };
    }

    // Mercator x and y in 0..1 of the world width.
    private static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
