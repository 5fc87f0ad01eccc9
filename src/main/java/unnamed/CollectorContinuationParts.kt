package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// CollectorContinuation merges foundation's gesture lambdas (awaitEachGesture, detectTransformGestures'
// start/finish, the long-press wait of TapGestureDetector) with a flow emitter. They run on the
// project's FlowState copy of ui's PointerEventHandlerCoroutine, whose events, changes and
// internal helpers (awaitAllPointersUp, LongPressResult) are absent, so it compiles against these.

typealias CollectorItemSink = FlowCollector<Any?>
typealias ItemProducer = () -> Any?

object CollectorContinuationParts {
    /** A PointerEvent as the owner resumes FlowState with it; type 2 is an Exit. */
    interface GestureEvent {
        val changes: List<GestureChange>
        val type: Int
    }

    /** A PointerInputChange; position is a packed Offset. */
    interface GestureChange {
        val id: Long
        val pressed: Boolean
        val previousPressed: Boolean
        val position: Long
        fun isConsumed(): Boolean
    }

    /** The transform detector's start and finish callbacks. */
    interface Transformable {
        fun start()
        fun finish()
    }

    /** The long-press wait's result, set by the lambda. */
    class GestureResultHolder {
        @JvmField var result: Any? = null
    }

    class GestureReleased(@JvmField val change: GestureChange)
    object GestureInterrupted
    object GestureCanceled

    suspend fun FlowState.awaitEvent(pass: PointerEventPass): GestureEvent = start(pass) as GestureEvent

    /** The node the handler runs in; its size is the node's bounds. */
    val FlowState.region: PointerHandlerOwner get() = owner
    val PointerHandlerOwner.size: Long get() = boundsSize
    fun FlowState.touchPadding(): Long = computeCenterOffset()

    object JobChecks {
        fun isActive(context: CoroutineContext): Boolean = context.isActive
    }

    object PointerWaits {
        /** awaitAllPointersUp: waits on pass until no pointer of the current event is pressed. */
        suspend fun awaitRelease(scope: FlowState, pass: PointerEventPass) {
            var event = scope.owner.currentEvent as GestureEvent?
            while (event != null && event.changes.any { it.pressed }) {
                event = scope.awaitEvent(pass)
            }
        }
    }

    object DownWaits {
        /** awaitFirstDown with requireUnconsumed: the first event whose changes all went down. */
        suspend fun awaitFirstDown(scope: FlowState): GestureChange {
            var event: GestureEvent
            do {
                event = scope.awaitEvent(PointerEventPass.Main)
            } while (!event.changes.all { !it.isConsumed() && !it.previousPressed && it.pressed })
            return event.changes[0]
        }
    }

    object PointerChecks {
        /** changedToUp. */
        fun isLifted(change: GestureChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

        /** isOutOfBounds: size is a packed IntSize, padding a packed Size. */
        fun isOutOfBounds(change: GestureChange, size: Long, padding: Long): Boolean {
            val x = Float.fromBits((change.position shr 32).toInt())
            val y = Float.fromBits(change.position.toInt())
            val padX = Float.fromBits((padding shr 32).toInt())
            val padY = Float.fromBits(padding.toInt())
            return x < -padX || x > (size shr 32).toInt() + padX || y < -padY || y > size.toInt() + padY
        }
    }
}
