package unnamed

/** What the place search shows under the search bar: the places found, or why the search failed. */
sealed interface SearchState

/** A search is on its way; the search bar shows progress. */
object Searching : SearchState

/** The places a search found (PlaceDetails), in the order the service gave them; may be empty. */
data class SearchResults(@JvmField val places: List<*>) : SearchState

data class SearchError(@JvmField val message: String) : SearchState
