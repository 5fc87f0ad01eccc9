package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The session DAO (SimulationSessionDao) on Room. */
class LocationDao(database: RoomDatabase) : SimulationSessionDao(database) {
    @JvmField
    val sessionInsertAdapter = object : EntityInsertAdapter<SimulationSessionEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `simulation_sessions` (`id`,`mode`,`placeName`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`startTime`,`endTime`,`durationMillis`,`distanceMeters`,`averageSpeedMps`,`maxSpeedMps`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SimulationSessionEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.mode)
            val placeName = entity.placeName
            if (placeName == null) statement.bindNull(3) else statement.bindText(3, placeName)
            statement.bindDouble(4, entity.startLatitude)
            statement.bindDouble(5, entity.startLongitude)
            statement.bindDouble(6, entity.endLatitude)
            statement.bindDouble(7, entity.endLongitude)
            statement.bindLong(8, entity.startTime)
            statement.bindLong(9, entity.endTime)
            statement.bindLong(10, entity.durationMillis)
            statement.bindDouble(11, entity.distanceMeters)
            statement.bindDouble(12, entity.averageSpeedMps)
            statement.bindDouble(13, entity.maxSpeedMps)
            statement.bindText(14, entity.status)
        }
    }

    @JvmField
    val pointInsertAdapter = object : EntityInsertAdapter<SessionPointEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `session_points` (`id`,`sessionId`,`latitude`,`longitude`,`timeMillis`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SessionPointEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.sessionId)
            statement.bindDouble(3, entity.latitude)
            statement.bindDouble(4, entity.longitude)
            statement.bindLong(5, entity.timeMillis)
        }
    }

    override fun observeAll(): Flow<List<SimulationSessionEntity>> =
        createFlow(database, false, arrayOf("simulation_sessions")) { connection ->
            connection.prepare("SELECT * FROM simulation_sessions ORDER BY startTime DESC").use {
                val id = getColumnIndexOrThrow(it, "id")
                val mode = getColumnIndexOrThrow(it, "mode")
                val placeName = getColumnIndexOrThrow(it, "placeName")
                val startLatitude = getColumnIndexOrThrow(it, "startLatitude")
                val startLongitude = getColumnIndexOrThrow(it, "startLongitude")
                val endLatitude = getColumnIndexOrThrow(it, "endLatitude")
                val endLongitude = getColumnIndexOrThrow(it, "endLongitude")
                val startTime = getColumnIndexOrThrow(it, "startTime")
                val endTime = getColumnIndexOrThrow(it, "endTime")
                val duration = getColumnIndexOrThrow(it, "durationMillis")
                val distance = getColumnIndexOrThrow(it, "distanceMeters")
                val averageSpeed = getColumnIndexOrThrow(it, "averageSpeedMps")
                val maxSpeed = getColumnIndexOrThrow(it, "maxSpeedMps")
                val status = getColumnIndexOrThrow(it, "status")
                val rows = ArrayList<SimulationSessionEntity>()
                while (it.step()) {
                    rows.add(
                        SimulationSessionEntity(
                            it.getLong(id), it.getText(mode), if (it.isNull(placeName)) null else it.getText(placeName),
                            it.getDouble(startLatitude), it.getDouble(startLongitude), it.getDouble(endLatitude),
                            it.getDouble(endLongitude), it.getLong(startTime), it.getLong(endTime), it.getLong(duration),
                            it.getDouble(distance), it.getDouble(averageSpeed), it.getDouble(maxSpeed), it.getText(status),
                        )
                    )
                }
                rows
            }
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPoints(sessionId: Long): List<SessionPointEntity> =
        performSuspending(database, true, false, LongAction(sessionId, 9)) as List<SessionPointEntity>

    override suspend fun insertSession(session: SimulationSessionEntity, points: List<SessionPointEntity>): Long =
        performSuspending(database, false, true) { connection ->
            val sessionId = sessionInsertAdapter.insertAndReturnId(connection, session)
            for (point in points) {
                pointInsertAdapter.insert(connection, SessionPointEntity(0L, sessionId, point.latitude, point.longitude, point.timeMillis))
            }
            sessionId
        }

    override suspend fun deleteById(id: Long) {
        performSuspending(database, false, true, LongAction(id, 10))
    }

    override suspend fun deleteAll() = executeWrite(database, "DELETE FROM simulation_sessions")
}
