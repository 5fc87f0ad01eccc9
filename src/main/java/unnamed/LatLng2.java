package unnamed;

/** A plain coordinate pair in degrees. */
public final class LatLng2 {
    public final double lat;
    public final double lng;

    public LatLng2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
