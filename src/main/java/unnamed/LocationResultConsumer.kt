package unnamed

import android.location.Location
import androidx.core.util.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the coroutine waiting for the current location with the fix, or null when none came. */
class LocationResultConsumer(@JvmField val continuation: CancellableContinuation<Any?>) : Consumer<Location?> {
    override fun accept(value: Location?) {
        continuation.resume(value)
    }
}
