/*
 * Dispatches each emitted flow value to one of several actions picked by kind, with owner cast to
 * a different type in each branch. emit hands the value and the caller's continuation straight to
 * invoke. Branches that call a suspending helper return COROUTINE_SUSPENDED when that helper
 * suspends, so the collector suspends with it. Otherwise they return Unit.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.view.View
import com.dordano.locationsimulator.service.LocationSimulationService
import androidx.compose.material3.SnackbarHostState as SnackbarHost
import java.lang.Object as ResultSink
import kotlinx.coroutines.launch
import unnamed.ImeHolder as TaggedHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector as Flow
import unnamed.DataStoreUpdater as FlowCollector
import unnamed.DelaySupport as NodeReader
import unnamed.FinalState as FailureMarker
import unnamed.FloatSinkHolder as Tracker
import unnamed.FlowAbortException as SuspendedException
import unnamed.ServiceLauncher as Starter
import unnamed.SimulationError as ServiceError
import unnamed.SimulationErrorType as ErrorCode
import unnamed.SyncWorkerTask as SyncWorker
import unnamed.ValueBox as TimeSpanHolder

class ActionLambda(
    val kind: Int,
    val owner: Any?,
) : Flow<Any?> {
    /**
     * Shows s as a snackbar on the owner's host. continuation must be non-null here, or the !!
     * throws. A suspended result is passed back unchanged, and any finished result is reduced to
     * Unit.
     */
    fun showMessage(
        s: String,
        continuation: Continuation<Any?>?,
    ): Any? {
        val host = owner as SnackbarHost
        val o = Snackbars.showMessage(host, s, null, null, continuation!!, 14)
        return if (o === CoroutineSuspended.COROUTINE_SUSPENDED) o else Unit
    }

    // The collector's emit runs the merged body with the caller's continuation.
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { invoke(value, it) }
    }

    /**
     * Each branch casts owner, and usually e, to the type that branch expects, so a kind paired
     * with the wrong owner fails with ClassCastException.
     */
    operator fun invoke(e: Any?, continuation: Continuation<Any?>?): Any? =
        when (kind) {
            0 -> {
                val holder = owner as TaggedHolder
                // On API 34 and above, asks the object from getClipboardManager to start stylus
                // handwriting on primary. Below that nothing happens and the branch still returns
                // Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    val manager = holder.getClipboardManager()
                    val view = holder.primary
                    manager.startStylusHandwriting(view as View)
                }
                Unit
            }
            1 -> {
                val controller = owner as FlowCollector
                // The update is skipped when the current state is a FailureMarker, so a failed
                // state is not overwritten.
                if (controller.state.current() !is FailureMarker) {
                    val o = FlowCollector.update(controller, true, continuation)
                    if (o === CoroutineSuspended.COROUTINE_SUSPENDED) o else Unit
                } else Unit
            }
            2 -> {
                (owner as TimeSpanHolder).value = e
                // Stores the value and then throws an exception carrying this collector, so emit
                // never returns normally for this kind.
                throw SuspendedException(this)
            }
            3 -> {
                val sink = e as ResultSink
                val service = owner as SubmitTarget
                service.submit(sink)
                // After submitting, waits 1000 ms before the next value can be emitted.
                val o = NodeReader.delay(1000L, continuation)
                if (o === CoroutineSuspended.COROUTINE_SUSPENDED) o else Unit
            }
            4 -> {
                val floatValue = (e as Number).toFloat()
                (owner as Tracker).sink.accept(floatValue)
                Unit
            }
            5 -> showMessage(e as String, continuation)
            else -> {
                val flag = e as Boolean
                val starter = owner as Starter
                val context = starter.context
                // The system may refuse to start a foreground service; report it instead of crashing.
                try {
                    val intent = Intent(context, LocationSimulationService::class.java)
                    context.startForegroundService(intent)
                } catch (exception: Exception) {
                    val state = starter.state
                    val error = ServiceError(
                        ErrorCode.SERVICE_START_FAILED,
                        "Android blocked the simulation service. Open the app and start the simulation again.",
                        exception,
                    )
                    // The error is reported by launching a SyncWorker on the state's scope rather
                    // than inside this catch block.
                    state.scope.launch(block = SyncWorker(state, error, null, 0))
                }
                Unit
            }
        }
}
