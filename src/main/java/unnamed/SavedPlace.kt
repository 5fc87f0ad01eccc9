package unnamed

/** A favorite as the Favorites screen shows it: its label and point, and the fields the edit dialog keeps. */
class SavedPlace(@JvmField val entity: SavedLocationEntity) : FavoriteRecord {
    @JvmField
    val label: String = entity.name

    @JvmField
    val location = LatLng2(entity.latitude, entity.longitude)

    override val id: Long get() = entity.id
    override val coordinates: GeoPoint get() = GeoPoint(entity.latitude, entity.longitude)
    override val description: String? get() = entity.address
    override val createdAt: Long get() = entity.createdAt
}
