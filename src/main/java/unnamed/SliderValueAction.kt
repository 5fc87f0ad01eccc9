/*
 * Moves a seekable transition to adjacentItem. A non-zero useDensity takes the direct path: it
 * stops any animation, resets the frame time and fraction, retargets both the controller and the
 * state, and records a marker. It waits for the animation only when adjacentItem matches neither
 * the current nor the previous target. Zero hands the work to runScoped with a
 * ResumableSuspendLambda.
 */
package unnamed

import unnamed.ScopedRuns as Coroutines
import unnamed.SeekableTransition as SeekableState

class SliderValueAction(private val useDensity: Int, private val adjacentItem: Any, private val hasOverlay: TransitionController, private val onHoverWith: SeekableState) {
    suspend fun run() {
        if (this.useDensity != 0) {
            onHoverWith.stopAnimation()
            val targetState = onHoverWith.targetState

            onHoverWith.lastFrameTimeNanos = Long.MIN_VALUE
            onHoverWith.setFraction(0.0f)
            val item = adjacentItem
            // Stays -3 unless adjacentItem equals the current state (-4) or the target read before
            // it is overwritten below (-5); only -3 awaits the animation.
            var velocity = -3.0f
            if (item == onHoverWith.currentState.value) {
                velocity = -4.0f
            } else if (item == targetState.value) {
                velocity = -5.0f
            }
            this@SliderValueAction.hasOverlay.updateTarget(this@SliderValueAction.adjacentItem)
            hasOverlay.setPlayTimeNanos(0L)
            targetState.value = this@SliderValueAction.adjacentItem
            onHoverWith.setFraction(0.0f)
            onHoverWith.applyTarget(this@SliderValueAction.adjacentItem)
            hasOverlay.setFractionMarker(velocity)
            if (velocity == -3.0f) {
                onHoverWith.awaitAnimation()
            }
            hasOverlay.onSeekFinished()
            return
        }
        Coroutines.runScoped(ResumableSuspendLambda(onHoverWith, this.adjacentItem, hasOverlay, null))
    }
}
