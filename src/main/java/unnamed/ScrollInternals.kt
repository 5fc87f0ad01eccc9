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
 * ScrollingLogic as FlingDecayAnimation (its fling scope) and OffsetSampleLambda (its nested
 * scroll step) read it: whether the node is still attached, the axis conversions of offsets and
 * velocities, the overscroll effect an offset passes through, and the nested scroll dispatch.
 */
abstract class OffsetSource {
    @JvmField var cancellation: AttachCheck? = null

    /** Float.toOffset on the scroll axis. */
    abstract fun toInternal(value: Float): Long

    /** Offset.reverseIfNeeded. */
    abstract fun toFrames(offset: Long): Long

    /** Offset.toFloat on the scroll axis. */
    abstract fun fromFrames(offset: Long): Float

    /** Float.reverseIfNeeded. */
    abstract fun toVelocity(value: Float): Float

    /** The overscroll effect. */
    abstract val provider: SampleProvider

    abstract fun collect(offset: Long): Any?
}
