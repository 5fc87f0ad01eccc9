package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** SavedLocationDao on Room: adapters and queries as Room generates them. */
class EntryDao(database: RoomDatabase) : SavedLocationDao(database) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<SavedLocationEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `saved_locations` (`id`,`name`,`latitude`,`longitude`,`address`,`category`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SavedLocationEntity) = bindRow(statement, entity)
    }

    @JvmField
    val updateAdapter = object : EntityDeleteOrUpdateAdapter<SavedLocationEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `saved_locations` SET `id` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`category` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: SavedLocationEntity) {
            bindRow(statement, entity)
            statement.bindLong(9, entity.id)
        }
    }

    override fun observeAll(): Flow<List<SavedLocationEntity>> =
        createFlow(database, false, arrayOf("saved_locations")) { readAll(it) }

    override suspend fun getAll(): List<SavedLocationEntity> =
        performSuspending(database, true, false) { readAll(it) }

    override suspend fun insert(entity: SavedLocationEntity): Long =
        performSuspending(database, false, true, DaoCall(this, entity, 1)) as Long

    override suspend fun update(entity: SavedLocationEntity) {
        performSuspending(database, false, true, DaoCall(this, entity, 0))
    }

    override suspend fun deleteById(id: Long) {
        performSuspending(database, false, true, LongAction(id, 7))
    }

    override suspend fun deleteAll() = executeWrite(database, "DELETE FROM saved_locations")

    companion object {
        fun bindRow(statement: SQLiteStatement, entity: SavedLocationEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindDouble(3, entity.latitude)
            statement.bindDouble(4, entity.longitude)
            val address = entity.address
            if (address == null) statement.bindNull(5) else statement.bindText(5, address)
            statement.bindText(6, entity.category)
            statement.bindLong(7, entity.createdAt)
            statement.bindLong(8, entity.updatedAt)
        }

        fun readAll(connection: SQLiteConnection): List<SavedLocationEntity> =
            connection.prepare("SELECT * FROM saved_locations ORDER BY updatedAt DESC").use {
                val id = getColumnIndexOrThrow(it, "id")
                val name = getColumnIndexOrThrow(it, "name")
                val latitude = getColumnIndexOrThrow(it, "latitude")
                val longitude = getColumnIndexOrThrow(it, "longitude")
                val address = getColumnIndexOrThrow(it, "address")
                val category = getColumnIndexOrThrow(it, "category")
                val createdAt = getColumnIndexOrThrow(it, "createdAt")
                val updatedAt = getColumnIndexOrThrow(it, "updatedAt")
                val rows = ArrayList<SavedLocationEntity>()
                while (it.step()) {
                    rows.add(
                        SavedLocationEntity(
                            it.getLong(id), it.getText(name), it.getDouble(latitude), it.getDouble(longitude),
                            if (it.isNull(address)) null else it.getText(address), it.getText(category),
                            it.getLong(createdAt), it.getLong(updatedAt),
                        )
                    )
                }
                rows
            }
    }
}
