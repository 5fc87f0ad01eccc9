package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation

/** SnackbarHostState.showSnackbar called the way the decompiled callers do: with its continuation and default mask. */
object Snackbars {
    /**
     * Mask bits (from showSnackbar's parameters): 2 = actionLabel, 4 = withDismissAction, 8 = duration
     * left at their defaults. [duration] is a SnackbarDuration or null. Returns the SnackbarResult, or
     * the suspension marker.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showMessage(host: SnackbarHostState, message: String, actionLabel: String?, duration: Any?, continuation: Continuation<*>, mask: Int): Any? {
        val label = if (mask and 2 != 0) null else actionLabel
        val length = if (mask and 8 != 0 || duration == null) {
            if (label == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
        } else {
            duration as SnackbarDuration
        }
        val call: suspend () -> Any? = { host.showSnackbar(message, label, false, length) }
        return (call as (Continuation<*>) -> Any?)(continuation)
    }
}
