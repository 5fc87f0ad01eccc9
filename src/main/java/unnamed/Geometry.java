package unnamed;

/** Great-circle helpers on a spherical earth. */
public final class Geometry {
    public static final double EARTH_RADIUS_METERS = 6371008.8;

    /** The point reached from start after distance metres along bearing (degrees). */
    public static LatLng2 destination(LatLng2 start, double bearing, double distance) {
        double angular = distance / EARTH_RADIUS_METERS;
        double theta = Math.toRadians(bearing);
        double lat1 = Math.toRadians(start.lat);
        double lng1 = Math.toRadians(start.lng);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angular) + Math.cos(lat1) * Math.sin(angular) * Math.cos(theta));
        double lng2 = lng1 + Math.atan2(Math.sin(theta) * Math.sin(angular) * Math.cos(lat1),
                Math.cos(angular) - Math.sin(lat1) * Math.sin(lat2));
        // Normalised to -180..180 so a crossing of the antimeridian stays a valid longitude.
        return new LatLng2(Math.toDegrees(lat2), (Math.toDegrees(lng2) + 540.0) % 360.0 - 180.0);
    }

    /** Haversine distance in metres. */
    public static double distance(LatLng2 a, LatLng2 b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Initial bearing from a to b in degrees, 0 to 360. */
    public static double bearing(LatLng2 a, LatLng2 b) {
        double lat1 = Math.toRadians(a.lat);
        double lat2 = Math.toRadians(b.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }
}
