/*
 * Runs one deferred action picked by type: 0 dispatches a pre-fling with t, 1 animates the subject
 * to t, and any other type waits and then fails the FlowState's pending continuation with
 * CancelledFlingException.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.TimeSpan as FrameTimeHolder

class DelayedCancelAction(private val type: Int, private val t: Long, private val subject: Any) {
    suspend fun run() {
        when (type) {
            0 -> (subject as DispatcherOwner).dispatcher.dispatchPreFling(t)
            1 -> (subject as AnimatedOffset).animateTo(FrameTimeHolder(t), cf2.d)
            else -> {
                // The two delays together wait t milliseconds; delay returns at once for a
                // non-positive value, so a t below 8 still waits the final 8.
                delay(t - 8L)
                delay(8L)
                ((subject as FlowState).continuation ?: return).resumeWith(
                    Result.failure(CancelledFlingException(t))
                )
            }
        }
    }
}
