package unnamed

import kotlinx.coroutines.flow.Flow

/** Favorites: saved places with a name, optional address and a category. */
class SavedLocationRepository(@JvmField val dao: SavedLocationDao, @JvmField val clock: Clock) {
    /** Every favorite, most recently changed first. */
    @JvmField
    val favorites: Flow<List<SavedLocationEntity>> = dao.observeAll()

    /** Saves the place under the given name; a blank address falls back to the place's, a blank category to "Testing". */
    suspend fun save(name: String, place: PlaceDetails, address: String, category: String): Long =
        add(name, place.latitude, place.longitude, address.trim().ifEmpty { place.address }, category)

    suspend fun add(name: String, latitude: Double, longitude: Double, address: String?, category: String): Long {
        val now = clock.now()
        val entity = SavedLocationEntity(0L, name.trim(), latitude, longitude, address, category.trim().ifEmpty { "Testing" }, now, now)
        return dao.insert(entity)
    }

    suspend fun update(entity: SavedLocationEntity) = dao.update(entity)

    suspend fun delete(id: Long) = dao.deleteById(id)

    suspend fun all(): List<SavedLocationEntity> = dao.getAll()

    suspend fun clear() = dao.deleteAll()
}
