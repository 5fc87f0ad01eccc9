/*
 * Camera update that stores a target, bearing, tilt, zoom, padding and three more doubles, then
 * turns them into a MapLibre CameraPosition when the map asks. If no target was given, the map's
 * current target is kept. equals, hashCode and toString all cover the same eight fields, so two
 * updates that compare equal also hash alike and print alike.
 */
package unnamed;

import java.util.Arrays;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.geometry.LatLng;

public final class CameraPositionUpdate implements CameraUpdate {

    public final double bearing;
    public final LatLng target;
    public final double centerAltitude;
    public final double tilt;
    public final double roll;
    public final double fov;
    public final double zoom;
    /**
     * The array is kept as given. equals and hashCode look at its contents, not at its identity.
     */
    public final double[] padding;

    public CameraPositionUpdate(final LatLng target, double bearing, double centerAltitude,
                                double tilt, double roll, double fov,
                                final double zoom, final double[] padding) {
        this.bearing = bearing;
        this.target = target;
        this.centerAltitude = centerAltitude;
        this.tilt = tilt;
        this.roll = roll;
        this.fov = fov;
        this.zoom = zoom;
        this.padding = padding;
    }

    @Override
    public final CameraPosition getCameraPosition(MapLibreMap maplibreMap) {
        // Null check on the map, which is needed for both branches.
        maplibreMap.getClass();
        // With a null target, only the map's current target is reused. Zoom, tilt, bearing and
        // padding still come from this update.
        if (target == null) {
            CameraPosition position = maplibreMap.getCameraPosition();
            position.getClass();
            LatLng target = position.target;
            // The position is built from the target, zoom, tilt, bearing and padding.
            return new CameraPosition(target, zoom, tilt, bearing, padding);
        }

        return new CameraPosition(target, zoom, tilt, bearing, padding);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The exact classes are compared, so an object of any other class is never equal, even if
        // its fields match.
        if (o != null && CameraPositionUpdate.class.equals(o.getClass())) {
            final CameraPositionUpdate cu = (CameraPositionUpdate) o;

            // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ.
            // This matches the doubleToLongBits values that hashCode uses.
            if (Double.compare(cu.bearing, bearing) != 0) {
                return false;
            }

            if (Double.compare(cu.tilt, tilt) != 0) {
                return false;
            }

            if (Double.compare(cu.roll, roll) != 0) {
                return false;
            }

            if (Double.compare(cu.fov, fov) != 0) {
                return false;
            }

            if (Double.compare(cu.zoom, zoom) != 0) {
                return false;
            }

            if (Double.compare(cu.centerAltitude, centerAltitude) != 0) {
                return false;
            }

            // Null-safe target comparison: two null targets are equal, and a null target never
            // equals a non-null one.
            if (target != null
                    ? !LongMath.areEqual(target, cu.target) : cu.target != null) {
                return false;
            }

            // noinspection RedundantIfStatement
            if (!Arrays.equals(padding, cu.padding)) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(bearing);
        // The 64 bits are folded into an int by XOR-ing the high half into the low half. For
        // bearing 0.0 the bits are 0, so result starts at 0.
        result = (int) (temp ^ (temp >>> 32));
        // Each further field is combined as 31 * result + fieldHash, in a fixed order, so two
        // updates with the same field values always give the same hash.
        result = 31 * result + (target != null ? target.hashCode() : 0);
        temp = Double.doubleToLongBits(centerAltitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(tilt);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(roll);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(fov);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(zoom);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + Arrays.hashCode(padding);
        return result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints "null" for a null padding rather than throwing.
        final String paddingToString = Arrays.toString(padding);
        return "CameraPositionUpdate{"
                + "bearing=" + bearing
                + ", target=" + target
                + ", centerAltitude=" + centerAltitude
                + ", tilt=" + tilt
                + ", roll=" + roll
                + ", fov=" + fov
                + ", zoom=" + zoom
                + ", padding=" + paddingToString + '}';
    }
}
