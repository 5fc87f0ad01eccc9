package unnamed

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/** How far a setup step is: done, waiting for the user, or not needed on this device. */
enum class StepStatus { DONE, NEEDED, NOT_APPLICABLE }

/**
 * The setup screen's steps as the real checks report them: the location permission and the mock
 * location app (the primary steps), notifications (optional; only Android 13+ asks for them) and
 * location turned on (secondary).
 */
class ReadinessState(
    @JvmField val permission: PermissionState,
    @JvmField val mockSelection: SelectionMode,
    @JvmField val optionalStatus: StepStatus,
    @JvmField val secondaryStatus: StepStatus,
) {
    val permissionStatus: StepStatus get() = if (permission == PermissionState.GRANTED) StepStatus.DONE else StepStatus.NEEDED
    val mockStatus: StepStatus get() = if (mockSelection.isReady) StepStatus.DONE else StepStatus.NEEDED

    // The optional step doesn't hold the user back.
    fun allDone(): Boolean = permissionStatus == StepStatus.DONE && mockStatus == StepStatus.DONE && secondaryStatus == StepStatus.DONE

    companion object {
        /** Reads the device now; the activity tells a denied permission from one denied for good. */
        @JvmStatic fun read(context: Context, requests: PermissionRequestStore): ReadinessState {
            val activity = context as? Activity
            val state = SimulationStore(PermissionChecker(context), requests)
                .stateFor { name -> activity?.shouldShowRequestPermissionRationale(name as String) ?: false }
            val notifications = when {
                Build.VERSION.SDK_INT < 33 -> StepStatus.NOT_APPLICABLE
                NotificationManagerCompat.from(context).areNotificationsEnabled() -> StepStatus.DONE
                else -> StepStatus.NEEDED
            }
            val locationOn = LocationChecks.isLocationEnabled(context.getSystemService(LocationManager::class.java))
            return ReadinessState(state.running, state.status, notifications, if (locationOn) StepStatus.DONE else StepStatus.NEEDED)
        }
    }
}

/** What the setup screen's buttons do: each step's fix, and Continue. */
class ReadinessActions(
    @JvmField val onContinue: () -> Unit,
    @JvmField val onFixPermission: () -> Unit,
    @JvmField val onFixMockApp: () -> Unit,
    @JvmField val onFixNotifications: () -> Unit,
    @JvmField val onFixLocation: () -> Unit,
)
