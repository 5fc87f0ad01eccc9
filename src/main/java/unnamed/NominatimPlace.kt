package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One place of a Nominatim jsonv2 answer: only the fields the app reads. */
@Serializable
class NominatimPlace(
    @SerialName("osm_type") @JvmField val osmType: String? = null,
    @SerialName("osm_id") @JvmField val osmId: Long? = null,
    @JvmField val lat: String? = null,
    @JvmField val lon: String? = null,
    @JvmField val name: String? = null,
    @SerialName("display_name") @JvmField val displayName: String? = null,
    @JvmField val error: String? = null
)
