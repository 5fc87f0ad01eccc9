package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.provider.ProviderProperties
import android.os.Build

/**
 * Android's test providers as the engine drives them. [entries] lists the providers added now
 * (the diagnostics read it under this object's lock).
 */
class MockProviders(@JvmField val context: Context, @JvmField val clock: Clock) {
    @JvmField
    val locationManager: LocationManager = context.getSystemService(LocationManager::class.java)!!

    @JvmField
    val entries = ArrayList<String>()

    /** Adds and enables gps, network and (from API 31) fused. Throws SecurityException when the app isn't the mock location app. */
    @Synchronized
    fun start() {
        val names = if (Build.VERSION.SDK_INT >= 31) listOf("gps", "network", "fused") else listOf("gps", "network")
        for (name in names) {
            if (name in entries) continue
            if (Build.VERSION.SDK_INT >= 31) {
                locationManager.addTestProvider(
                    name,
                    ProviderProperties.Builder()
                        .setHasAltitudeSupport(true).setHasSpeedSupport(true).setHasBearingSupport(true)
                        .setPowerUsage(ProviderProperties.POWER_USAGE_LOW)
                        .setAccuracy(ProviderProperties.ACCURACY_FINE)
                        .build(),
                )
            } else {
                // The order of the flags: network, satellite, cell, cost, altitude, speed, bearing.
                locationManager.addTestProvider(name, false, false, false, false, true, true, true, 1, 1)
            }
            locationManager.setTestProviderEnabled(name, true)
            entries.add(name)
        }
    }

    /** Sends one fix to every added provider, stamped with the elapsed time its position was worked out for. */
    @Synchronized
    fun push(fix: LocationFix, altitude: Double, accuracy: Float, bearingMode: BearingMode, elapsed: Long = clock.now()) {
        for (name in entries) {
            val location = Location(name)
            location.latitude = fix.lat
            location.longitude = fix.lng
            location.accuracy = if (fix.accuracy > 0f) fix.accuracy else accuracy
            location.time = fix.time
            location.elapsedRealtimeNanos = elapsed
            location.altitude = fix.altitude ?: altitude
            location.speed = fix.speed
            when (bearingMode) {
                BearingMode.FOLLOW_MOVEMENT -> location.bearing = fix.bearing
                BearingMode.NORTH -> location.bearing = 0f
                BearingMode.NONE -> {}
            }
            locationManager.setTestProviderLocation(name, location)
        }
    }

    /** Disables and removes the providers added by [start]. */
    @Synchronized
    fun stop() {
        for (name in entries) {
            try {
                locationManager.setTestProviderEnabled(name, false)
                locationManager.removeTestProvider(name)
            } catch (e: RuntimeException) {
                // Already gone, or the app lost the mock location permission meanwhile.
            }
        }
        entries.clear()
    }
}
