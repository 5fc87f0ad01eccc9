package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** Imported GPX tracks: a copy of each file in the app's tracks directory and a gpx_files row. */
class GpxRepository(
    @JvmField val context: Context,
    @JvmField val ioContext: CoroutineDispatcher,
    @JvmField val clock: Clock,
    @JvmField val dao: ViewCaches,
) {
    /** The DAO under the name the import code reads. */
    val trackDao: ViewCaches get() = dao

    @JvmField
    val tracksDir: Lazy<File> = lazy { File(context.filesDir, "tracks") }

    /** Every imported track, newest first. */
    @JvmField
    val tracks: Flow<List<ImportedTrack>> = dao.observeAll().map { rows ->
        rows.map { ImportedTrack(it.id, it.name, it.fileName, it.importedAt, it.pointCount, it.distanceMeters, it.durationMillis, it.skippedPoints) }
    }

    /** Parses the document, copies it and records it (ResumableSuspendLambda 5); on failure the copy is deleted and the error given. */
    @JvmName("importFile")
    @Suppress("UNCHECKED_CAST")
    suspend fun importFile(uri: Uri): Result<ImportedTrack> =
        withContext(ioContext, ResumableSuspendLambda(this, uri, null, 5) as suspend CoroutineScope.() -> Result<ImportedTrack>)

    /** Parses the stored copy of an imported track. */
    suspend fun load(track: ImportedTrack): ParsedTrack = withContext(ioContext) {
        File(tracksDir.value, track.fileName).inputStream().use { GpxParser.parse(it) }
    }

    /** Forgets the track and deletes its copy (ResumableTask 25); the user's original file is untouched. */
    @Suppress("UNCHECKED_CAST")
    suspend fun delete(track: ImportedTrack) {
        withContext(ioContext, ResumableTask(this, track, null, 25) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun clear() {
        val all = dao.observeAll().first()
        dao.deleteAll()
        withContext(ioContext) { all.forEach { File(tracksDir.value, it.fileName).delete() } }
    }

    companion object {
        @JvmStatic
        fun toEntity(repository: GpxRepository, track: ImportedTrack): GpxFileEntity =
            GpxFileEntity(track.id, track.name, track.fileName, track.importedAt, track.pointCount, track.distanceMeters, track.durationMillis, track.skippedPoints)

        /** The document's display name, or null when the provider gives none. */
        @JvmStatic
        fun queryDisplayName(repository: GpxRepository, uri: Uri): String? =
            try {
                repository.context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
                }
            } catch (e: Exception) {
                null
            }
    }
}
