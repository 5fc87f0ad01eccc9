package unnamed

import kotlinx.coroutines.flow.Flow

/** Saved routes: named lists of waypoints. */
class RouteProcessor(@JvmField val dao: PathProcessor, @JvmField val clock: Clock) {
    /** Every saved route, newest first. */
    @JvmField
    val routes: Flow<List<RouteEntity>> = dao.observeAll()

    /** Saves the waypoints in order under the name; the length is the sum of the great-circle legs. */
    suspend fun save(name: String, points: List<LatLng2>): Long {
        var distance = 0.0
        for (i in 1 until points.size) {
            distance += Geometry.distance(points[i - 1], points[i])
        }
        val first = points.first()
        val last = points.last()
        val route = RouteEntity(0L, name.trim(), first.lat, first.lng, last.lat, last.lng, distance, points.size, clock.now())
        return dao.insertRoute(route, points.mapIndexed { i, p -> RoutePointEntity(0L, 0L, i, p.lat, p.lng) })
    }

    /** The route's waypoints in order. */
    suspend fun points(routeId: Long): List<LatLng2> = dao.getPoints(routeId).map { LatLng2(it.latitude, it.longitude) }

    suspend fun delete(id: Long) = dao.deleteById(id)

    suspend fun all(): List<RouteEntity> = dao.getAll()

    suspend fun clear() = dao.deleteAll()
}
