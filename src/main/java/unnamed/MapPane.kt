package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The map composable for the mode panels, whose points are LatLng2: hands on to the map itself. */
object MapPane {
    @JvmStatic
    @Composable
    fun show(
        listener: MapListener, center: LatLng2, zoom: Double, selected: LatLng2?, simulated: LatLng2?,
        onClick: Function1<Any?, Any?>, onCameraIdle: Function2<Any?, Any?, Any?>, onLoaded: Function0<Any?>, onLoadFailed: Function0<Any?>,
        modifier: Modifier = Modifier, logoOffsetPx: Int = 0, bearing: Float? = null, routePoints: List<*>? = null, readOnly: Boolean = false,
    ) = RouteStyleConstants.renderMapContent(
        listener, GeoPoint(center.lat, center.lng), zoom, selected?.let { GeoPoint(it.lat, it.lng) }, simulated?.let { GeoPoint(it.lat, it.lng) },
        onClick, onCameraIdle, onLoaded, onLoadFailed, modifier, logoOffsetPx, bearing, routePoints, readOnly,
    )
}
