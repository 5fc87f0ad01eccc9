// Stand-in for MapLibre's class LatLngBounds: a plain north/east/south/west box and its builder.
package org.maplibre.android.geometry;

import java.util.ArrayList;
import java.util.List;

public final class LatLngBounds {
    // The real class is Kotlin; callers touch its companion.
    public static final Companion Companion = new Companion();

    public final double latitudeNorth;
    public final double longitudeEast;
    public final double latitudeSouth;
    public final double longitudeWest;

    public LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2.0, (longitudeEast + longitudeWest) / 2.0);
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Builder {
        private final List<LatLng> latLngList = new ArrayList<>();

        public Builder include(LatLng latLng) {
            latLngList.add(latLng);
            return this;
        }

        public Builder includes(List<LatLng> latLngs) {
            latLngList.addAll(latLngs);
            return this;
        }

        public LatLngBounds build() {
            if (latLngList.size() < 2) {
                throw new IllegalArgumentException("Cannot create a LatLngBounds from " + latLngList.size() + " items");
            }
            double north = -90.0, south = 90.0, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
            for (LatLng point : latLngList) {
                north = Math.max(north, point.getLatitude());
                south = Math.min(south, point.getLatitude());
                east = Math.max(east, point.getLongitude());
                west = Math.min(west, point.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
