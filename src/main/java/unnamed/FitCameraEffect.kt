package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fits the history map's camera to the session's path (CameraFitAction's camera variant), once the map is ready. */
class FitCameraEffect(@JvmField val points: List<*>, @JvmField val camera: MapCameraState, @JvmField val paddingPx: Int,
    unused: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        camera.withMap(CameraFitAction(paddingPx, 1, points))
        return Unit
    }
}
