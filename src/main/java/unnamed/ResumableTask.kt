/*
 * Runs many small coroutine bodies through one suspend lambda class whose stateId picks the body
 * and whose resumeLabel marks the point a suspended body continues from. A caller builds a
 * template with an id and up to two arguments; invoke copies it through create with the caller's
 * continuation and receiver, then drives the copy's invokeSuspend. Each body stores its next label
 * before a suspending call and returns COROUTINE_SUSPENDED; a later resume re-enters
 * invokeSuspend, which branches on the same label. The bodies cover event emission, flow
 * collection, per-frame view tracking, a cursor blink, database work, a guarded store update, a
 * current-location lookup, deletions, and search and details updates to a UI state flow.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat as LocationApi30
import kotlinx.coroutines.Job as TaskJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Coroutines as CoroutineHelpers
import unnamed.FavoritesViewModel as ItemListModel
import unnamed.GeoPoint as Place
import unnamed.ImportedTrack as FileItem
import unnamed.GpxRepository as FileRecordStore
import unnamed.LastLocationProvider as LocationSource
import unnamed.LocationCallbackRunner as LocationDelivery
import unnamed.LongAction as DeleteById
import unnamed.MapUiState as SearchUiState
import unnamed.MapViewModel as SearchModel
import unnamed.SavedLocationEntity as ItemEntry
import unnamed.Message as StatusMessage
import unnamed.SearchState as SearchResult
import unnamed.SuspendTaskContinuation as SuspendBlock

/**
 * Each alias only says how a body treats a value; generic arguments are erased, so a cast to one
 * of these checks only the outer type.
 */
private typealias UpstreamFlow = Flow<Any?>
private typealias DownstreamFlow = Flow<Any?>
private typealias ObservableValue = MutableState<Any?>
/**
 * The search and details bodies unwrap a resumed Result through this alias, and
 * Outcome.exceptionOf separates a failure from a value.
 */
private typealias Outcome = Result<Any?>

/**
 * Suspend lambda shared by several call sites. [stateId] selects the body that runs,
 * [resumeLabel] records where a suspended body continues. For [stateId] 26 the
 * [resumeLabel] slot carries the count handed to [BatchHandler.handle] instead.
 */
class ResumableTask private constructor(val stateId: Int, var firstArg: Any?, val secondArg: Any?, continuation: Continuation<*>?) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    // Each copy made by create starts at 0, except for id 26, where create copies the count
    // across. A label that a body never sets leads to the "resume before invoke" illegal-state
    // failure.
    var resumeLabel : Int = 0

    // create calls this same constructor for id 26, so every run passes the same count to handle.
    constructor(list: List<*>, handler: BatchHandler, value: Int, continuation: Continuation<*>?) : this(26, list, handler, continuation) {
        resumeLabel = value
    }

    // firstArg starts out null. create fills it with the receiver of invoke for ids 3, 4, 7, 8, 16
    // and 19.
    constructor(secondArg: Any?, continuation: Continuation<*>?, stateId: Int) : this(stateId, null, secondArg, continuation)

    // Keeps both template arguments unchanged. create uses it for ids whose body ignores the
    // receiver passed to invoke.
    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<*>?, stateId: Int) : this(stateId, firstArg, secondArg, continuation)

    // Puts the database in firstArg and the action in secondArg under id 15, the slots the id 15
    // body reads them from.
    constructor(continuation: Continuation<*>?, action: TransactionAction, database: Database) : this(15, database, action, continuation)

    // p2 must be the continuation and p1 the receiver. Work runs on a fresh copy from create, so
    // the template keeps resumeLabel 0 and can be invoked again and again.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(stateId){
            // For ids 3, 14 and 27 the caller gets COROUTINE_SUSPENDED whatever the first pass of
            // the body returned.
            3 -> ((create(p2 as Continuation<*>, p1)) as (ResumableTask)).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
            14 -> ((create(p2 as Continuation<*>, p1)) as (ResumableTask)).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
            // Id 26 never suspends, so the caller gets Unit once handle has run.
            26 -> ((create(p2 as Continuation<*>, p1)) as (ResumableTask)).invokeSuspend(Unit).let { Unit }
            27 -> ((create(p2 as Continuation<*>, p1)) as (ResumableTask)).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
            else -> ((create(p2 as Continuation<*>, p1)) as (ResumableTask)).invokeSuspend(Unit)
        }
    }

    // ox1 becomes the copy's completion and k is the receiver. Any id not listed here produces a
    // copy with id 29, which runs the details body in the final else branch of invokeSuspend.
    override  fun create (ox1: Continuation<*>, k: Any?): Continuation<*> {
        return when (stateId) {
            26 -> ResumableTask(firstArg as List<*>, secondArg as BatchHandler, resumeLabel, ox1)
            15 -> ResumableTask(ox1, secondArg as TransactionAction, firstArg as Database)
            // For these ids the receiver from invoke replaces firstArg: a scope for 3, 4, 7, 8 and
            // 16, and an update request for 19.
            3, 4, 16, 19 -> ResumableTask(secondArg, ox1, stateId).also { it.firstArg = k }
            7, 8 -> ResumableTask(secondArg, ox1, stateId).also { it.firstArg = k }
            0, 1, 2, 5, 6, 9, 10, 11, 12, 13, 14, 17, 18, 20, 21, 22, 23, 24, 25, 27, 28 -> ResumableTask(firstArg, secondArg, ox1, stateId)
            else -> ResumableTask(firstArg, secondArg, ox1, 29)
        }
    }

    // Each branch passes the unwrapped value to throwOnFailure before using it.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    // The state machine works on the plain value the library resumes with.
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        // Inside each id, resumeLabel 0 means first entry. Higher labels are the resume points the
        // body set before it suspended.
        when(stateId){
            // Emits secondArg on the bus in firstArg. The label is set to 1 before emit, so a
            // suspended emit resumes into the branch that returns Unit.
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val bus = firstArg as EventBus
                        resumeLabel = 1
                        if (bus.emit(secondArg, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same body as id 0.
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val bus = firstArg as EventBus
                        resumeLabel = 1
                        if (bus.emit(secondArg, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Waits for one frame, then forwards every event from the source's flow to secondArg
            // through an EventForwarder.
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val tick = FrameTick(14)
                        resumeLabel = 1
                        if (CoroutineSupport.frameClock(context).withFrame(this, FrameTickAdapter(tick, 1)) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Failures.nothingReturned()
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If the source has no flow, the task ends right after the frame wait.
                val flow = (firstArg as EventSource).eventFlow()
                if (flow == null) {
                    return Unit
                }
                val forwarder = EventForwarder(0, secondArg)
                // Label 2 is stored before collect. A resume at label 2 goes to nothingReturned
                // instead of returning Unit.
                resumeLabel = 2
                EventFlowImpl.collect(flow as EventFlowImpl, forwarder, this)
                return COROUTINE_SUSPENDED
            }
            // Registers with the owner's slot and then suspends on a cancellable suspension.
            // Cancellation runs SlotCancelHandler with the receiver scope and the owner. A resume,
            // or a suspension that did not suspend, reaches nothingReturned.
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = firstArg
                        val owner = secondArg as SlotOwner
                        // The scope is written back into firstArg, so the instance still holds it
                        // after the body suspends.
                        firstArg = scope
                        resumeLabel = 1
                        // The suspension wraps the intercepted continuation, so its resume is
                        // dispatched through the coroutine's dispatcher.
                        val suspension = CancellableSuspension(1, ContinuationSupport.intercepted(this))
                        suspension.initCancellability()
                        val slot = owner.slot
                        val target = slot.target
                        // The target is attached and the registration stored in the slot before
                        // the cancel handler is installed.
                        target.attach()
                        val registration = SlotRegistration(slot, target)
                        slot.registration.set(registration)
                        suspension.invokeOnCancellation(SlotCancelHandler(0, scope, owner))
                        if (suspension.getResult() == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Failures.nothingReturned()
                return null
            }
            // Each frame, while the receiver scope is active, checks the anchor view's on-screen
            // position and calls updatePosition only when x or y changed. lastLocation is both the
            // stored old position and the output array for getLocationOnScreen.
            4 -> {
                val scope: CoroutineScope
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        scope = firstArg as CoroutineScope
                    }
                    // A resume after a frame first repeats the position check from the loop tail,
                    // then falls into the loop for the next frame.
                    1 -> {
                        scope = firstArg as CoroutineScope
                        CoroutineSupport.throwOnFailure(result)
                        val view = secondArg as PositionTrackingView
                        val location = view.lastLocation
                        if (view.isAttachedToWindow) {
                            val oldX = location[0]
                            val oldY = location[1]
                            view.anchorView.getLocationOnScreen(location)
                            if (oldX != location[0] || oldY != location[1]) {
                                view.updatePosition()
                            }
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop ends only when the scope stops being active or the guard key is found
                // in the context.
                while (true) {
                    if (!ScopeSupport.isActive(scope)) {
                        return Unit
                    }
                    val tick = FrameTick(14)
                    firstArg = scope
                    resumeLabel = 1
                    // If the context carries guardKey, the body calls ContextGuard.fail and
                    // returns null instead of waiting for a frame.
                    if (context[ContextKeys.guardKey] != null) {
                        ContextGuard.fail()
                        return null
                    }
                    if (CoroutineSupport.frameClock(context).withFrame(this, tick) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val view = secondArg as PositionTrackingView
                    val location = view.lastLocation
                    // A detached view is skipped, and its stored position is left untouched.
                    if (!view.isAttachedToWindow) {
                        continue
                    }
                    // Example: stored [100, 200] and the screen now reports [100, 210]. Y differs,
                    // so updatePosition runs. The array already holds the new pair for the next
                    // comparison.
                    val oldX = location[0]
                    val oldY = location[1]
                    view.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    view.updatePosition()
                }
            }
            // Collects the upstream flow in firstArg. Each value goes to a ForwardingCollector
            // built around secondArg.
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val flow = firstArg as UpstreamFlow
                        val collector = ForwardingCollector(6, secondArg)
                        resumeLabel = 1
                        if (SuspendSupport.collect(flow, collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the flow in firstArg straight into the collector in secondArg and returns
            // Unit when collection ends.
            6 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val flow = firstArg as DownstreamFlow
                        val collector = secondArg as DownstreamCollector
                        resumeLabel = 1
                        if (SuspendSupport.collect(flow, collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the channel block in secondArg once with the receiver scope and returns Unit
            // when it finishes.
            7 -> {
                val scope = firstArg as ChannelScope
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val block = secondArg as ChannelBlock
                        firstArg = null
                        resumeLabel = 1
                        if (block.run(scope, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the collector block in secondArg once with the receiver scope and returns Unit
            // when it finishes.
            8 -> {
                val scope = firstArg as CollectorScope
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val block = secondArg as CollectorBlock
                        firstArg = null
                        resumeLabel = 1
                        if (block.run(scope, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Animates the offset back to zero, then hides the content and runs the Runnable in
            // secondArg. Both steps happen only after the animation has finished, whether or not
            // it suspended.
            9 -> {
                val dismissState = firstArg as DismissState
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animator = dismissState.offsetAnimator
                        resumeLabel = 1
                        // animateBy takes a delta, so 0 minus the offset lands exactly on 0. An
                        // offset of 120 animates by -120.
                        if (animator.animateBy(0.0f - animator.offset, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (dismissState.visibility.state as ObservableValue).setValue(false)
                (secondArg as Runnable).run()
                return Unit
            }
            // Calls the suspend block in firstArg with secondArg and this continuation and returns
            // its result directly. If the block suspended, a resume at label 1 passes the resumed
            // value through as the result.
            10 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                @Suppress("UNCHECKED_CAST")
                val block = firstArg as Function2<Any?, Any?, Any?>
                resumeLabel = 1
                return block.invoke(secondArg, this)
            }
            // Same as id 10, except the block receives the value held in the ValueBox.
            11 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                @Suppress("UNCHECKED_CAST")
                val block = firstArg as Function2<Any?, Any?, Any?>
                val value = (secondArg as ValueBox).value
                resumeLabel = 1
                return block.invoke(value, this)
            }
            // Asks the bring-into-view target to show the bounds around the cursor and returns
            // Unit once it has done so.
            12 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val controller = firstArg as TextFieldController
                        val offsetMapping = controller.offsetMapping
                        val selection = controller.currentValue().selection
                        // The high 32 bits of the packed selection are mapped through
                        // offsetMapping to a position in the transformed text.
                        val offset = offsetMapping.toTransformed((selection shr 32).toInt())
                        // The !! makes a missing layout holder or layout proxy throw
                        // NullPointerException.
                        val layoutProxy = controller.layoutHolder?.layoutProxy()!!
                        val layout = layoutProxy.layout
                        // The offset is clamped to 0..text length, so an out-of-range offset still
                        // yields bounds. Offset 12 in a 10-character text asks for the bounds at
                        // 10.
                        val bounds = layout.boundsAt(offset.coerceIn(0, layout.input.text.raw.length))
                        val target = secondArg as BringIntoViewTarget
                        resumeLabel = 1
                        if (target.bringIntoView(bounds, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs gesture detection in a nested scope, using the default detector and a
            // GestureHandler around secondArg. Returns Unit when that scope returns.
            13 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val handler = GestureHandler(secondArg, 1)
                        resumeLabel = 1
                        val detector = GestureDefaults.detector
                        if (ScopeSupport.runScope(SuspendBlock(firstArg, detector, handler, null, 15), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Drives the cursor blink. It first cancels and joins the previous blink job in
            // firstArg, if there is one, so that job has finished before this body writes alpha.
            // Labels 2 to 4 are resume points inside the try.
            14 -> {
                val blink = secondArg as CursorBlink
                val label = resumeLabel
                if (label == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    val job = firstArg as TaskJob?
                    if (job != null) {
                        resumeLabel = 1
                        job.cancel(null)
                        if (job.join(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else if (label == 1) {
                    CoroutineSupport.throwOnFailure(result)
                } else if (label !in 2..4) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Toggles the alpha every 500 ms; any failure leaves it hidden.
                try {
                    // At label 3 a delay has just ended with the cursor shown, so the body skips
                    // the first delay and goes straight to hiding. At label 4 the hidden phase has
                    // ended, so alpha goes back to 1 and a new 500 ms delay starts.
                    var scheduleDelay = true
                    when (label) {
                        2 -> {
                            CoroutineSupport.throwOnFailure(result)
                            throw UnreachableException(0)
                        }
                        3 -> {
                            CoroutineSupport.throwOnFailure(result)
                            scheduleDelay = false
                        }
                        4 -> {
                            CoroutineSupport.throwOnFailure(result)
                            blink.alpha.set(1.0f)
                        }
                        else -> {
                            blink.alpha.set(1.0f)
                            // While blinking is disabled, the cursor stays visible and the body
                            // waits for cancellation. The catch handles that cancellation and sets
                            // alpha to 0.
                            if (!blink.enabled) {
                                resumeLabel = 2
                                DelaySupport.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    if (scheduleDelay) {
                        resumeLabel = 3
                        if (DelaySupport.delay(500L, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Every suspended delay re-enters at label 3 or 4 above, which alternates the
                    // cursor between shown and hidden every 500 ms.
                    do {
                        blink.alpha.set(0.0f)
                        resumeLabel = 4
                        if (DelaySupport.delay(500L, this) == COROUTINE_SUSPENDED) {
                            break
                        }
                        blink.alpha.set(1.0f)
                        resumeLabel = 3
                    } while (DelaySupport.delay(500L, this) != COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    blink.alpha.set(0.0f)
                    throw e
                }
            }
            // Runs the transaction action in secondArg on a connection of the database in
            // firstArg. withConnection's result, or its suspension, is returned as is.
            15 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                val database = firstArg as Database
                val block = ConnectionBlock(database, null, secondArg as TransactionAction, 1)
                resumeLabel = 1
                return database.withConnection(false, block, this)
            }
            // Runs the initializer list against the receiver scope and returns Unit once that call
            // completes.
            16 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = firstArg as InitializerScope
                        val initializers = secondArg as List<*>
                        resumeLabel = 1
                        if (CoroutineHelpers.runInitializers(initializers, scope, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Applies an update request according to the store's cached state. With data, the
            // update runs under the coordinator's lock. With a read failure or no initialization,
            // the store is read and initialized first, then the update is locked. A final state
            // rethrows its stored error.
            17 -> {
                val request = secondArg as UpdateRequest
                val store = firstArg as RecordStore
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val state = store.cache.currentState()
                        if (state is DataState) {
                            val transform = request.transform
                            val callerContext = request.callerContext
                            resumeLabel = 1
                            // The locked update's result, or COROUTINE_SUSPENDED, is returned
                            // directly. A later resume at label 1 returns the resumed value.
                            return store.coordinator().lock(LockedUpdate(store, callerContext, transform, null), this)
                        }
                        if (state !is ReadFailedState && state !is UninitializedState) {
                            if (state is FinalState) {
                                throw state.error
                            }
                            if (state is UnexpectedState) {
                                // Any state reported as unexpected ends in an illegal-state
                                // failure with a fixed message.
                                Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            Failures.noBranchMatched()
                            return null
                        }
                        // States are compared by identity, not equality. If the current state is
                        // not the very object the request recorded as lastState, its error is
                        // thrown instead of reading again.
                        if (state !== request.lastState) {
                            throw (state as ReadFailedState).error
                        }
                        resumeLabel = 2
                        if (RecordStore.readAndInit(store, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    2 -> CoroutineSupport.throwOnFailure(result)
                    3 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After readAndInit the state is not checked again. The update goes straight under
                // the lock, with label 3 as its resume point.
                val transform = request.transform
                val callerContext = request.callerContext
                resumeLabel = 3
                return store.coordinator().lock(LockedUpdate(store, callerContext, transform, null), this)
            }
            // Calls the transform in firstArg with the current value held by the DataState and
            // returns its result directly.
            18 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                @Suppress("UNCHECKED_CAST")
                val block = firstArg as Function2<Any?, Any?, Any?>
                val value = (secondArg as DataState).value
                resumeLabel = 1
                return block.invoke(value, this)
            }
            // Hands the receiver request to handleUpdate on the store in secondArg and returns
            // Unit when it completes.
            19 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val request = firstArg as UpdateRequest
                        val store = secondArg as RecordStore
                        resumeLabel = 1
                        if (RecordStore.handleUpdate(store, request, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Suspends until a location for the given provider reaches LocationResultConsumer.
            // Cancelling the coroutine triggers the CancellationSignal, which stops the request.
            20 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                val source = firstArg as LocationSource
                val provider = secondArg as String
                resumeLabel = 1
                val suspension = CancellableSuspension(1, ContinuationSupport.intercepted(this))
                suspension.initCancellability()
                val signal = CancellationSignal()
                suspension.invokeOnCancellation(SignalCanceller(2, signal))
                val locationManager = source.locationManager
                val appContext: Context = source.context
                val sdkInt = Build.VERSION.SDK_INT
                val executor: Executor
                // API 28 and later use the context's main executor. Older versions wrap a Handler
                // built on the main looper.
                if (sdkInt >= 28) {
                    executor = ContextCompat.getMainExecutor(appContext)
                } else {
                    val handler = Handler(appContext.mainLooper)
                    executor = HandlerExecutor(handler)
                }
                val consumer = LocationResultConsumer(suspension)
                // API 30 and later pass everything to LocationManagerCompat.getCurrentLocation.
                // Older versions check the last known fix themselves.
                if (sdkInt >= 30) {
                    LocationApi30.getCurrentLocation(locationManager, provider, signal, executor, consumer)
                } else {
                    signal.throwIfCanceled()
                    // The fix time is converted from nanoseconds to milliseconds. At
                    // elapsedRealtime 50000, a fix stamped 45,000,000,000 ns is 5000 ms old, so it
                    // is delivered at once.
                    val lastKnownLocation: Location? = locationManager.getLastKnownLocation(provider)
                    // A fix younger than 10 s is delivered directly; otherwise wait up to 30 s for an update.
                    if (lastKnownLocation != null && SystemClock.elapsedRealtime()
                            - lastKnownLocation.elapsedRealtimeNanos / 1000000L < 10000L) {
                        executor.execute(LocationDelivery(consumer, lastKnownLocation, 0))
                    } else {
                        val listener = PendingLocationListener(locationManager, executor, consumer)
                        // Updates are requested on the main looper with zero minimum time and
                        // distance. Cancelling the signal then runs CancelAction on the listener.
                        locationManager.requestLocationUpdates(provider, 0L, 0.0f, listener, Looper.getMainLooper())
                        signal.setOnCancelListener(CancelAction(2, listener))
                        // The timeout is posted under the listener's lock, and only if no result
                        // has finished the listener already.
                        synchronized(listener) {
                            if (!listener.finished) {
                                val timeoutTask = TimeoutTask(7, listener)
                                listener.timeout = timeoutTask
                                listener.handler.postDelayed(timeoutTask, 30000L)
                            }
                        }
                    }
                }
                // getResult returns COROUTINE_SUSPENDED unless the consumer has already resumed
                // the suspension.
                return suspension.getResult()
            }
            // Deletes a saved entry by id through the database, then emits a message naming it.
            // For an entry named Home the message reads Deleted "Home". Label 2 means the emit has
            // completed.
            21 -> {
                val entry = secondArg as ItemEntry
                val model = firstArg as ItemListModel
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val repository = model.repository
                        resumeLabel = 1
                        val dao = repository.dao
                        val id = entry.id
                        val database = dao.database
                        // The delete runs as a DeleteById action through performSuspending on the
                        // dao's database. Its flags are passed through unchanged.
                        if (SuspendSupport.performSuspending(this, DeleteById(id, 7), database, false, true) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val messages = model.messages
                val message = StatusMessage(Strings.concat("Deleted \"", entry.name, "\"."))
                resumeLabel = 2
                if (messages.emit(this, message) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Sets the animator's four edges from the target, then waits for animate to finish.
            22 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animator = firstArg as BoundsAnimator
                        val target = secondArg as TargetBounds
                        val left = target.left
                        val top = target.top
                        val bottom = target.bottom
                        val right = target.right
                        resumeLabel = 1
                        animator.left = left
                        animator.top = top
                        animator.bottom = bottom
                        animator.right = right
                        if (animator.animate(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Passes the bounds event in secondArg to the animator's handle and returns Unit when
            // it completes.
            23 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animator = firstArg as BoundsAnimator
                        val event = secondArg as BoundsEvent
                        resumeLabel = 1
                        if (animator.handle(event, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the bus's event flow into a new list through a ListCollector together with
            // secondArg. A resume at label 1 returns Unit.
            24 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val list = ArrayList<Any?>()
                        val events = (firstArg as EventBus).events
                        val collector = ListCollector(2, list, secondArg)
                        resumeLabel = 1
                        EventFlowImpl.collect(events, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Deletes the track's database record first, then its file under tracksDir.
            25 -> {
                val item = secondArg as FileItem
                val store = firstArg as FileRecordStore
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val dao = store.dao
                        val record = FileRecordStore.toEntity(store, item)
                        resumeLabel = 1
                        val database = dao.database
                        if (SuspendSupport.performSuspending(this, RecordDeletion(dao, record, 1), database, false, true) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The result is File.delete's Boolean, which is false if the file was missing or
                // could not be removed.
                return File(store.tracksDir.value as File, item.fileName).delete()
            }
            // Never suspends. It calls handle with the list and the stored count, and skips an
            // empty list.
            26 -> {
                CoroutineSupport.throwOnFailure(result)
                val items = firstArg as List<*>
                if (items.isNotEmpty()) {
                    (secondArg as BatchHandler).handle(items, resumeLabel)
                }
                return Unit
            }
            // Starts LoopRunner with the receiver scope and the block, then suspends. A resume at
            // label 1 goes to nothingReturned.
            27 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = firstArg as RunnerScope
                        val block = secondArg as SuspendBlock
                        resumeLabel = 1
                        LoopRunner.run(scope, block, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Failures.nothingReturned()
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Searches for the query in secondArg around the currently selected place, then writes
            // either the results or an error into uiState.
            28 -> {
                val model = firstArg as SearchModel
                val outcome: Any?
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val repository = model.repository
                        val query = secondArg as String
                        val place = model.currentState().selected
                        resumeLabel = 1
                        outcome = repository.search(query, place, this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // When the search suspended, the value it resumed with is the repository's
                        // Result, unwrapped here.
                        outcome = (result as Outcome).value
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val stateFlow = model.uiState
                // compareAndSet succeeds only if uiState still holds the value just read.
                // Otherwise the loop rebuilds the copy from the newer value, so concurrent changes
                // to other fields are kept.
                while (true) {
                    val value = stateFlow.value
                    val current = value as SearchUiState
                    val error = Outcome.exceptionOf(outcome)
                    val searchResult: SearchResult
                    if (error == null) {
                        searchResult = SearchResults(outcome as List<*>)
                    } else {
                        val message = error.message
                        // A failure with a null message falls back to "Search failed.".
                        searchResult = SearchError(message ?: "Search failed.")
                    }
                    if (stateFlow.compareAndSet(value, SearchUiState.`copy$default`(current, null, null, false, searchResult, null, null, false, false, false, null, 1015))) {
                        return Unit
                    }
                }
            }
            else -> {
                // Loads details for a place. A failed lookup becomes null details rather than an
                // exception reaching the caller.
                val place = secondArg as Place
                val model = firstArg as SearchModel
                val stateFlow = model.uiState
                val outcome: Any?
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val repository = model.repository
                        resumeLabel = 1
                        outcome = repository.details(place, this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = (result as Outcome).value
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val details = (if (Outcome.exceptionOf(outcome) != null) null else outcome) as PlaceDetails?
                if (Equality.areEqual((stateFlow.value as SearchUiState).selected, place)) {
                    // Runs only while the requested place is still selected, so a late response
                    // for an earlier selection leaves the current state alone. The loop retries
                    // until compareAndSet writes against an unchanged value.
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, SearchUiState.`copy$default`(value as SearchUiState, null, details, false, null, null, null, false, false, false, null, 1017))) {
                            break
                        }
                    }
                    // Successful details are also saved by launching PlaceDetailsSaver in the
                    // place store's scope with their key. That work is launched and not awaited.
                    if (details != null) {
                        val store = model.placeStore
                        val key = details.key
                        CoroutineHelpers.launch(store.scope, null, PlaceDetailsSaver(store, place, key, null), 3)
                    }
                }
                return Unit
            }
        }
    }

}
