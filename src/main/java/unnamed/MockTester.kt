package unnamed

import android.content.Context
import android.location.LocationManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The diagnostics self-test: sends one test location at the current position through the test providers. */
class MockTester(
    @JvmField val context: Context,
    @JvmField val providers: MockProviders,
    @JvmField val statusRepository: SimulationStatusRepository,
    @JvmField val permissions: PermissionChecker,
    @JvmField val clock: Clock,
    @JvmField val io: CoroutineDispatcher,
) {
    suspend fun test(): Result2 = withContext(io) {
        // A running simulation owns the test providers; its fixes already show they are accepted.
        if (statusRepository.store.status.value.isRunning()) return@withContext SuccessResult.INSTANCE
        val manager = context.getSystemService(LocationManager::class.java)!!
        val here = try {
            listOf("fused", "gps", "network").filter { it in manager.allProviders }
                .mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        } ?: return@withContext FailureResult("No current position is known to test with.")
        try {
            providers.start()
            providers.push(
                LocationFix(here.latitude, here.longitude, here.altitude, here.accuracy, 0f, 0f, clock.now()),
                here.altitude, here.accuracy, BearingMode.NONE,
            )
            SuccessResult.INSTANCE
        } catch (e: SecurityException) {
            FailureResult(e.message ?: "Android refused the test location.")
        } catch (e: IllegalArgumentException) {
            FailureResult(e.message ?: "Android refused the test location.")
        } finally {
            providers.stop()
        }
    }
}
