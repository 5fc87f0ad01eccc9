package unnamed

import java.util.concurrent.CancellationException

// foundation's scrolling internals that FlingDecayAnimation (ScrollingLogic's fling scope) and
// DelayedCancelAction use. foundation keeps them internal and the app's lists scroll through its own
// copies; only the members these files call are here.

/** ScrollScope: scrollBy takes pixels and returns the pixels consumed. */
interface VelocityTransform {
    fun getValue(velocity: Float): Float
}

/** NestedScrollScope: scrollByWithOverscroll takes a packed offset and a scroll source. */
interface LocalScope {
    fun decay(offset: Long, source: Int): Long
}

/** FlingCancellationException, and the timeout a wait for a fling ends with. */
class CancelledFlingException : CancellationException {
    constructor(kind: Int, message: String?) : super(message)

    constructor(timeMillis: Long) : super("Timed out waiting for $timeMillis ms")
}

/**
 * What OffsetSampleLambda (ScrollingLogic's nested scroll step) reads: the overscroll effect the
 * offset passes through, and the nested scroll dispatch.
 */
interface OffsetSource {
    val provider: SampleProvider

    fun collect(offset: Long): Any?
}
