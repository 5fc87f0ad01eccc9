/*
 * Holds shared singletons and two helpers for channel and flow work. awaitCollect is a
 * hand-written suspend function. It runs a RunnerBlock through a PriorityRunner at default
 * priority and keeps the runner and a FloatHolder in its continuation across a suspension. It then
 * returns the holder's final value, packed by the runner into a FrameTimeHolder. createChannelFlow
 * only forwards its arguments to a new ChannelFlowProcessor.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as Priority
import unnamed.ChannelUtilsParts.AwaitCollectContinuation
import unnamed.ChannelUtilsParts.ChannelFactory
import unnamed.ChannelUtilsParts.ChannelFlowProcessor
import unnamed.ChannelUtilsParts.DispatcherHolder
import unnamed.ChannelUtilsParts.FlowInput
import unnamed.ChannelUtilsParts.FlowMode
import unnamed.ChannelUtilsParts.FlowOptions
import unnamed.ChannelUtilsParts.Logger
import unnamed.ChannelUtilsParts.PriorityRunner
import unnamed.ChannelUtilsParts.ResultChecks as ResultKt
import unnamed.ChannelUtilsParts.RunnerBlock
import unnamed.ChannelUtilsParts.UnconfinedScope
import unnamed.ChannelUtilsParts.ValueProcessor
import unnamed.LambdaDispatcherParts.FrameTimeHolder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object ChannelUtils {
	@JvmField
	val unconfinedScope = UnconfinedScope()

	@JvmField
	val channelFactory = ChannelFactory(1)

	@JvmField
	val dispatcherHolder = DispatcherHolder()

	@JvmStatic
	fun awaitCollect(ev: PriorityRunner, timeMillis: Long, continuation: Continuation2?): Any? {
		// A set sign bit in label marks a continuation that is being resumed, and clearing it
		// restores the real state number; any other continuation is wrapped in a new
		// AwaitCollectContinuation.
		val evCasted = if (continuation is AwaitCollectContinuation && continuation.label and Integer.MIN_VALUE != 0) {
			continuation.label -= Integer.MIN_VALUE
			continuation
		} else {
			AwaitCollectContinuation(continuation)
		}

		val result = evCasted.result

		val ev1: PriorityRunner
		val select: FloatHolder

		when (evCasted.label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				select = FloatHolder()

				val block = RunnerBlock(ev, timeMillis, select, null, 2)
				evCasted.runner = ev
				// Runner and holder are saved so that the label 1 branch can finish after
				// resumption with the same objects.
				evCasted.holder = select
				evCasted.label = 1

				if (ev.execute(Priority.Default, block, evCasted) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}

				ev1 = ev
			}

			1 -> {
				select = evCasted.holder
				ev1 = evCasted.runner
				ResultKt.throwOnFailure(result)
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		// Both paths reach this point with the holder that was handed to the block, so its value
		// after execute is what gets packed.
		return FrameTimeHolder(ev1.toPacked(select.value))
	}

	@JvmStatic
	fun createChannelFlow(ev: FlowInput, mode: FlowMode, flag: Boolean, context: Boolean, options: FlowOptions): ValueProcessor {
		return ChannelFlowProcessor(
			ev,
			mode,
			flag,
			context,
			options
		)
	}
}
