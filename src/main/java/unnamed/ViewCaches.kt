package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** Imported GPX files: the gpx_files table. */
abstract class ViewCaches(@JvmField val database: RoomDatabase) {
    /** Every imported file, newest first; emits again after each change. */
    abstract fun observeAll(): Flow<List<GpxFileEntity>>

    abstract suspend fun insert(entity: GpxFileEntity)

    abstract suspend fun deleteAll()
}
