package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One place of a Nominatim jsonv2 answer (search list item or reverse result). The app reads
 * osm type/id, lat, lon, name, display_name and error; the other fields are declared so that a
 * Json without ignoreUnknownKeys still decodes the full answer.
 */
@Serializable
class NominatimPlace(
    @SerialName("place_id") @JvmField val placeId: Long? = null,
    @JvmField val licence: String? = null,
    @SerialName("osm_type") @JvmField val osmType: String? = null,
    @SerialName("osm_id") @JvmField val osmId: Long? = null,
    @JvmField val lat: String? = null,
    @JvmField val lon: String? = null,
    @JvmField val category: String? = null,
    @JvmField val type: String? = null,
    @SerialName("place_rank") @JvmField val placeRank: Int? = null,
    @JvmField val importance: Double? = null,
    @JvmField val addresstype: String? = null,
    @JvmField val name: String? = null,
    @SerialName("display_name") @JvmField val displayName: String? = null,
    @JvmField val address: Map<String, String>? = null,
    @JvmField val boundingbox: List<String>? = null,
    @JvmField val error: String? = null
)
