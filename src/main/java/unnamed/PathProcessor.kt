package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** Saved routes: the routes and route_points tables. */
abstract class PathProcessor(@JvmField val database: RoomDatabase) {
    /** Every route, newest first; emits again after each change. */
    abstract fun observeAll(): Flow<List<RouteEntity>>

    abstract suspend fun getAll(): List<RouteEntity>

    /** The route's points in order. */
    abstract suspend fun getPoints(routeId: Long): List<RoutePointEntity>

    /** Inserts the route and its points (their routeId is replaced by the new id) in one transaction. */
    abstract suspend fun insertRoute(route: RouteEntity, points: List<RoutePointEntity>): Long

    /** Deletes the route; its points go with it (ON DELETE CASCADE). */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every route and, by cascade, every point. */
    abstract suspend fun deleteAll()
}
