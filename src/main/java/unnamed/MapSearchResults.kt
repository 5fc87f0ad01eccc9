@file:JvmName("MapSearch")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// ComposeContentLambda 5 takes onSelect as a Transform.
/** The places found (a tap selects one) or the error with a button that closes it; nothing while searching. */
@Suppress("UNCHECKED_CAST")
@Composable
fun searchResults(state: SearchState, onSelect: (PlaceDetails) -> Unit, onDismiss: () -> Unit) {
    val content: Function3<Any?, Composer, Int, Any?> = when (state) {
        is SearchError -> ComposeContentLambda(4, state, onDismiss) as Function3<Any?, Composer, Int, Any?>
        is SearchResults -> ComposeContentLambda(5, state, Transform { onSelect(it as PlaceDetails) }) as Function3<Any?, Composer, Int, Any?>
        else -> return
    }
    Card(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
}
