package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

/*
 * The shapes RouteEventHandler (the map screen's event collector) reads: its events, the
 * permission launcher, the map action that centres the camera, and its suspend frame.
 */

/** A collector written as the compiled emit: invoke(value, continuation). */
interface ContinuationCollector : FlowCollector<Any?> {
    operator fun invoke(o: Any?, continuation: Continuation<Any?>?): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { invoke(value, it) }
    }
}

typealias PermissionLauncher = ActivityResultLauncher<Array<String>>

fun ActivityResultLauncher<Array<String>>.request(names: Array<String>) = launch(names)

/** A waypoint went into the route; index is the route's new point count (1: the start). */
class RouteStopAdded(@JvmField val index: Int) : UiEvent

/** Asks the map screen to request the location permission. */
object LocationPermissionRequest : UiEvent

/** ShowError under the names the handler reads: its text, and whether to offer the app's settings. */
val ShowError.title: String get() = message

/** Centres the camera on the point at the zoom (kind 23). */
class MarkerCreator(@JvmField val kind: Int, @JvmField val point: GeoPoint, @JvmField val zoom: Double) : (MapLibreMap) -> Unit {
    fun applyTo(map: MapLibreMap) = invoke(map)

    override fun invoke(map: MapLibreMap) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude, point.longitude), zoom))
    }
}

/** Kept until the map is ready (MapListener.pendingTask). */
var MapListener.pending: Function1<*, *>?
    get() = pendingTask
    set(value) {
        pendingTask = value
    }

/** handleEvent's frame: when the snackbar's action is taken, runs the action the event set. */
class HandleEventContinuation(@JvmField val handler: RouteEventHandler, completion: Continuation<*>?) : Continuation2(completion) {
    @JvmField
    var onAction: Runnable? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = ResultValues.raw(result)
        CoroutineSupport.throwOnFailure(value)
        if (value == SnackbarResult.ActionPerformed) {
            onAction?.run()
        }
        return Unit
    }
}

object EventChecks {
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}

fun Int.format(prefix: String, suffix: String): String = prefix + this + suffix
