package unnamed

import kotlinx.serialization.KSerializer

/** FavoriteDto.Companion: hands out the serializer. */
class FavoriteDtoCompanion {
    fun serializer(): KSerializer<FavoriteDto> = FavoriteDtoSerializer
}
