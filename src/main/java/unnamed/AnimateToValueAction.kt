/*
 * Runs a two-argument suspend lambda that moves an animated target toward stateIndex. invoke
 * copies the captured arguments into a fresh instance through create, keeps the first argument as
 * the coroutine scope, and runs that instance. invokeSuspend is a label-driven state machine.
 * Label 0 either resets the target or returns early, then configures the animation track and
 * starts a frame-driven SuspendAction when the target is enabled, and waits on awaitAnimation.
 * Label 1 resumes after that wait. Both paths end in finishAnimation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.AnimatedTarget as ViewModel2
import unnamed.Coroutines as CoroutineBuilders

class AnimateToValueAction(
    val stateIndex: Any?,
    val initialValue: Any?,
    val animatable: ViewModel2,
    val animationSpec: AnimationTrack,
    val initialVelocity: Float,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 on first entry and 1 once awaitAnimation has been called; any other value makes
     * invokeSuspend throw.
     */
    var resumeLabel: Int = 0

    /**
     * Set only by create from the first invoke argument, and cast to CoroutineScope at label 0.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the completion continuation and p1 the receiver, so this instance serves only as a
        // template for the one that runs.
        return (create(p2 as Continuation<*>, p1) as AnimateToValueAction).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        return AnimateToValueAction(
            this.stateIndex,
            this.initialValue,
            this.animatable,
            this.animationSpec,
            this.initialVelocity,
            continuation as Continuation<Any?>,
        ).also { action ->
            action.scope = value
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        when (resumeLabel) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val launchScope = scope as CoroutineScope
                // If stateIndex already equals initialValue and the state holds it, the coroutine
                // returns Unit at once and skips finishAnimation.
                if (stateIndex != initialValue) {
                    ViewModel2.reset(animatable)
                } else {
                    animatable.value = null

                    if (animatable.state.value == stateIndex) {
                        return Unit
                    }
                }

                // Repeats the comparison above; only a changed index retargets the track, clears
                // its velocity and updates the holder before the initial velocity is applied.
                val stateIndexChnaged = stateIndex != initialValue

                if (stateIndexChnaged) {
                    animationSpec.setTarget(stateIndex)
                    animationSpec.setVelocity(0L)
                    animatable.stateHolder.setValue(stateIndex)
                    animationSpec.setInitialVelocity(initialVelocity)
                }
                animatable.setDuration(initialVelocity)

                // When active, a SuspendAction with case 12 is launched in the scope; that case
                // calls animateByFrame on the captured object.
                if (animatable.enabled.isActive()) {
                    CoroutineBuilders.launch(launchScope, null, SuspendAction(animatable, null, 12), 3)
                } else {
                    animatable.delay = Long.MIN_VALUE
                }

                // The label is set before the call so that a resume enters branch 1; if the call
                // returns without suspending, control goes straight to finishAnimation.
                resumeLabel = 1
                if (ViewModel2.awaitAnimation(animatable, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineSupport.throwOnFailure(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        animatable.finishAnimation()
        return Unit
    }
}
