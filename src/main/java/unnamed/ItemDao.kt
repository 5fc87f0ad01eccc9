package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The GPX file DAO (ViewCaches) on Room. */
class ItemDao(database: RoomDatabase) : ViewCaches(database) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<GpxFileEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `gpx_files` (`id`,`name`,`fileName`,`importedAt`,`pointCount`,`distanceMeters`,`durationMillis`,`skippedPoints`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GpxFileEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.fileName)
            statement.bindLong(4, entity.importedAt)
            statement.bindLong(5, entity.pointCount.toLong())
            statement.bindDouble(6, entity.distanceMeters)
            val duration = entity.durationMillis
            if (duration == null) statement.bindNull(7) else statement.bindLong(7, duration)
            statement.bindLong(8, entity.skippedPoints.toLong())
        }
    }

    @JvmField
    val deleteAdapter = object : EntityDeleteOrUpdateAdapter<GpxFileEntity>() {
        override fun createQuery(): String = "DELETE FROM `gpx_files` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: GpxFileEntity) {
            statement.bindText(1, entity.id)
        }
    }

    override fun observeAll(): Flow<List<GpxFileEntity>> =
        createFlow(database, false, arrayOf("gpx_files")) { connection ->
            connection.prepare("SELECT * FROM gpx_files ORDER BY importedAt DESC").use {
                val id = getColumnIndexOrThrow(it, "id")
                val name = getColumnIndexOrThrow(it, "name")
                val fileName = getColumnIndexOrThrow(it, "fileName")
                val importedAt = getColumnIndexOrThrow(it, "importedAt")
                val pointCount = getColumnIndexOrThrow(it, "pointCount")
                val distance = getColumnIndexOrThrow(it, "distanceMeters")
                val duration = getColumnIndexOrThrow(it, "durationMillis")
                val skipped = getColumnIndexOrThrow(it, "skippedPoints")
                val rows = ArrayList<GpxFileEntity>()
                while (it.step()) {
                    rows.add(
                        GpxFileEntity(
                            it.getText(id), it.getText(name), it.getText(fileName), it.getLong(importedAt),
                            it.getLong(pointCount).toInt(), it.getDouble(distance),
                            if (it.isNull(duration)) null else it.getLong(duration), it.getLong(skipped).toInt(),
                        )
                    )
                }
                rows
            }
        }

    override suspend fun insert(entity: GpxFileEntity) {
        performSuspending(database, false, true, TrackDaoLambda(this, entity, 0))
    }

    override suspend fun deleteAll() = executeWrite(database, "DELETE FROM gpx_files")
}
