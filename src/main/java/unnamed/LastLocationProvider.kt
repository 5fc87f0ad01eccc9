/*
 * Gets the device's position as a LatLng2, or null when location permission is missing or location
 * is switched off. fetchLocation asks the first enabled provider for a fix within timeoutMs. It
 * falls back to the newest last-known fix across the enabled providers when none is enabled or the
 * request gives null.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager

class LastLocationProvider(val context: Context, val permissionChecker: PermissionChecker) {
    val locationManager: LocationManager = context.getSystemService(LocationManager::class.java)!!

    suspend fun fetchLocation(timeoutMs: Long): LatLng2? {
        if (!permissionChecker.isGranted(Permission.LOCATION) || !LocationChecks.isLocationEnabled(locationManager)) return null

        val provider = getEnabledProviders().firstOrNull() ?: return getBestLastLocation()
        val location = Timeouts.runWithin(timeoutMs, ResumableTask(this@LastLocationProvider, provider, null, 20)) as Location?
        return location?.let { LatLng2(it.latitude, it.longitude) } ?: getBestLastLocation()
    }

    fun getEnabledProviders(): ArrayList<String> {
        // The list order sets the preference: fused, then gps, then network; only providers that
        // exist and are enabled are kept.
        return listOf("fused", "gps", "network").filterTo(ArrayList()) { it in locationManager.allProviders && locationManager.isProviderEnabled(it) }
    }

    fun getBestLastLocation(): LatLng2? {
        return getEnabledProviders().mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { LatLng2(it.latitude, it.longitude) }
    }
}
