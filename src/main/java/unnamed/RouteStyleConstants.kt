package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.jvm.internal.Ref
import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import java.util.Locale

/** The map itself: a MapLibre view over OpenStreetMap tiles with the route and simulation layers. */
object RouteStyleConstants {
    /** OpenStreetMap's raster tiles (they include no live traffic). */
    const val STYLE_JSON = """{"version":8,"glyphs":"https://demotiles.maplibre.org/font/{fontstack}/{range}.pbf",""" +
        """"sources":{"osm":{"type":"raster","tiles":["https://tile.openstreetmap.org/{z}/{x}/{y}.png"],"tileSize":256,""" +
        """"maxzoom":19,"attribution":"© OpenStreetMap contributors"}},"layers":[{"id":"osm","type":"raster","source":"osm"}]}"""

    /**
     * center/zoom open the camera; selected and simulated are drawn as points (simulated with its
     * bearing as an arrow); routePoints (GeoPoint) as a labelled line. A tap or long-press hands
     * the GeoPoint to onClick; camera idle hands (LatLng2, zoom) to onCameraIdle. readOnly maps
     * ignore taps. logoOffsetPx keeps the map's own marks above overlaid controls.
     */
    @JvmStatic
    @Composable
    fun renderMapContent(
        listener: MapListener,
        center: GeoPoint,
        zoom: Double,
        selected: GeoPoint?,
        simulated: GeoPoint?,
        onClick: Function1<Any?, Any?>,
        onCameraIdle: Function2<Any?, Any?, Any?>,
        onLoaded: Function0<Any?>,
        onLoadFailed: Function0<Any?>,
        modifier: Modifier = Modifier,
        logoOffsetPx: Int = 0,
        bearing: Float? = null,
        routePoints: List<*>? = null,
        readOnly: Boolean = false,
    ) {
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val styleState = remember { mutableStateOf<Style?>(null) }
        val loaded = rememberUpdatedState(onLoaded)
        val failed = rememberUpdatedState(onLoadFailed)
        val click = rememberUpdatedState(onClick)
        val idle = rememberUpdatedState(onCameraIdle)
        val interactive = rememberUpdatedState(!readOnly)
        val mapView = remember {
            MapLibre.getInstance(context)
            MapView(context)
        }
        DisposableEffect(mapView) {
            val started = Ref.BooleanRef()
            val resumed = Ref.BooleanRef()
            // The view follows the screen's lifecycle; the disposer undoes what was reached.
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> { mapView.onStart(); started.element = true }
                    Lifecycle.Event.ON_RESUME -> { mapView.onResume(); resumed.element = true }
                    Lifecycle.Event.ON_PAUSE -> { mapView.onPause(); resumed.element = false }
                    Lifecycle.Event.ON_STOP -> { mapView.onStop(); started.element = false }
                    else -> Unit
                }
            }
            mapView.onCreate(null)
            mapView.addOnDidFailLoadingMapListener { failed.value.invoke() }
            mapView.getMapAsync { map ->
                listener.map = map
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(center.latitude, center.longitude), zoom))
                val pick = { point: LatLng ->
                    if (interactive.value) click.value.invoke(GeoPoint(point.latitude, point.longitude))
                    interactive.value
                }
                map.addOnMapClickListener { pick(it) }
                map.addOnMapLongClickListener { pick(it) }
                map.addOnCameraIdleListener {
                    val camera = map.cameraPosition
                    idle.value.invoke(LatLng2(camera.target.latitude, camera.target.longitude), camera.zoom)
                }
                // Retry after a load failure sets the style again (MapListener.retryLoad).
                listener.styleLoader = {
                    map.setStyle(Style.Builder().fromJson(STYLE_JSON)) { style ->
                        RouteLayerInstaller(context, styleState, loaded).addRouteLayers(style)
                    }
                }
                listener.styleLoader?.invoke()
                // A zoom step or a fit asked for before the map was ready.
                val pending = listener.pendingTask
                if (pending != null) {
                    listener.pendingTask = null
                    pending.invoke(map)
                }
            }
            lifecycle.addObserver(observer)
            onDispose { MapDisposer(lifecycle, observer, resumed, mapView, started, listener).dispose() }
        }
        AndroidView(factory = { mapView }, modifier = modifier)
        val style = styleState.value
        LaunchedEffect(style, selected) {
            (style?.getSource("selected-source") as GeoJsonSource?)?.setGeoJson(collection(listOfNotNull(selected?.let { point(it, "") })))
        }
        LaunchedEffect(style, simulated, bearing) {
            val properties = if (bearing != null) """"bearing":${bearing}""" else ""
            (style?.getSource("simulated-source") as GeoJsonSource?)?.setGeoJson(collection(listOfNotNull(simulated?.let { point(it, properties) })))
        }
        LaunchedEffect(style, routePoints) {
            val points = routePoints.orEmpty().filterIsInstance<GeoPoint>()
            val line = if (points.size < 2) emptyList() else listOf(
                """{"type":"Feature","properties":{},"geometry":{"type":"LineString","coordinates":[""" +
                    points.joinToString(",") { coordinates(it) } + "]}}"
            )
            (style?.getSource("route-line-source") as GeoJsonSource?)?.setGeoJson(collection(line))
            // Start green, end red, the rest via; labelled A, B, C... in order.
            val labelled = points.mapIndexed { index, it ->
                val role = when (index) { 0 -> "start"; points.size - 1 -> "end"; else -> "via" }
                point(it, """"role":"$role","label":"${label(index)}"""")
            }
            (style?.getSource("route-points-source") as GeoJsonSource?)?.setGeoJson(collection(labelled))
        }
    }

    @JvmStatic
    fun label(index: Int): String = if (index < 26) ('A' + index).toString() else (index + 1).toString()

    private fun coordinates(point: GeoPoint) = String.format(Locale.US, "[%.7f,%.7f]", point.longitude, point.latitude)

    private fun point(point: GeoPoint, properties: String) =
        """{"type":"Feature","properties":{$properties},"geometry":{"type":"Point","coordinates":${coordinates(point)}}}"""

    private fun collection(features: List<String>) = """{"type":"FeatureCollection","features":[${features.joinToString(",")}]}"""
}
