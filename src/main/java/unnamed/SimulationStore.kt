package unnamed

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings

/** Reads whether this app is the mock location app and how far the location permission is granted. */
class SimulationStore(
    @JvmField val permissions: PermissionChecker,
    @JvmField val requests: PermissionRequestStore,
) {
    private val context: Context get() = permissions.context

    /** [shouldShowRationale] is the screen's check for a permission name (true while Android would still ask). */
    fun stateFor(shouldShowRationale: Function1<Any?, Any?>): SimulationState {
        val developerOptions = Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
        val appOps = context.getSystemService(AppOpsManager::class.java)
        val selected = appOps != null &&
            AndroidPlatformHelpers.checkMockLocationOp(appOps, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
        val selection = when {
            selected -> SelectionMode.READY
            !developerOptions -> SelectionMode.DEVELOPER_OPTIONS_DISABLED
            else -> SelectionMode.NOT_SELECTED
        }
        val precise = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val permission = when {
            precise -> PermissionState.GRANTED
            permissions.isGranted(Permission.LOCATION) -> PermissionState.APPROXIMATE_ONLY
            !requests.wasRequested(Permission.LOCATION) -> PermissionState.NOT_REQUESTED
            shouldShowRationale(Permission.LOCATION.names[0]) == true -> PermissionState.DENIED
            else -> PermissionState.PERMANENTLY_DENIED
        }
        return SimulationState(selection, permission, precise)
    }

    /** A simulation may start: this app is the mock location app and precise location is granted. */
    fun isEnabled(): Boolean = stateFor { false }.let { it.status == SelectionMode.READY && it.running == PermissionState.GRANTED }
}
