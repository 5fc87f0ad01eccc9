/*
 * Emits to the sink of sourceRef, if it has one, a value chosen by caseIndex: cases 0 and 1 wrap
 * payloadRef in FrameRelease, case 2 sends it bare, and other indices wrap it in FrameCancel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.InteractionOwner as Attachable

class EventEmitter(
    val sourceRef: Attachable,
    val payloadRef: FrameInfo,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                sourceRef.sink?.emit(FrameRelease(payloadRef))
            }
            1 -> {
                sourceRef.sink?.emit(FrameRelease(payloadRef))
            }
            2 -> {
                sourceRef.sink?.emit(payloadRef)
            }
            else -> {
                sourceRef.sink?.emit(FrameCancel(payloadRef))
            }
        }
    }
}
