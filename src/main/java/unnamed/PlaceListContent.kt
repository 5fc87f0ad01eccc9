package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * The search results' list (ComposeContentLambda 5 remembers it with kind 24, the only kind the
 * code makes): one row per place, its name over its address; a tap hands the place to onSelect.
 */
class PlaceListContent(@JvmField val kind: Int, @JvmField val state: Any?, @JvmField val onSelect: Any?) : Transform {
    @Suppress("UNCHECKED_CAST")
    override fun transform(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val places = (state as SearchResults).places as List<PlaceDetails>
        val select = onSelect as (PlaceDetails) -> Unit
        scope.items(places) { place ->
            ListItem(
                headlineContent = { Text(place.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                modifier = Modifier.clickable { select(place) },
                supportingContent = place.address?.let { address -> { Text(address, maxLines = 2, overflow = TextOverflow.Ellipsis) } },
            )
        }
        return Unit
    }
}
