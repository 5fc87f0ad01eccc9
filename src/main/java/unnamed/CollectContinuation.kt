/*
 * Runs an upstream flow into a channel as a restartable suspend lambda. invoke builds a fresh copy
 * bound to the given continuation, and invokeSuspend is a two-state machine: it starts the owner's
 * emission, and on a later resume it only rethrows a failure. The variant chooses the mode passed
 * to the ChannelCollector, and label records whether emission has already started.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import unnamed.CoroutineHelpers as ResultChecks
import unnamed.EmittingFlow as FlowSource
import unnamed.HolderChecks as Logger

class CollectContinuation(
    val owner: FlowSource<Any>,
    val channel: Channel<Any>,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (variant) {
            0 -> CollectContinuation(owner, channel, completion, 0)
            else -> CollectContinuation(owner, channel, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is taken as the completion and p1 as the value. Each call runs on a new instance, so
        // label starts at 0 on every invocation.
        return (create(p2 as Continuation<*>, p1) as CollectContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultValues.raw(resumed)
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Variant 0 forwards with mode 1, any other variant with mode 3.
                val collector = when (variant) {
                    0 -> ChannelCollector(channel, 1)
                    else -> ChannelCollector(channel, 3)
                }
                // label is set before starting so that a resume after a suspension lands in state
                // 1 instead of starting emission again.
                label = 1
                val collect: suspend () -> Unit = { owner.emitValues(collector) }
                if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
