/*
 * Tracks a single pointer from its first down until it is lifted, feeding each position into
 * PointerTracking.update along with anchor, factor, offsetState and trackedState. The first step
 * awaits a down through GestureHelpers.awaitDown and consumes it. It then repeatedly awaits
 * Main-pass pointer events, each time searching the event's changes for the same pointer id. When
 * that pointer is missing or no longer pressed, offsetState is reset unless retainOffsetState
 * holds true, the callback in releaseCallbackState runs, and the lambda finishes with Unit. label,
 * scope and firstDown are saved before every suspension so a resume can continue the loop.
 */
package unnamed

import androidx.compose.ui.geometry.Offset as PointerOffset
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventData
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import unnamed.AnyContinuation as CoroutineContinuation
import unnamed.AnyFunction0 as Callback
import unnamed.AnyMutableState as MutableValue
import unnamed.PointerEventScopeRef as PointerScope
import unnamed.SuspendLambdaBase as RestrictedSuspendLambdaBase

class TimerSyncContinuation(
    val anchor: Long,
    val factor: Float,
    val offsetState: MutableValue,
    val trackedState: MutableValue,
    val retainOffsetState: MutableValue,
    val releaseCallbackState: MutableValue,
    completion: CoroutineContinuation?,
) : RestrictedSuspendLambdaBase(2, completion), Invokable2 {
    /**
     * Keeps the first down change across suspensions. Each resume at label 2 restores it so later
     * events are matched against its id.
     */
    var firstDown: PointerChange? = null
    /**
     * 1 means resuming from awaitDown and 2 from awaitPointerEvent. Any other nonzero value is an
     * error.
     */
    var label: Int = 0
    var scope: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val pointerScope = value as PointerScope
        return (create(completion as CoroutineContinuation, pointerScope) as TimerSyncContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val continuation = TimerSyncContinuation(anchor, factor, offsetState, trackedState, retainOffsetState, releaseCallbackState, completion)
        continuation.scope = value
        return continuation
    }

    /**
     * Unwraps the Result into its raw form and delegates to the raw overload below.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val scope = this.scope as PointerScope
        val label = this.label
        val trackedState = this.trackedState
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        lateinit var down: PointerChange
        run awaitMove@{
            // Label 1 falls through to handle the awaited down, while label 2 skips to the
            // matching loop with the resumed event.
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        down = firstDown as PointerChange
                        ResultHelpers.throwOnFailure(outcome)
                        return@awaitMove
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultHelpers.throwOnFailure(outcome)
            } else {
                ResultHelpers.throwOnFailure(outcome)
                this.scope = scope
                this.label = 1
                outcome = GestureHelpers.awaitDown(scope, this, 3)
                if (outcome === suspended) {
                    return suspended
                }
            }
            down = outcome as PointerChange
            // The down is consumed before its position is tracked, the same order used for every
            // later move.
            down.consume()
            val offsetState = this.offsetState
            val position = down.position
            PointerTracking.update(anchor, factor, offsetState, trackedState, position)
            this.scope = scope
            this.firstDown = down
            this.label = 2
            outcome = scope.awaitPointerEvent(PointerPass.Main, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Follow the pointer that went down until it is lifted or disappears from the event.
        do {
            val iterator = (outcome as PointerEventData).changes.iterator()
            var match: Any?
            do {
                // Linear search. For changes with ids A and B while tracking B, the loop stops at
                // B. If no change carries the tracked id, match ends as null and is handled like a
                // release.
                if (!iterator.hasNext()) {
                    match = null
                    break
                }
                match = iterator.next()
            } while (!PointerIdUtils.isSame((match as PointerChange).id, down.id))
            val change = match as PointerChange?
            if (change == null || !change.pressed) {
                // retainOffsetState is read at release time, so its current value decides whether
                // the offset is cleared.
                if (!(retainOffsetState.getValue() as Boolean)) {
                    val zero = PointerOffset(0L)
                    this.offsetState.setValue(zero)
                }
                (releaseCallbackState.getValue() as Callback).invoke()
                return UnitValue.INSTANCE
            }
            // Each matched, pressed change is consumed and tracked before the next event is
            // awaited. An event returned without suspending keeps the loop going in place.
            change.consume()
            val offsetState = this.offsetState
            val position = change.position
            PointerTracking.update(anchor, factor, offsetState, trackedState, position)
            this.scope = scope
            this.firstDown = down
            this.label = 2
            outcome = scope.awaitPointerEvent(PointerPass.Main, this)
        } while (outcome !== suspended)
        // Reached only when awaitPointerEvent suspends. The resume re-enters at label 2 with the
        // new event.
        return suspended
    }
}
