package unnamed

import kotlinx.serialization.Serializable

/** A saved route in the backup file: its name and its points in order. */
@Serializable
class RouteDto(val name: String, val points: List<RoutePointDto> = emptyList())

/** One route point in the backup file. */
@Serializable
class RoutePointDto(val latitude: Double, val longitude: Double)
