package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The route DAO (PathProcessor) on Room. */
class RecordDao(database: RoomDatabase) : PathProcessor(database) {
    @JvmField
    val routeInsertAdapter = object : EntityInsertAdapter<RouteEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `routes` (`id`,`name`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`totalDistanceMeters`,`pointCount`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: RouteEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindDouble(3, entity.startLatitude)
            statement.bindDouble(4, entity.startLongitude)
            statement.bindDouble(5, entity.endLatitude)
            statement.bindDouble(6, entity.endLongitude)
            statement.bindDouble(7, entity.totalDistanceMeters)
            statement.bindLong(8, entity.pointCount.toLong())
            statement.bindLong(9, entity.createdAt)
        }
    }

    @JvmField
    val pointInsertAdapter = object : EntityInsertAdapter<RoutePointEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `route_points` (`id`,`routeId`,`position`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: RoutePointEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.routeId)
            statement.bindLong(3, entity.position.toLong())
            statement.bindDouble(4, entity.latitude)
            statement.bindDouble(5, entity.longitude)
        }
    }

    override fun observeAll(): Flow<List<RouteEntity>> =
        createFlow(database, false, arrayOf("routes")) { readRoutes(it) }

    override suspend fun getAll(): List<RouteEntity> =
        performSuspending(database, true, false) { readRoutes(it) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPoints(routeId: Long): List<RoutePointEntity> =
        performSuspending(database, true, false, LongAction(routeId, 6)) as List<RoutePointEntity>

    override suspend fun insertRoute(route: RouteEntity, points: List<RoutePointEntity>): Long =
        performSuspending(database, false, true) { connection ->
            val routeId = routeInsertAdapter.insertAndReturnId(connection, route)
            for (point in points) {
                pointInsertAdapter.insert(connection, RoutePointEntity(0L, routeId, point.position, point.latitude, point.longitude))
            }
            routeId
        }

    override suspend fun deleteById(id: Long) {
        performSuspending(database, false, true, LongAction(id, 5))
    }

    private fun readRoutes(connection: SQLiteConnection): List<RouteEntity> =
        connection.prepare("SELECT * FROM routes ORDER BY createdAt DESC").use {
            val id = getColumnIndexOrThrow(it, "id")
            val name = getColumnIndexOrThrow(it, "name")
            val startLatitude = getColumnIndexOrThrow(it, "startLatitude")
            val startLongitude = getColumnIndexOrThrow(it, "startLongitude")
            val endLatitude = getColumnIndexOrThrow(it, "endLatitude")
            val endLongitude = getColumnIndexOrThrow(it, "endLongitude")
            val distance = getColumnIndexOrThrow(it, "totalDistanceMeters")
            val pointCount = getColumnIndexOrThrow(it, "pointCount")
            val createdAt = getColumnIndexOrThrow(it, "createdAt")
            val rows = ArrayList<RouteEntity>()
            while (it.step()) {
                rows.add(
                    RouteEntity(
                        it.getLong(id), it.getText(name), it.getDouble(startLatitude), it.getDouble(startLongitude),
                        it.getDouble(endLatitude), it.getDouble(endLongitude), it.getDouble(distance),
                        it.getLong(pointCount).toInt(), it.getLong(createdAt),
                    )
                )
            }
            rows
        }

    override suspend fun deleteAll() = executeWrite(database, "DELETE FROM routes")
}
