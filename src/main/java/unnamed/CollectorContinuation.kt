/*
 * Packs four suspend lambdas into one class and picks the body by caseIndex, with first and second
 * carrying each case's captured values and param the receiver it is invoked on. Case 0 reruns a
 * block once per gesture, and case 1 brackets a pressed pointer with start and finish on a
 * Transformable. Case 2 drains an ItemProducer into a collector, and every other index waits for a
 * pointer gesture to end and stores how it ended in a GestureResultHolder.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass as DispatcherSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext as JobContext
import unnamed.CollectorContinuationParts.DownWaits
import unnamed.CollectorContinuationParts.GestureCanceled
import unnamed.CollectorContinuationParts.GestureInterrupted
import unnamed.CollectorContinuationParts.GestureReleased
import unnamed.CollectorContinuationParts.GestureResultHolder
import unnamed.CollectorContinuationParts.JobChecks
import unnamed.CollectorContinuationParts.PointerChecks
import unnamed.CollectorContinuationParts.PointerWaits
import unnamed.CollectorContinuationParts.Transformable
import unnamed.CollectorContinuationParts.awaitEvent
import unnamed.CollectorContinuationParts.region
import unnamed.CollectorContinuationParts.size
import unnamed.CollectorContinuationParts.touchPadding
import unnamed.CollectorItemSink as FlowSource
import unnamed.ItemProducer as Callback

class CollectorContinuation(
    val first: Any?,
    val second: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {

    /**
     * Leaves first null, which suits cases 1 and 2 because they read only second and param.
     */
    constructor(second: Any?, caseIndex: Int) : this(null, second, caseIndex)

    override suspend fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                // Runs the block once per gesture for as long as the context stays active.
                val context = first as JobContext
                val scope = param as FlowState
                while (JobChecks.isActive(context)) {
                    try {
                        (second as suspend (FlowState) -> Any?).invoke(scope)
                        // Waiting for release before looping makes each iteration begin with a new
                        // gesture.
                        PointerWaits.awaitRelease(scope, DispatcherSet.Final)
                    } catch (e: CancellationException) {
                        if (!JobChecks.isActive(context)) {
                            throw e
                        }
                        PointerWaits.awaitRelease(scope, DispatcherSet.Final)
                    }
                }
            }
            1 -> {
                // Starts the transform on the first down and finishes it once that pointer is no longer pressed.
                val transform = second as Transformable
                val scope = param as FlowState
                val down = DownWaits.awaitFirstDown(scope)
                transform.start()
                // Each pass reads Main-pass changes and continues only while the change carrying
                // the first down's id is still pressed; an event without that id ends the loop
                // just as a lift does.
                do {
                    val changes = scope.awaitEvent(DispatcherSet.Main).changes
                    var stillPressed = false
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (change.id == down.id && change.pressed) {
                            stillPressed = true
                            break
                        }
                    }
                } while (stillPressed)
                transform.finish()
            }
            2 -> {
                // Emits produced items until the producer returns null.
                val collector = param as FlowSource
                while (true) {
                    // The elvis break stops at the first null, so null is never emitted.
                    val item = (second as Callback).invoke() ?: break
                    collector.emit(item)
                }
            }
            else -> {
                val holder = second as GestureResultHolder
                val scope = param as FlowState
                // Each round reads one event in the pass held in first, then a Final-pass event,
                // and returns as soon as any check below decides the result.
                while (true) {
                    val event = scope.awaitEvent(first as DispatcherSet)
                    val changes = event.changes
                    var allLifted = true
                    for (index in 0 until changes.size) {
                        if (!PointerChecks.isLifted(changes[index])) {
                            allLifted = false
                            break
                        }
                    }
                    // Release is tested first, so it wins when every change is lifted, and the
                    // first change is kept in the result.
                    if (allLifted) {
                        holder.result = GestureReleased(changes[0])
                        return
                    }
                    // An event whose type equals 2 ends the wait as GestureInterrupted before
                    // consumption or bounds are checked.
                    if (event.type == 2) {
                        holder.result = GestureInterrupted
                        return
                    }
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        // One consumed change, or one outside the region size widened by
                        // touchPadding, cancels the whole gesture.
                        if (change.isConsumed() || PointerChecks.isOutOfBounds(change, scope.region.size, scope.touchPadding())) {
                            holder.result = GestureCanceled
                            return
                        }
                    }
                    // A change consumed during the Final pass also cancels; otherwise the loop
                    // waits for the next event.
                    val finalChanges = scope.awaitEvent(DispatcherSet.Final).changes
                    for (index in 0 until finalChanges.size) {
                        if (finalChanges[index].isConsumed()) {
                            holder.result = GestureCanceled
                            return
                        }
                    }
                }
            }
        }
    }
}
