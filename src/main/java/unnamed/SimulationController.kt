package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Backup of favorites and saved routes to and from a JSON file the user picks. History is not included. */
class SimulationController(
    @JvmField val context: Context,
    @JvmField val io: CoroutineDispatcher,
    @JvmField val favorites: SavedLocationRepository,
    @JvmField val routes: RouteProcessor,
    @JvmField val clock: Clock,
) {
    /** Writes every favorite and route to uri; gives the number of items written. */
    @JvmName("exportBackup")
    suspend fun exportBackup(uri: Uri): Result<Int> = withContext(io) {
        runCatching {
            val favoriteDtos = favorites.all().map { FavoriteDto(it.name, it.latitude, it.longitude, it.address, it.category) }
            val routeDtos = routes.all().map { route ->
                RouteDto(route.name, routes.points(route.id).map { RoutePointDto(it.lat, it.lng) })
            }
            val text = json.encodeToString(BackupFileSerializer, BackupFile(clock.now(), favoriteDtos, routeDtos))
            val output = context.contentResolver.openOutputStream(uri, "wt") ?: throw ImportException("Couldn't write the backup file.")
            output.use { it.write(text.toByteArray()) }
            favoriteDtos.size + routeDtos.size
        }
    }

    /** Adds the favorites and routes of the backup at uri; invalid entries are skipped and counted. */
    @JvmName("importBackup")
    suspend fun importBackup(uri: Uri): Result<ImportSummary> = withContext(io) {
        runCatching {
            val input = context.contentResolver.openInputStream(uri) ?: throw ImportException("The file couldn't be read.")
            val text = input.use { String(it.readBytes()) }
            val file = try {
                json.decodeFromString(BackupFileSerializer, text)
            } catch (e: Exception) {
                throw ImportException("This file isn't a valid backup.")
            }
            if (file.format != "location-simulator-backup") throw ImportException("This file isn't a valid backup.")
            val contents = validate(file)
            for (favorite in contents.favorites) {
                val dto = favorite as FavoriteDto
                favorites.add(dto.name, dto.latitude, dto.longitude, dto.address, dto.category)
            }
            for (route in contents.routes) {
                val dto = route as RouteDto
                routes.save(dto.name, dto.points.map { LatLng2(it.latitude, it.longitude) })
            }
            ImportSummary(contents.favorites.size, contents.routes.size, contents.skipped)
        }
    }

    companion object {
        @JvmField
        val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        private fun valid(latitude: Double, longitude: Double) =
            latitude in -90.0..90.0 && longitude in -180.0..180.0

        /** Keeps favorites with a name and valid coordinates and routes with a name and at least two valid points. */
        @JvmStatic
        fun validate(file: BackupFile): BackupContents {
            val favorites = ArrayList<Any>()
            val routes = ArrayList<Any>()
            var skipped = 0
            for (favorite in file.favorites) {
                val dto = favorite as FavoriteDto
                if (dto.name.isNotBlank() && valid(dto.latitude, dto.longitude)) favorites.add(dto) else skipped++
            }
            for (route in file.routes) {
                val dto = route as RouteDto
                if (dto.name.isNotBlank() && dto.points.size >= 2 && dto.points.all { valid(it.latitude, it.longitude) }) routes.add(dto) else skipped++
            }
            return BackupContents(favorites, routes, skipped)
        }
    }
}
