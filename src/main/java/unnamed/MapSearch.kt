@file:JvmName("MapSearch")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

// The map screen's search pieces (MapScreenContent): the search bar over the map, the results
// under it, and the hint card shown while nothing is picked. Their texts and icons are the
// first commit's ActionContentRenderer pieces and ComposeContentLambda 4 and 5 (MapSearchResults.kt).

/** The query goes out with the keyboard's search action; clearing the field closes the results. */
@Composable
fun searchBar(onSearch: (String) -> Unit, onDismiss: () -> Unit, searching: Boolean) {
    var query by rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(28.dp), shadowElevation = 4.dp) {
        TextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { ActionContentRenderer(8).invoke(currentComposer, 0) },
            leadingIcon = { ActionContentRenderer(14).invoke(currentComposer, 0) },
            trailingIcon = when {
                searching -> { { CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp) } }
                query.isNotEmpty() -> { {
                    IconButton(onClick = { query = ""; onDismiss() }) { ActionContentRenderer(15).invoke(currentComposer, 0) }
                } }
                else -> null
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                if (query.isNotBlank()) {
                    focusManager.clearFocus()
                    onSearch(query)
                }
            }),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/** The card in place of the location card while no point is picked. */
@Composable
fun emptyHint() {
    Card(Modifier.fillMaxWidth()) { ActionContentRenderer(13).invoke(currentComposer, 0) }
}
