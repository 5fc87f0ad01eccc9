package unnamed

import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Place search and address lookup through Nominatim, run on the IO context. A "lat, lng" query is
 * answered without the network. With "Online place search & addresses" off nothing is sent:
 * search takes coordinates only and lookups fail, so the card shows the bare point.
 */
class GeocodingRepository(
    @JvmField val service: NominatimService,
    @JvmField val io: CoroutineContext,
    @JvmField val settings: SettingsRepository
) {
    /** Places for the query; near, the current point, biases the results towards it. */
    suspend fun search(query: String, near: GeoPoint?): Result<List<PlaceDetails>> = withContext(io) {
        try {
            val text = query.trim()
            val point = parseCoordinates(text)
            val places = when {
                point != null -> listOf(coordinatesPlace(point.latitude, point.longitude))
                !settings.config.value.onlineLookup -> throw IOException("Online search is off. Enter coordinates as lat, lng.")
                else -> network { service.search(text, FORMAT, LIMIT, near?.let(::viewbox)) }.mapNotNull { toPlace(it, null) }
            }
            Result.success(places)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The name and address at a picked point; the details keep the point itself. */
    suspend fun details(point: GeoPoint): Result<PlaceDetails> = withContext(io) {
        try {
            if (!settings.config.value.onlineLookup) {
                throw IOException("Online lookup is off.")
            }
            val place = service.reverse(format(point.latitude), format(point.longitude), FORMAT)
            place.error?.let { throw IOException(it) }
            Result.success(toPlace(place, point) ?: throw IOException("No address found."))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // A fault of the network or the server reaches the screen as a failure with no message of its
    // own ("Search failed."); the cause stays attached.
    private suspend fun <T> network(call: suspend () -> T): T =
        try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw IOException(null, e)
        }

    // Compiled state machines (ResumableTask) call these with their own continuation. The answer
    // comes back as from a suspend function returning Result: unboxed when returned at once,
    // boxed when the caller is resumed.
    fun search(query: String, near: GeoPoint?, continuation: Continuation<Any?>): Any? =
        direct(suspend { search(query, near) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>))

    fun details(point: GeoPoint, continuation: Continuation<Any?>): Any? =
        direct(suspend { details(point) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>))

    private fun direct(answer: Any?): Any? =
        if (answer === COROUTINE_SUSPENDED) answer else ResultValues.raw(answer as Result<Any?>)

    companion object {
        const val FORMAT = "jsonv2"
        const val LIMIT = 10

        // Half the side of the box around the current point that search results are biased to.
        const val BIAS_DEGREES = 0.5

        private val COORDINATES = Regex("""(-?\d+(?:\.\d+)?)\s*[,;\s]\s*(-?\d+(?:\.\d+)?)""")

        /** "lat, lng" (also "lat lng" or "lat;lng") in range, else null. */
        @JvmStatic
        fun parseCoordinates(text: String): GeoPoint? {
            val match = COORDINATES.matchEntire(text.trim()) ?: return null
            val latitude = match.groupValues[1].toDouble()
            val longitude = match.groupValues[2].toDouble()
            if (latitude < -90.0 || latitude > 90.0 || longitude < -180.0 || longitude > 180.0) {
                return null
            }
            return GeoPoint(latitude, longitude)
        }

        @JvmStatic
        fun format(value: Double): String = String.format(Locale.US, "%.6f", value)

        /** A place for a bare point: titled by its coordinates, with no address. */
        @JvmStatic
        fun coordinatesPlace(latitude: Double, longitude: Double): PlaceDetails {
            val text = String.format(Locale.US, "%.5f, %.5f", latitude, longitude)
            return PlaceDetails(text, text, null, latitude, longitude)
        }

        // Nominatim's viewbox is left,top,right,bottom in degrees.
        private fun viewbox(near: GeoPoint): String =
            listOf(
                near.longitude - BIAS_DEGREES, near.latitude + BIAS_DEGREES,
                near.longitude + BIAS_DEGREES, near.latitude - BIAS_DEGREES
            ).joinToString(",") { format(it) }

        /** Null when the answer has no position; at, when given, replaces the answer's position. */
        private fun toPlace(place: NominatimPlace, at: GeoPoint?): PlaceDetails? {
            val latitude = at?.latitude ?: place.lat?.toDoubleOrNull() ?: return null
            val longitude = at?.longitude ?: place.lon?.toDoubleOrNull() ?: return null
            val address = place.displayName?.takeIf { it.isNotBlank() }
            val title = place.name?.takeIf { it.isNotBlank() }
                ?: address?.substringBefore(',')?.trim()
                ?: return coordinatesPlace(latitude, longitude)
            val key = if (place.osmType != null && place.osmId != null) "${place.osmType}/${place.osmId}" else coordinatesPlace(latitude, longitude).key
            return PlaceDetails(key, title, address, latitude, longitude)
        }
    }
}
