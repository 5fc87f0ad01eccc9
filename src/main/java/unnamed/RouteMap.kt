package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import unnamed.TextView.runComposable

/**
 * A MapLibre map in Compose as the history detail calls it: OpenStreetMap tiles, the route layers of
 * RouteLayerInstaller with the path and its start and end, the camera at center (or focus) and
 * zoom. Callbacks the history map doesn't use arrive as no-op lambdas.
 */
object RouteMap {
    const val OSM_STYLE = """{"version":8,"sources":{"osm":{"type":"raster","tiles":["https://tile.openstreetmap.org/{z}/{x}/{y}.png"],"tileSize":256,"attribution":"© OpenStreetMap contributors"}},"layers":[{"id":"osm","type":"raster","source":"osm"}]}"""

    @JvmStatic
    fun show(camera: MapCameraState, center: GeoPoint, zoom: Double, focus: GeoPoint?, marker: Any?, onMove: Function1<*, *>,
        onGesture: Function2<*, *, *>, onReady: () -> Unit, onFailure: () -> Unit, modifier: Any?, kind: Int, orientation: Any?,
        route: List<*>, flag: Boolean, composer: Composer, changed: Int, changed1: Int, default: Int) = runComposable(composer) {
        // The path may load after the map was made: the style callback draws the latest one.
        val latest = rememberUpdatedState(route)
        AndroidView(
            modifier = modifier as? Modifier ?: Modifier.fillMaxSize(),
            factory = { context ->
                MapView(context).also { view ->
                    view.addOnDidFailLoadingMapListener { onFailure() }
                    view.getMapAsync { map ->
                        val target = focus ?: center
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(target.latitude, target.longitude), zoom))
                        map.setStyle(Style.Builder().fromJson(OSM_STYLE)) { style ->
                            RouteLayerInstaller(context, mutableStateOf<Any?>(null), mutableStateOf(onReady)).addRouteLayers(style)
                            showRoute(style, latest.value)
                            camera.attach(map)
                        }
                    }
                }
            },
            update = { camera.map?.getStyle { style -> showRoute(style, route) } },
        )
    }

    // The path as one line, its first and last points as the start and end markers.
    @JvmStatic
    fun showRoute(style: Style, route: List<*>) {
        val points = route.filterIsInstance<GeoPoint>()
        val coordinates = points.joinToString(",") { "[${it.longitude},${it.latitude}]" }
        style.getSourceAs<GeoJsonSource>("route-line-source")?.setGeoJson(
            """{"type":"Feature","properties":{},"geometry":{"type":"LineString","coordinates":[$coordinates]}}""")
        val ends = listOfNotNull(points.firstOrNull()?.let { "start" to it }, points.lastOrNull()?.takeIf { points.size > 1 }?.let { "end" to it })
        style.getSourceAs<GeoJsonSource>("route-points-source")?.setGeoJson(ends.joinToString(",",
            """{"type":"FeatureCollection","features":[""", "]}") { (role, p) ->
            """{"type":"Feature","properties":{"role":"$role","label":""},"geometry":{"type":"Point","coordinates":[${p.longitude},${p.latitude}]}}"""
        })
    }
}
