package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * OpenStreetMap Nominatim's public API, relative to the base URL (ProviderFactory 24). Format
 * jsonv2 gives lat and lon as strings. The usage policy asks each client to name itself in its
 * User-Agent.
 */
interface NominatimService {
    /** Places matching free text; a viewbox (left,top,right,bottom) prefers places inside it. */
    @Headers(USER_AGENT)
    @GET("search")
    suspend fun search(
        @Query("q") query: String,
        @Query("format") format: String,
        @Query("limit") limit: Int,
        @Query("viewbox") viewbox: String?
    ): List<NominatimPlace>

    /** The nearest addressable place to a point; an "error" field means there is none. */
    @Headers(USER_AGENT)
    @GET("reverse")
    suspend fun reverse(
        @Query("lat") latitude: String,
        @Query("lon") longitude: String,
        @Query("format") format: String
    ): NominatimPlace

    companion object {
        const val USER_AGENT = "User-Agent: LocationSimulator (com.dordano.locationsimulator)"
        const val BASE_URL = "https://nominatim.openstreetmap.org/"

        // Points the app at another server (the stand-in in stubs/nominatim on a machine
        // without the internet); unset, the real URL is used.
        const val BASE_URL_PROPERTY = "locationsimulator.nominatim.url"

        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL
    }
}
