/*
 * Acts as a single collector whose emit behaviour is chosen by mode, with the untyped first,
 * second and third slots cast to whatever that branch expects. The slots never change, so any
 * state kept between emissions lives in the objects they point to, such as the interaction list or
 * the boolean box. If a mode is paired with slots of the wrong types, it fails with a
 * ClassCastException only when emit runs.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.interaction.DragInteraction.Cancel as DragCancel
import androidx.compose.foundation.interaction.DragInteraction.Start as DragStart
import androidx.compose.foundation.interaction.DragInteraction.Stop as DragStop
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusGained
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusLost
import androidx.compose.foundation.interaction.Interaction as UiInteraction
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import androidx.compose.foundation.interaction.PressInteraction.Release as PressEnd
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import androidx.compose.material3.SnackbarDuration as SnackbarLength
import androidx.compose.material3.SnackbarHostState as SnackbarHost
import androidx.compose.material3.SnackbarResult as SnackbarOutcome
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.ForwardEmit as SuspendBlock
import unnamed.UiEvent as OfferFileValidationError

// One collector class serving several flows; `mode` selects what emit does.
class SimulationGate(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : SimulationInputs {

    /**
     * Always yields mode 5, which falls to the else branch of emit: the context is run with the
     * element count and a ForwardEmit wrapping downstream.
     */
    constructor(downstream: SimulationInputs, context: ExecutionContext) : this(
        context,
        ContextElements.count(context),
        SuspendBlock(downstream, null, 21),
        5,
    )

    /**
     * Used only by mode 1: first must be the snackbar host, and second and third are the action
     * callbacks for the two event kinds. Any other event kind matches no branch and is ignored.
     */
    suspend fun handleError(error: OfferFileValidationError) {
        val ss = first as SnackbarHost
        when (error) {
            is Message -> {
                val handle = ss.showSnackbar(
                    message = error.message,
                    actionLabel = if (error.showRoute) "Open route" else null,
                    duration = SnackbarLength.Short,
                )
                // The call suspends until the snackbar closes, and the callback runs only on an
                // action tap, not on dismissal or timeout.
                if (handle == SnackbarOutcome.ActionPerformed) {
                    (second as () -> Unit)()
                }
            }

            SimulationDisabledEvent.INSTANCE -> {
                val handle = ss.showSnackbar(
                    message = "Finish setup before starting a simulation.",
                    actionLabel = "Fix",
                    duration = SnackbarLength.Long,
                )
                if (handle == SnackbarOutcome.ActionPerformed) {
                    (third as () -> Unit)()
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0: the stored function is called only when enabled, and it is read from
                // third at emit time, so the latest function applies.
                val enabled = value as Boolean
                val inputs = second as PairedState
                (first as MutableValueState).value = if (enabled) {
                    ((third as ValueState).value as (Any?, Any?) -> Any?)(
                        inputs.left.read(),
                        inputs.right.value,
                    ) as Boolean
                } else {
                    false
                }
            }

            1 -> handleError(value as OfferFileValidationError)

            2 -> {
                val interaction = value as UiInteraction
                // Holds interactions still in progress, and each end or cancel event removes the
                // start event it carries.
                val active = first as ArrayList<UiInteraction>
                when (interaction) {
                    is PressStart -> active.add(interaction)
                    is PressEnd -> active.remove(interaction.press)
                    is PressCancel -> active.remove(interaction.press)
                    is FocusGained -> active.add(interaction)
                    is FocusLost -> active.remove(interaction.focus)
                    is DragStart -> active.add(interaction)
                    is DragStop -> active.remove(interaction.start)
                    is DragCancel -> active.remove(interaction.start)
                }
                // This is the most recent interaction still active, or null once all have ended. A
                // task is launched on every emission, even for interaction types that match no
                // branch.
                val latest = active.lastOrNull()
                (second as TaskScope).startTask(
                    block = SuspendTask(third as InteractionTarget, latest, null, 23),
                )
            }

            3 -> {
                // Drops values until the predicate first fails, then passes everything on.
                val downstream = second as SimulationInputs
                // The box outlives single emissions, so the gate stays open once opened. With the
                // predicate x < 3 and input 1, 2, 5, 1, only 5 and 1 pass.
                val passed = first as BooleanBox
                if (passed.value) {
                    downstream.emit(value)
                    return
                }
                if (!((third as suspend (Any?) -> Any?)(value) as Boolean)) {
                    passed.value = true
                    downstream.emit(value)
                }
            }

            4 -> {
                val downstream = first as SimulationInputs
                // Checks only the type; the set's contents are not used.
                value as Set<*>
                val model = second as QueryModel
                val source = third as QuerySource
                // resolve either returns the result at once or suspends and resumes this
                // continuation later; either way the value is emitted downstream.
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    StateQueries.resolve(continuation, source, model, true, false)
                }
                downstream.emit(result)
            }

            else -> ContextRunner.runUndispatched(
                first as ExecutionContext,
                value,
                second,
                third as SuspendBlock,
            )
        }
    }
}
