/*
 * Drives float animations and a float handler call as suspend lambdas chosen by kind. Kinds 0 and
 * 1 animate the owner's primary or secondary Animatable toward the captured value, and do nothing
 * when that Animatable is null. Kind 2 receives its float through invoke and packs it into a
 * TimeSpan. It passes that value with this continuation to a handler found in the host
 * environment's locals, then unpacks a float from the handler's packed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.CompositionKeys
import unnamed.CompositionKeys as AccessibilityKey
import unnamed.CoroutineSupport as ResultKt
import unnamed.FloatAnimationOwner as CallbackHandler
import unnamed.HolderChecks as Logger
import unnamed.TimeSpan as FrameTimeHolder

class FloatSuspendLambda :
	SuspendLambdaBase,
	Function2<Any?, Any?, Any?> {
	var label = 0
	val kind: Int
	val captured: Any?
	var value = 0f

	/**
	 * Kinds 0 and 1 capture the owner and the target float at construction.
	 */
	constructor(cx: CallbackHandler, f1: Float, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		captured = cx
		value = f1
	}

	/**
	 * Kind 2 captures only the track; its float is set by create from the first invoke argument.
	 */
	constructor(au1: AnimatedTrack, completion: Continuation<Any?>?) : super(2, completion) {
		kind = 2
		captured = au1
	}

	private fun invokeKind0Or1(result: Any?): Any? {
		val cx = captured as CallbackHandler
		when (label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				// Kind 0 animates the primary value, kind 1 the secondary one.
				val xx = (if (kind == 0) cx.primaryAnimatable else cx.secondaryAnimatable) ?: return Unit
				val f1 = value
				// useDefaultSpec chooses the shared default spec over the owner's own spec.
				val spec = if (cx.useDefaultSpec) StyleDefaults.defaultSpec else cx.animationSpec
				label = 1
				if (AnimatedValue.animate(xx, f1, spec, null, this, 12) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			1 -> {
				ResultKt.throwOnFailure(result)
			}
			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return Unit
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val complete = when (kind) {
			1,
			0 -> ((create(p2 as Continuation<*>, p1 as CoroutineScope) as FloatSuspendLambda).invokeSuspend(Unit))
			else -> {
				// Kind 2 accepts any Number as p1 and narrows it to a float.
				val xx = p1 as Number
				((create(p2 as Continuation<*>, xx.toFloat()) as FloatSuspendLambda).invokeSuspend(Unit))
			}
		}
		return complete
	}

	override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
		return when (kind) {
			1 -> FloatSuspendLambda(captured as CallbackHandler, this.value, completion as Continuation<Any?>?, 1)
			0 -> FloatSuspendLambda(captured as CallbackHandler, this.value, completion as Continuation<Any?>?, 0)
			else -> {
				val bx = FloatSuspendLambda(captured as AnimatedTrack, completion as Continuation<Any?>?)
				bx.value = (value as Number).toFloat()
				bx
			}
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

	@JvmName("invokeSuspendRaw")
	fun invokeSuspend(result: Any?): Any? {
		return when (kind) {
			1,
			0 -> invokeKind0Or1(result)
			else -> {
				val au1 = captured as AnimatedTrack
				val complete = when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val l = value
						val d = au1.host.environment

						// A missing handler raises an error instead of skipping the call.
						val wx = d.locals.lookup(AccessibilityKey.handlerKey) as Function2<Any?, Any?, Any?>?
							?: error("Required value was null.")

						val z = au1.host.environment.resolve(CompositionKeys.contextKey)

						// Pack relevant values into Long.
						val l1 = (0.0f.toRawBits().toLong() shl 32) or
							(l.toRawBits().toLong() and 0xffffffffL)

						// The high 32 bits are zero and the low 32 bits hold the float's bits; for
						// 1.5f the result is 0x3FC00000. Masking stops a negative float such as
						// -1f from filling the high half with ones through sign extension.
						val hq = FrameTimeHolder(l1)

						label = 1
						wx.invoke(hq, this)
					}
					1 -> {
						ResultKt.throwOnFailure(result)
						// On resume the result is the handler's packed value, which is unpacked
						// below just like a direct return.
						result
					}
					else -> {
						Logger.error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}

				// The low 32 bits of the packed result hold the returned float.
				return if (complete === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
				else Float.fromBits(((complete as FrameTimeHolder).value and 0xffffffffL).toInt())
			}
		}
	}
}
