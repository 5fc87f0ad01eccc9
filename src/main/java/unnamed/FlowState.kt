/*
 * Wraps a pointer-input owner as a per-handler scope that both converts units and serves as the
 * continuation resumed when the handler finishes. Completing it removes it from the owner's
 * handler list under the owner's lock before resuming the outer continuation. start suspends,
 * storing the pass mode and the inner continuation, and flingInternal launches a
 * DelayedCancelAction of type 2 that later fails that stored continuation with
 * CancelledFlingException, which fling turns into null. Most conversions just forward to the
 * owner.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass as DispatcherSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PointerDensity as Density
import unnamed.PointerHandlerOwner as PointerInputNode
import unnamed.PointerNodeHelpers as Flows
import unnamed.TouchTargetConfig as Background

class FlowState(
    val owner: PointerInputNode,
    val outerContinuation: CancellableContinuation<Any?>
) : Density, Continuation<Any?> {
    /**
     * Set by start; stays null until start runs, and in that case a timeout in DelayedCancelAction
     * returns without resuming anything.
     */
    var continuation: CancellableContinuation<Any?>? = null
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {
        val node = this@FlowState.owner
        // The handler leaves the owner's list under pointerHandlersLock, and this happens before
        // the outer continuation resumes, so the caller continues with the handler already gone.
        synchronized(node.pointerHandlersLock) {
            node.pointerHandlers.remove(this)
        }
        this@FlowState.outerContinuation.resumeWith(result)
    }
    val delegate: PointerInputNode = owner

    override fun toPx(sp: Float): Float {
        return this.delegate.density * sp
    }
    override fun toDp(px: Float): Float {
        return px / this.delegate.density
    }
    override fun K(size: Long): Float {
        return this.delegate.K(size)
    }
    override fun roundToPx(sp: Float): Int {
        return this.delegate.roundToPx(sp)
    }
    var mode = DispatcherSet.Main

    suspend fun start(mode: DispatcherSet): Any? {
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Any?> ->
            this.mode = mode
            this.continuation = continuation
        }
    }

    override val density: Float
        get() = this.delegate.density

    // Half of the amount by which the node falls short of the minimum touch target size, per axis.
    fun computeCenterOffset(): Long {
        val node = owner
        val minimumSize = node.toSize(Flows.requireLayoutNode(node).viewConfiguration.minimumTouchTargetSize())
        val size = node.boundsSize
        // The high 32 bits hold the width and the low 32 the height; the minimum is read as float
        // bits, boundsSize halves as integers. For example, a minimum width of 48 and a node width
        // of 40 give (48 - 40) / 2 = 4, and a node wider than the minimum gives 0.
        val horizontal = max(0.0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = max(0.0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // Masking the low half keeps the vertical bits from spilling into the horizontal half when
        // the two are packed together.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    override fun toSize(size: Long): Long {
        return this.delegate.toSize(size)
    }

    fun getNodeCoordinator(): Background {
        return Flows.requireLayoutNode(this@FlowState.owner).viewConfiguration
    }

    override fun j0(size: Long): Float {
        return this.delegate.j0(size)
    }

    // Runs the block while a launched job fails the pending wait once the timeout has passed.
    suspend fun <T> flingInternal(window: Long, block: suspend (FlowState) -> T): T {
        // A non-positive window fails any pending wait at once; the timeout job below is still
        // launched.
        if (window <= 0L) {
            continuation?.resumeWith(Result.failure(CancelledFlingException(window)))
        }
        // The job runs in the owner's node scope, waits window milliseconds, and then fails the
        // continuation stored by start.
        val completion = owner.getNodeScope().launch { DelayedCancelAction(2, window, this@FlowState).run() }
        try {
            return block(this)
        } finally {
            // Cancelling in finally stops the timeout once the block ends, normally or by
            // exception, so a late timeout cannot fail a wait that starts afterwards.
            completion.cancel(TimeoutSignals.cancellation)
        }
    }

    /**
     * A timeout yields null instead of throwing; any other exception propagates.
     */
    suspend fun <T> fling(window: Long, block: suspend (FlowState) -> T): T? {
        try {
            return flingInternal(window, block)
        } catch (e: CancelledFlingException) {
            return null
        }
    }

    override val fontScale: Float
        get() = this.delegate.fontScale

    override fun s0(px: Float): Long {
        return this.delegate.s0(px)
    }
    override fun x(sp: Float): Long {
        return this.delegate.x(sp)
    }
    override fun toDpSize(size: Long): Long {
        return this.delegate.toDpSize(size)
    }
    override fun toDp(sp: Int): Float {
        return this.delegate.toDp(sp)
    }
}
