// Stand-in for MapLibre's class CameraPosition: target, zoom, tilt, bearing and padding, held as values.
package org.maplibre.android.camera;

import java.util.Arrays;
import org.maplibre.android.geometry.LatLng;

public final class CameraPosition {
    public static final CameraPosition DEFAULT = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0, null);

    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraPosition)) {
            return false;
        }
        CameraPosition other = (CameraPosition) o;
        return java.util.Objects.equals(target, other.target) && zoom == other.zoom && tilt == other.tilt
                && bearing == other.bearing && Arrays.equals(padding, other.padding);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, zoom, tilt, bearing) * 31 + Arrays.hashCode(padding);
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt + ", Padding:" + Arrays.toString(padding);
    }

    public static final class Builder {
        private LatLng target;
        private double zoom = -1.0;
        private double tilt = -1.0;
        private double bearing = -1.0;
        private double[] padding;

        public Builder() {
        }

        public Builder(CameraPosition previous) {
            if (previous != null) {
                target = previous.target;
                zoom = previous.zoom;
                tilt = previous.tilt;
                bearing = previous.bearing;
                padding = previous.padding;
            }
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = tilt;
            return this;
        }

        public Builder bearing(double bearing) {
            this.bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing, padding);
        }
    }
}
