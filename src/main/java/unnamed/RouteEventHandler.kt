/*
 * Reacts to UI events from a flow. Each event either moves the map, requests location permission,
 * or shows a snackbar whose action runs a callback or opens the app's settings screen. A
 * continuation that is already a HandleEventContinuation is reused, so the pending action is kept
 * on one object across a suspension. Events that match no branch fall through to the else branch.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarDuration as DurationLevel
import androidx.compose.material3.SnackbarResult as ActionResult
import kotlin.coroutines.Continuation
import java.lang.Runnable as Callback
import unnamed.CenterOnLocation as MapClick
import unnamed.ContinuationCollector as Flow
import unnamed.EventChecks as Logger
import unnamed.LocationPermissionRequest as StartEvent
import unnamed.ShowError as RoutePrompt
import unnamed.UiEvent as RouteEvent

class RouteEventHandler(
    val navigator: MapListener,
    val permissionRequester: PermissionLauncher,
    val dialogs: androidx.compose.material3.SnackbarHostState,
    val onPrimary: Callback,
    val onSecondary: Callback,
    val context: Context,
) : Flow {
    override operator fun invoke(
        o: Any?,
        continuation: Continuation<Any?>?,
    ): Any? = handleEvent(o as RouteEvent, continuation)

    fun handleEvent(
        event: RouteEvent,
        continuation: Continuation<*>?,
    ): Any? {
        // Reuses the caller's continuation when it is already this handler's state object.
        // Otherwise it wraps the caller's continuation in a new one.
        val state = continuation as? HandleEventContinuation ?: HandleEventContinuation(this, continuation)
        val performed = ActionResult.ActionPerformed
        val duration = DurationLevel.Long
        return when (event) {
            is MapClick -> {
                val point = event.point
                val zoom = event.zoom
                val listener = navigator
                val action = MarkerCreator(23, point, zoom)
                val map = listener.map
                // Without a map yet, the action is kept until the map is ready.
                if (map != null) {
                    action.applyTo(map)
                } else {
                    listener.pending = action
                }
                Unit
            }
            is RouteStopAdded -> {
                val index = event.index
                // Index 1 is called out as the route start. Any other index is formatted into a
                // destination message that includes it.
                val s =
                    if (index == 1) {
                        "Added as route start (A)."
                    } else {
                        index.format("Added as destination. Route has ", " points.")
                    }
                val result = Snackbars.showMessage(dialogs, s, "Open route", duration, state, 4)
                // The callback is stored on the continuation before the suspension check, so it is
                // in place if the snackbar suspends and resumes later.
                state.onAction = onSecondary
                // When showMessage suspends, the marker is returned at once and the rest of the
                // branch does not run on this call.
                if (result === CoroutineSuspended.COROUTINE_SUSPENDED) return result
                if (result == performed) {
                    onSecondary.run()
                }
                Unit
            }
            StartEvent -> {
                val names = Permission.LOCATION.names
                permissionRequester.request(names)
                Unit
            }
            SimulationDisabledEvent.INSTANCE -> {
                val result =
                    Snackbars.showMessage(dialogs, "Finish setup before starting a simulation.", "Fix", duration, state, 4)
                state.onAction = onPrimary
                if (result === CoroutineSuspended.COROUTINE_SUSPENDED) return result
                if (result == performed) {
                    onPrimary.run()
                }
                Unit
            }
            is RoutePrompt -> {
                val message = event.title
                // Without hasSettings the snackbar gets no action label.
                val s = if (event.hasSettings) "Settings" else null
                val result = Snackbars.showMessage(dialogs, message, s, duration, state, 4)
                // The stored action opens the app settings, the same thing the direct path below
                // does.
                state.onAction = Callback { openAppSettings() }
                if (result === CoroutineSuspended.COROUTINE_SUSPENDED) return result
                if (result == performed) {
                    openAppSettings()
                }
                Unit
            }
            else -> {
                // Events not handled above go to Logger.fail, and the method returns null instead
                // of Unit.
                Logger.fail()
                null
            }
        }
    }

    /**
     * Opens this package's app-details settings screen. If no activity handles that intent, it
     * opens the general settings screen.
     */
    private fun openAppSettings() {
        val appContext = context
        val intent =
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", appContext.packageName, null))
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; falls back to the general settings screen.
        try {
            appContext.startActivity(intent.addFlags(268435456))
        } catch (e: ActivityNotFoundException) {
            appContext.startActivity(Intent("android.settings.SETTINGS").addFlags(268435456))
        }
    }
}
