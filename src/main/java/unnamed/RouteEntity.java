package unnamed;

/**
 * Row of routes: a saved route with its end points and length; the points are in route_points.
 */
public final class RouteEntity {
    public final long id;
    public final String name;
    public final double startLatitude;
    public final double startLongitude;
    public final double endLatitude;
    public final double endLongitude;
    public final double totalDistanceMeters;
    public final int pointCount;
    public final long createdAt;

    public RouteEntity(long id, String name, double startLatitude, double startLongitude, double endLatitude, double endLongitude, double totalDistanceMeters, int pointCount, long createdAt) {
        name.getClass();
        this.id = id;
        this.name = name;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.totalDistanceMeters = totalDistanceMeters;
        this.pointCount = pointCount;
        this.createdAt = createdAt;
    }
}
