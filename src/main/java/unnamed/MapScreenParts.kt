package unnamed

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

/** The map screen's pieces that MapScreenContent and MapScreen (MapScreen.kt) call. */
object MapScreenParts {
    @JvmStatic fun padding(modifier: Modifier, insets: PaddingValues): Modifier = modifier.padding(insets)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun paddingEnd(modifier: Modifier, end: Float): Modifier = modifier.padding(end = end.dp)

    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** LastLocationProvider's fix as the map's current location. */
    @JvmStatic fun currentLocation(provider: LastLocationProvider) =
        CurrentLocation { timeout -> provider.fetchLocation(timeout)?.let { GeoPoint(it.lat, it.lng) } }

    /** Zoom in, zoom out and my location, at the map's end edge. */
    @JvmStatic
    @Composable
    fun mapControls(locating: Boolean, onZoomIn: () -> Unit, onZoomOut: () -> Unit, onMyLocation: () -> Unit, modifier: Modifier) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SmallFloatingActionButton(onClick = onZoomIn) { ActionContentRenderer(16).invoke(currentComposer, 0) }
            SmallFloatingActionButton(onClick = onZoomOut) { ActionContentRenderer(9).invoke(currentComposer, 0) }
            // No location icon in the code: a plain mark, named for accessibility.
            SmallFloatingActionButton(onClick = onMyLocation, modifier = Modifier.semantics { contentDescription = "My location" }) {
                if (locating) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text("\u25CE")
                }
            }
        }
    }

    /** In place of the location card while the map failed to load. */
    @JvmStatic
    @Composable
    fun retryCard(onRetry: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("The map couldn't load. Check your connection.", Modifier.weight(1f))
                TextButton(onClick = onRetry) { Text("Retry") }
            }
        }
    }

    /** The picked point's card; LocationCard draws what is in it. */
    @JvmStatic
    fun locationCard(content: LocationCard, composer: Composer, changed: Int) = TextView.runComposable(composer) {
        Card(Modifier.fillMaxWidth(), content = TextView.lambdaAs(content))
    }

    /** Save to favorites: the name (the place's title to start with), address and category. */
    @Composable
    fun saveDialog(place: PlaceDetails?, onSave: (String, String, String) -> Unit, onDismiss: () -> Unit) {
        val name = remember { mutableStateOf(place?.title ?: "") }
        val address = remember { mutableStateOf(place?.address ?: "") }
        val category = remember { mutableStateOf("Testing") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Save to favorites") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(name.value, { name.value = it }, label = { Text("Name") }, singleLine = true)
                    OutlinedTextField(address.value, { address.value = it }, label = { Text("Address") }, singleLine = true)
                    OutlinedTextField(category.value, { category.value = it }, label = { Text("Category") }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(onClick = { onSave(name.value, address.value, category.value) }, enabled = name.value.isNotBlank(), content = ActionButtons.of(4))
            },
            dismissButton = { TextButton(onClick = onDismiss, content = ActionButtons.of(5)) },
        )
    }
}
