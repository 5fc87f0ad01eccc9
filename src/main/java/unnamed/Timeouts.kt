package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    /** Runs [block] (a suspend CoroutineScope.() -> Any? lambda) and gives null if it takes longer than [timeoutMs]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithin(timeoutMs: Long, block: Any): Any? =
        withTimeoutOrNull(timeoutMs, block as suspend CoroutineScope.() -> Any?)
}
