package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** Favorites: the saved_locations table. */
abstract class SavedLocationDao(@JvmField val database: RoomDatabase) {
    /** Every favorite, most recently changed first; emits again after each change. */
    abstract fun observeAll(): Flow<List<SavedLocationEntity>>

    abstract suspend fun getAll(): List<SavedLocationEntity>

    abstract suspend fun insert(entity: SavedLocationEntity): Long

    abstract suspend fun update(entity: SavedLocationEntity)

    abstract suspend fun deleteById(id: Long)

    abstract suspend fun deleteAll()
}
