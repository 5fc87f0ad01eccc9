package unnamed;

/**
 * Row of route_points; position orders the points within their route.
 */
public final class RoutePointEntity {
    public final long id;
    public final long routeId;
    public final int position;
    public final double latitude;
    public final double longitude;

    public RoutePointEntity(long id, long routeId, int position, double latitude, double longitude) {
        this.id = id;
        this.routeId = routeId;
        this.position = position;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
