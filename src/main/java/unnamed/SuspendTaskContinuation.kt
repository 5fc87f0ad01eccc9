/*
 * Runs the bodies of many different suspend lambdas from one continuation class, with `kind`
 * choosing the body in `invoke`, `create` and `invokeSuspend`. A call goes through `invoke`, which
 * uses `create` to build a fresh copy bound to the caller's completion and input. It then starts
 * that copy with a Unit resume value. Each body is a label-driven step machine: before every
 * suspending call it records a label and returns COROUTINE_SUSPENDED, and on resumption the same
 * body is re-entered and jumps to the step after that label. The capture fields hold captured
 * values, and several bodies also use them to keep locals alive across a suspension. `create` must
 * run before `invokeSuspend`, since only the copy carries the per-call argument.
 */
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.dordano.locationsimulator.data.db.AppDatabase_Impl
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer

import androidx.room.RoomDatabase as RoomDb
import unnamed.TaskAny as AnimationSpec
import unnamed.TaskAny as FrameTarget
import unnamed.TaskAny as GestureResult
import unnamed.TaskAny as HostConfig
import unnamed.TaskAny as HostState
import unnamed.TaskAny as InputScope
import unnamed.TaskAny as ListState
import unnamed.TaskAny as QueuedEvent
import unnamed.TaskAny as EventTarget
import unnamed.TaskAny as ReceiverScope
import unnamed.TaskAny as SessionListener
import unnamed.TaskAny as TargetState
import unnamed.TaskAny as TaskOwner
import unnamed.TaskAny as TaskState
import unnamed.TaskAny as TweenSpec
import unnamed.TaskAny as ValueCollector
import kotlin.coroutines.ContinuationInterceptor as InterceptorDispatcher
import kotlin.coroutines.CoroutineContext as ContextElement
import kotlin.coroutines.CoroutineContext as TaskContext
import kotlin.coroutines.CoroutineContext.Element as ContextEntry
import kotlin.time.DurationUnit as DurationUnitKind
import kotlinx.coroutines.CoroutineDispatcher as DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher as DispatcherRef
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job as JobHandle
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlinx.coroutines.flow.SharingCommand as ShareCommand
import kotlinx.coroutines.flow.SharingStarted as StartPolicy
import unnamed.CoroutineSupport.FrameClock as FrameClock
import unnamed.FavoritesViewModel as EditorViewModel
import unnamed.FavoriteRecord as LocationRecord
import unnamed.GeoPoint as Coordinates
import unnamed.GpxRepository as RouteImporter
import unnamed.GpxFileEntity as ImportResult
import unnamed.SavedLocationDao as LocationDao
import unnamed.SavedLocationEntity as LocationEntity
import unnamed.SavedLocationRepository as LocationRepository
import unnamed.Message as MessageEvent
import unnamed.StateReader as ObservableState
import unnamed.StateReader
import unnamed.SimulationGate as EventCollector
import unnamed.SuspendLambdaBase as SuspendLambdaImpl
import unnamed.TaskCalls as AnimationSpecs
import unnamed.TaskCalls as CommonFunctions
import unnamed.TaskCalls as ContextKeys
import unnamed.TaskCalls as ContextSwitch
import unnamed.TaskCalls as CoroutineBuilders
import unnamed.TaskCalls as CoroutineFunctions
import unnamed.TaskCalls as CoroutineSupport
import unnamed.TaskCalls as DbUtil
import unnamed.TaskCalls as DefaultDispatchers
import unnamed.TaskCalls as DispatcherHolder
import unnamed.TaskCalls as EventChannel
import unnamed.TaskCalls as FlowDefaults
import unnamed.TaskCalls as FlowSymbols
import unnamed.TaskCalls as InputScopes
import unnamed.TaskCalls as JobUtils
import unnamed.TaskCalls as MainDispatcherLoader
import unnamed.TaskCalls as MutexRunner
import unnamed.TaskCalls as RectConversions
import unnamed.TaskCalls as StartPolicies
import unnamed.TaskCalls as StateAccess
import unnamed.TaskCalls as StringBuilders
import unnamed.TaskCalls as Strings
import unnamed.TaskCalls as TextFormats
import unnamed.TaskCalls as Timeouts
import unnamed.TaskCalls as Unsupported
import unnamed.TaskContinuation as CoroutineContinuation
import unnamed.TaskContinuation as PendingResult
import unnamed.TaskCountFlow as CountFlow
import unnamed.TaskFlow as EventFlow
import unnamed.TaskFlow as InvalidationSource
import unnamed.TaskFlow as ValueFlow
import unnamed.TaskFunction0 as Lambda0
import unnamed.TaskFunction1 as Lambda1
import unnamed.TaskFunction2 as Lambda2
import unnamed.TaskFunction2 as SuspendBlock
import unnamed.TaskFunction2 as TransactionBlock
import unnamed.TaskFunction2 as WorkItem
import unnamed.TaskSharedFlow as MessageChannel
import unnamed.TaskStateFlow as MutableValueFlow
import unnamed.transactionThreadElement as ThreadLocalElement

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which body runs.
 * [argument] holds the lambda argument (or a captured value), the other fields hold captured values.
 */
class SuspendTaskContinuation : SuspendLambdaImpl, Lambda2 {
    /**
     * Resume point of the step machine: 0 means the body has not started yet. Each body sets this
     * just before a suspending call, so the next `invokeSuspend` knows which step to continue
     * from. A label the current body never records leads to the illegal-state failure.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and passed on by `create`, so the runnable copy executes the same body
     * as the template it came from.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a captured value for most kinds. Kinds 7, 8, 10, 11 and 16 also write to it to keep a
     * local alive across a suspension. Kinds 10, 11 and 16 reset it to null once that local is no
     * longer needed.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Holds the second captured value. Only kind 16 writes to it after construction: it keeps the
     * processor's target there while waiting on the channel, then clears it.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * Holds the third captured value. It is the only capture declared as a val, so every
     * constructor sets it once and no body reuses it as a spill slot.
     */
    @JvmField
    val thirdCapture: Any?

    @JvmField
    var argument: Any? = null

    /**
     * Builds the kind 6 sharing body from a start policy, the upstream flow and the target state
     * flow. In this body `argument` is not a lambda input but the initial value, which is later
     * handed to the kind 5 command body.
     */
    constructor(
        policy: StartPolicy?,
        upstream: ValueFlow?,
        state: MutableValueFlow?,
        initialValue: Any?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 6
        firstCapture = policy
        secondCapture = upstream
        thirdCapture = state
        // The initial value is stored in `argument` so that `create` for kind 6 can forward it,
        // rather than replacing it with the incoming value.
        argument = initialValue
    }

    /**
     * Builds the kind 16 event loop around the processor. The receiver scope arrives later through
     * `create`, which stores it in `argument`.
     */
    constructor(processor: EventProcessor?, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 16
        thirdCapture = processor
    }

    /**
     * Used by kinds that capture two values, such as 7, 8, 10 and 11. `firstCapture` starts null
     * and is free for those bodies to use as a spill slot.
     */
    constructor(second: Any?, third: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondCapture = second
        thirdCapture = third
    }

    /**
     * Used by kinds that capture three values and take their lambda input later through `create`:
     * 0, 5, 9, 12, 13, 14, 15 and 17. Kind 6 also uses it with a null completion to build a kind 5
     * template.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        firstCapture = first
        secondCapture = second
        thirdCapture = third
    }

    /**
     * Used by kinds 1, 2, 3, 4 and the kind 18 else branch, whose `argument` is itself a captured
     * value. For these kinds `create` copies `argument` across and ignores the incoming value.
     */
    constructor(
        value: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        argument = value
        firstCapture = first
        secondCapture = second
        thirdCapture = third
    }

    /**
     * Entry point when the lambda is invoked with its input. It creates a fresh instance bound to
     * the completion and runs it from label 0 with Unit. For kinds 0, 8 and 17 the body's return
     * value is dropped and the suspended marker is returned in its place. Every other kind returns
     * whatever the first step produced, which is either a final result or the suspended marker.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind) {
            0, 8, 17 -> {
                // these bodies never complete normally
                (create(completion as CoroutineContinuation?, input) as SuspendTaskContinuation).invokeSuspend(Result.success(unit))
                return suspended
            }
            else -> return (create(completion as CoroutineContinuation?, input) as SuspendTaskContinuation)
                .invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Builds the per-call copy that actually runs the body, recasting each capture to the type
     * that kind expects. Kinds 1, 2, 3, 4, 6, 7, 10, 11 and 18 ignore `value`. The others store it
     * in `argument`, where their bodies mostly read it as the receiver scope. Kind 5 reads it as
     * the sharing command.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val thirdCapture = this.thirdCapture
        when (kind) {
            0 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as Lambda1?, secondCapture as TaskOwner?, thirdCapture as TaskState?, completion, 0
                )
                task.argument = value
                return task
            }
            1 -> return SuspendTaskContinuation(
                argument, firstCapture as AnimatableValue?, secondCapture as MutableStateHolder?,
                thirdCapture as MutableStateHolder?, completion, 1
            )
            2 -> return SuspendTaskContinuation(
                argument as ScrollCaptureHandler?, firstCapture as ScrollCaptureSession?, secondCapture as Rect?,
                thirdCapture as Consumer<*>?, completion, 2
            )
            3 -> return SuspendTaskContinuation(
                argument as EditorViewModel?, firstCapture as ListState?, secondCapture as Lambda0?,
                thirdCapture as Lambda0?, completion, 3
            )
            4 -> return SuspendTaskContinuation(
                argument as EditorViewModel?, firstCapture as LocationRecord?, secondCapture as String?,
                thirdCapture as String?, completion, 4
            )
            // Kind 5 passes `thirdCapture` through uncast, because it holds the initial value,
            // which may be the NO_VALUE marker rather than a real element.
            5 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as ValueFlow?, secondCapture as MutableValueFlow?, this.thirdCapture, completion, 5
                )
                task.argument = value
                return task
            }
            // Kind 6 forwards its stored initial value through the dedicated constructor, so the
            // runnable copy keeps the value given when the template was built.
            6 -> return SuspendTaskContinuation(
                firstCapture as StartPolicy?, secondCapture as ValueFlow?, thirdCapture as MutableValueFlow?,
                argument, completion
            )
            7 -> return SuspendTaskContinuation(secondCapture as ImportViewModel?, thirdCapture as Uri?, completion, 7)
            8 -> {
                val task = SuspendTaskContinuation(
                    secondCapture as MutableStateHolder?, thirdCapture as FrameTarget?, completion, 8
                )
                task.argument = value
                return task
            }
            9 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as SeekableState?, secondCapture as TargetState?,
                    thirdCapture as TransitionTimeline?, completion, 9
                )
                task.argument = value
                return task
            }
            10 -> return SuspendTaskContinuation(
                secondCapture as ClassifierHolder?, thirdCapture as Lambda2?, completion, 10
            )
            11 -> return SuspendTaskContinuation(secondCapture as MutexImpl?, thirdCapture as WorkItem?, completion, 11)
            12 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as HostState?, secondCapture as HostConfig?, thirdCapture as WorkItem?, completion, 12
                )
                task.argument = value
                return task
            }
            13 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as RoomDb?, secondCapture as PendingResult?, thirdCapture as TransactionBlock?,
                    completion, 13
                )
                task.argument = value
                return task
            }
            14 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as Lambda1?, secondCapture as AtomicReference<*>?, thirdCapture as Lambda2?,
                    completion, 14
                )
                task.argument = value
                return task
            }
            15 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as InputScope?, secondCapture as GestureHandler?, thirdCapture as GestureResult?,
                    completion, 15
                )
                task.argument = value
                return task
            }
            16 -> {
                val task = SuspendTaskContinuation(thirdCapture as EventProcessor?, completion)
                task.argument = value
                return task
            }
            17 -> {
                val task = SuspendTaskContinuation(
                    firstCapture as TableObserver?, secondCapture as IntArray?, thirdCapture as Array<String>?,
                    completion, 17
                )
                task.argument = value
                return task
            }
            else -> return SuspendTaskContinuation(
                argument as ObjectHolder?, firstCapture as RenderSession?, secondCapture as SessionRegistry?,
                thirdCapture as SessionListener?, completion, 18
            )
        }
    }

    /**
     * Runs one step of the selected body. The raw resume value is taken from the result. Every
     * branch calls `throwOnFailure` on it first, so a failed suspending call rethrows inside the
     * body at the point where it resumed. Returning COROUTINE_SUSPENDED means a callee will resume
     * this instance later; any other return value is the body's final result.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? { val resumeValue = ResultValues.raw(resumeResult)
        var result: Any? = null
        when (kind) {
            // Kind 0 runs a ScopedTask built from the receiver and the three captures inside
            // `coroutineScope`. Whether `coroutineScope` returns directly or the body resumes at
            // label 1, execution reaches `throwNothingValue`, so this body has no Unit result.
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is one this body never sets, so the step is
                        // refused. The same guard appears at the top of every body.
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val scope = argument as ReceiverScope?
                    val block = firstCapture as Lambda1?
                    val owner = secondCapture as TaskOwner?
                    val state = thirdCapture as TaskState?
                    val task = ScopedTask(scope, block, owner, state, null, 0)
                    // The label is recorded before the call, so that if `coroutineScope` suspends,
                    // the later resume lands in the label 1 branch instead of restarting the task.
                    this.label = 1
                    if (CoroutineBuilders.coroutineScope(task, this) === suspended) {
                        return suspended
                    }
                }
                Failures.throwNothingValue()
                return result
            }
            // Kind 1 animates the value in `firstCapture` toward `argument`, using the spec
            // currently held in `secondCapture`. It then passes the resulting current value to the
            // optional callback held in `thirdCapture`.
            1 -> {
                val animatable = firstCapture as AnimatableValue
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    // Short-cut: when `argument` already equals the target value state, the body
                    // returns Unit immediately. In that case no animation starts and the callback
                    // is not called. Example: a target of 1.0 requested while the target is
                    // already 1.0 ends here.
                    if (Equality.areEqual(argument, animatable.targetValueState.getValue())) {
                        val done: Any = UnitValue.INSTANCE
                        return done
                    }
                    val target = firstCapture as AnimatableValue
                    val targetValue = argument
                    val specState: StateReader = secondCapture as MutableStateHolder
                    val marker = StateAccess.READ_MARKER
                    // The spec is read from the state holder when the step runs, not when the
                    // lambda was built, so the latest stored spec is used.
                    val spec = specState.getValue() as AnimationSpec
                    this.label = 1
                    if (AnimatableValue.animateTo(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached both after `animateTo` returns without suspending and on the label 1
                // resume. The callback is read from its holder only now, so a callback stored
                // during the animation is the one that is invoked.
                val callbackState: StateReader = thirdCapture as MutableStateHolder
                val marker = StateAccess.READ_MARKER
                val callback = callbackState.getValue() as Lambda1?
                if (callback != null) {
                    callback.invoke(animatable.currentValue())
                }
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 2 answers a scroll-capture request. It converts the requested Android Rect into
            // IntBounds, asks the handler for an image of that area with the session, and passes
            // the bounds it gets back to the Consumer as an Android Rect.
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    // On resume, the handler's result arrives as the resume value. Both paths
                    // therefore reach the cast below with `outcome` holding the returned bounds.
                    outcome = resumeValue
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val handler = argument as ScrollCaptureHandler
                    val session = firstCapture as ScrollCaptureSession
                    val rect = secondCapture as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    // Example: a Rect with left 0, top 100, right 1080 and bottom 900 becomes
                    // IntBounds(0, 100, 1080, 900), with edges copied one by one in the same
                    // order.
                    val bounds = IntBounds(left, top, right, bottom)
                    this.label = 1
                    outcome = ScrollCaptureHandler.requestImage(handler, session, bounds, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val bounds = outcome as IntBounds
                (thirdCapture as Consumer<Rect>).accept(RectConversions.toAndroidRect(bounds))
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 3 collects the view model's events with an EventCollector built from the list
            // state and the two callbacks. The body returns Unit only after `collect` returns,
            // whether directly or through the label 1 resume.
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val events: EventFlow = (argument as EditorViewModel).events
                    val listState = firstCapture as ListState
                    val first = secondCapture as Lambda0
                    val second = thirdCapture as Lambda0
                    val collector = EventCollector(listState, first, second, 1)
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 4 saves an edited record. It builds a LocationEntity that keeps the record's
            // id, coordinates, description and creation time, uses the trimmed name and category,
            // and takes the current time as its last field. It then runs the DAO call through
            // `performSuspending` on the DAO's own database.
            4 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val repository: LocationRepository = (argument as EditorViewModel).repository
                    val record = firstCapture as LocationRecord
                    val nameText = secondCapture as String
                    val categoryText = thirdCapture as String
                    // The label is set before the entity is built. Only `performSuspending` can
                    // suspend, and on the label 1 resume the body just returns Unit.
                    this.label = 1
                    val dao: LocationDao = repository.dao
                    val id = record.id
                    val trimmedName = Strings.trim(nameText).toString()
                    val coordinates: Coordinates = record.coordinates
                    val latitude = coordinates.latitude
                    val longitude = coordinates.longitude
                    val description = record.description
                    val trimmedCategory = Strings.trim(categoryText).toString()
                    // An empty category after trimming falls back to "Testing". Example: category
                    // "  " is stored as "Testing", while " Home " is stored as "Home".
                    val category = if (trimmedCategory.length == 0) "Testing" else trimmedCategory
                    val createdAt = record.createdAt
                    val currentTimeMillis = System.currentTimeMillis()
                    val entity = LocationEntity(
                        id, trimmedName, latitude, longitude, description, category, createdAt, currentTimeMillis
                    )
                    val database: RoomDb = dao.database
                    // Any outcome that is not the suspended marker is replaced by Unit, so the DAO
                    // call's own return value never becomes the body's result.
                    var outcome: Any? = DbUtil.performSuspending(this, DaoCall(dao, entity, 0), database, false, true)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            // Kind 5 reacts to one sharing command sent by the kind 6 body. Ordinal 0 collects
            // upstream into the state flow, ordinal 1 does nothing, and ordinal 2 resets the state
            // flow to the initial value. In SharingCommand's declaration order these are START,
            // STOP and STOP_AND_RESET_REPLAY_CACHE.
            5 -> {
                val state = secondCapture as MutableValueFlow
                val command = argument as ShareCommand?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    // The command is the value given to `create`, so it must be non-null. The `!!`
                    // throws a NullPointerException if it is null.
                    val ordinal = command!!.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.throwNoWhenBranchMatched()
                                return result
                            }
                            val initialValue = thirdCapture
                            // When `thirdCapture` is the NO_VALUE marker there is no value to
                            // reset to, so the reset is refused with UnsupportedOperationException
                            // instead of writing the marker into the state.
                            if (initialValue === FlowSymbols.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            state.setValue(initialValue)
                        }
                    } else {
                        val upstream = firstCapture as ValueFlow
                        // The command held in `argument` is cleared before the possibly long
                        // collection, so it is not kept alive while upstream is being collected.
                        this.argument = null
                        this.label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                    }
                }
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 6 shares upstream into the state flow according to the policy. EAGERLY collects
            // at once. LAZILY waits for a subscription count accepted by SubscriberCheck and then
            // collects. Any other policy turns subscription counts into commands and feeds each
            // one to a kind 5 body.
            6 -> {
                val unit = UnitValue.INSTANCE
                val upstream = secondCapture as ValueFlow
                val state = thirdCapture as MutableValueFlow
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        val done: Any = unit
                        return done
                    }
                    // Label 2 is the resume after the lazy wait, and it falls through to the
                    // collection below. Labels 1, 3 and 4 mean their collection has finished, so
                    // the body returns Unit.
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        val done: Any = unit
                        return done
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val policy = firstCapture as StartPolicy
                    // Policies are compared by identity with the shared instances, so only those
                    // exact objects take the eager and lazy paths. Every other policy object goes
                    // through `command`.
                    if (policy === StartPolicies.EAGERLY) {
                        this.label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                        val done: Any = unit
                        return done
                    }
                    if (policy !== StartPolicies.LAZILY) {
                        val commands: ValueFlow =
                            CoroutineFunctions.distinctUntilChanged(policy.command(state.subscriptionCount()))
                        val initialValue = argument
                        // This kind 5 instance has a null completion and serves only as a
                        // template. Each time it is invoked, `invoke` makes a fresh copy through
                        // `create`, which takes that invocation's completion and the command as
                        // its argument.
                        val commandTask = SuspendTaskContinuation(upstream, state, initialValue, null, 5)
                        this.label = 4
                        val marker = FlowDefaults.DEFAULT_MARKER
                        val transform = LatestTransform(commandTask as SuspendBlock, null, 0)
                        val context = EmptyContext.INSTANCE
                        val overflow = OverflowPolicy.SUSPEND
                        // The commands are wrapped in a TransformedFlow over LatestTransform,
                        // buffered with `buffer(0)`, and collected into a no-op collector. All the
                        // work therefore happens in the kind 5 bodies the transform invokes.
                        var outcome: Any? = CoroutineFunctions.buffer(
                            TransformedFlow(transform, commands, context, -2, overflow), 0
                        ).collect(NoOpCollector.INSTANCE, this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                        val done: Any = unit
                        return done
                    }
                    // LAZILY: waits until `first` finds a subscription count that SubscriberCheck
                    // accepts. The body then continues to the upstream collection at label 3.
                    val count: CountFlow = state.subscriptionCount()
                    val check = SubscriberCheck(2, null)
                    this.label = 2
                    if (CoroutineFunctions.first(count, check, this) === suspended) {
                        return suspended
                    }
                }
                // Shared tail for LAZILY, reached both directly after a non-suspending `first` and
                // on the label 2 resume.
                this.label = 3
                if (upstream.collect(state, this) === suspended) {
                    return suspended
                }
                result = unit
                return result
            }
            // Kind 7 imports a route from the Uri. It sets the running flag in `uiState`, calls
            // the importer, and clears the flag. It then emits a message: on success it names the
            // import and calls `onImported` after the emit, and on failure it emits the exception
            // message, or "Import failed." when there is none.
            7 -> {
                var viewModel = secondCapture as ImportViewModel
                val messages: MessageChannel = viewModel.messages
                val uiState = viewModel.uiState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                var imported: ImportResult
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                CoroutineFunctions.throwOnFailure(resumeValue)
                                val done: Any = UnitValue.INSTANCE
                                return done
                            }
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        imported = firstCapture as ImportResult
                        viewModel = argument as ImportViewModel
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        viewModel.onImported(imported)
                        val done: Any = UnitValue.INSTANCE
                        return done
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    // At label 1 the importer's result arrives as the resume value and is passed
                    // through `ResultBox.unbox`. The code below then checks it for an exception.
                    outcome = ResultBox.unbox(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    // mark the import as running
                    do {
                        // Retries the copy until `compareAndSet` finds the state unchanged since
                        // it was read, so a concurrent change to another field of the UI state is
                        // not overwritten.
                        val current = uiState.getValue()
                    } while (!uiState.compareAndSet(current, ImportUiState.copy(current as ImportUiState, null, null, true, 3)))
                    val importer: RouteImporter = viewModel.importer
                    val uri = thirdCapture as Uri
                    this.label = 1
                    outcome = importer.importFrom(uri, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The running flag is cleared in the same retry loop on both the success and the
                // failure path, before any message is emitted.
                do {
                    val current = uiState.getValue()
                } while (!uiState.compareAndSet(current, ImportUiState.copy(current as ImportUiState, null, null, false, 3)))
                val failure = ResultBox.exceptionOrNull(outcome)
                if (failure != null) {
                    val message = failure.message
                    val text = message ?: "Import failed."
                    val event = MessageEvent(text)
                    // On the failure path nothing is needed after the emit, so `argument` is
                    // cleared. A resume at label 3 only returns Unit.
                    this.argument = null
                    this.label = 3
                    if (messages.emit(this, event) === suspended) {
                        return suspended
                    }
                } else {
                    imported = outcome as ImportResult
                    val skipped = imported.skippedCount
                    // `wrapCount` builds the suffix only when at least one point was skipped;
                    // otherwise it is empty. The builder starts as Imported "Walk": 120 points for
                    // a file named Walk with 120 points, and `appendAndBuild` then adds the suffix
                    // and a final period.
                    val suffix = if (skipped > 0) TextFormats.wrapCount(skipped, " (", " invalid points skipped)") else ""
                    val name = imported.name
                    val pointCount = imported.pointCount
                    val text = StringBuilders.appendAndBuild(
                        StringBuilder("Imported \"").append(name).append("\": ").append(pointCount).append(" points"),
                        suffix,
                        "."
                    )
                    val event = MessageEvent(text)
                    // The view model and the import result are stored in `argument` and
                    // `firstCapture`. That way, if the emit suspends, the label 2 resume can still
                    // call `onImported` with them.
                    this.argument = viewModel
                    firstCapture = imported
                    this.label = 2
                    if (messages.emit(this, event) === suspended) {
                        return suspended
                    }
                    viewModel.onImported(imported)
                }
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 8 is a frame loop. Each pass records label 1 and asks the context's frame clock
            // for a frame, running a FrameStep with the holder, target, progress and scope. When
            // progress is 0 after a frame, it waits at label 2 on a snapshot flow for a
            // ConditionCheck before looping. The loop is left only by suspending, so this body has
            // no normal result.
            8 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val progress: FloatHolder
                val scope: TaskScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        progress = firstCapture as FloatHolder
                        scope = argument as TaskScope
                        CoroutineFunctions.throwOnFailure(resumeValue)
                    } else {
                        progress = firstCapture as FloatHolder
                        scope = argument as TaskScope
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        // Resumed after a frame at label 1. If the step left progress at exactly
                        // 0, the body waits on the snapshot flow before requesting the next frame;
                        // otherwise it goes straight back into the loop.
                        if (progress.value == 0.0f) {
                            val check = ActiveCheck(18, scope)
                            val task = ScopedTask(check, null)
                            val flow = SnapshotFlow(7, task)
                            val condition = ConditionCheck(2, null)
                            this.argument = scope
                            firstCapture = progress
                            this.label = 2
                            if (CoroutineFunctions.first(flow, condition, this) === suspended) {
                                val pending: Any = suspended
                                return pending
                            }
                        }
                    }
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    scope = argument as TaskScope
                    // Progress is created only on the first pass, starting at 1.0. Later resumes
                    // recover the same holder from `firstCapture`, where each pass stores it.
                    progress = FloatHolder()
                    progress.value = 1.0f
                }
                while (true) {
                    val holder = secondCapture as MutableStateHolder
                    val target = thirdCapture as FrameTarget
                    val step = FrameStep(holder, target, progress, scope, 3)
                    this.argument = scope
                    firstCapture = progress
                    this.label = 1
                    // If the context has an entry under ANIMATION_POLICY_KEY, the body stops
                    // through `Unsupported.fail` before any frame is requested.
                    if (getContext().get(ContextKeys.ANIMATION_POLICY_KEY) != null) {
                        Unsupported.fail()
                        return result
                    }
                    // When `withFrame` suspends, the loop breaks and the suspended marker is
                    // returned. When a frame is handled without suspending, the loop continues on
                    // the same call stack.
                    if (CoroutineFunctions.frameClockOf(getContext()).withFrame(this, step) === suspended) {
                        break
                    }
                    if (progress.value == 0.0f) {
                        val check = ActiveCheck(18, scope)
                        val task = ScopedTask(check, null)
                        val flow = SnapshotFlow(7, task)
                        val condition = ConditionCheck(2, null)
                        this.argument = scope
                        firstCapture = progress
                        this.label = 2
                        if (CoroutineFunctions.first(flow, condition, this) === suspended) {
                            break
                        }
                    }
                }
                result = suspended
                return result
            }
            // Kind 9 seeks toward the target state. If the seekable state is not yet at the
            // target, it runs a SeekTask under the state's mutex when a transition exists. If it
            // is already at the target, it animates progress from its current value down to 0,
            // with a tween whose length is that fraction of the total duration.
            9 -> {
                val unit = UnitValue.INSTANCE
                val target = secondCapture as TargetState
                val seekState = firstCapture as SeekableState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0) {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val scope = argument as TaskScope
                    val current: ObservableState = seekState.currentState
                    val progress: FloatState = seekState.progress
                    if (!Equality.areEqual(current.getValue(), target)) {
                        this.label = 1
                        val transition = seekState.transition
                        var outcome: Any? = null
                        if (transition != null) {
                            outcome = MutexRunner.runLocked(
                                seekState.mutex, SeekTask(seekState, target, transition, null, 0), this
                            )
                        }
                        // When there is no transition, nothing runs and the body completes just as
                        // if the locked call had returned.
                        if (transition == null || outcome !== suspended) {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        // Example: a `totalDurationNanos` of 500,000,000 gives 500 ms. With
                        // progress 0.4, the tween lasts 0.4 × 500 = 200 ms and runs from 0.4 to
                        // 0.0.
                        val durationMillis =
                            ((thirdCapture as TransitionTimeline).totalDurationNanos.getValue() as Number).toLong() / 1000000L
                        val start = progress.getFloatValue()
                        val spec: TweenSpec = AnimationSpecs.tween((progress.getFloatValue() * durationMillis).toInt(), 6, null)
                        val updater = ProgressUpdater(scope, seekState, target, 15)
                        this.label = 2
                        if (CommonFunctions.animate(start, 0.0f, spec, updater, this, 4) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                }
                result = unit
                return result
            }
            // Kind 10 holds the holder's mutex while ensuring a usable text classifier exists. It
            // loads one under a 300 ms timeout when the stored one is null or destroyed. It then
            // unlocks and runs the callback with that classifier under a 200 ms timeout, and the
            // value returned by that timed call is the body's result.
            10 -> {
                val millis = DurationUnitKind.MILLISECONDS
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val lock: LockHandle
                var classifier: TextClassifier?
                if (label == 2) {
                    lock = argument as LockHandle
                    try {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        classifier = resumeValue as TextClassifier?
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val holder: ClassifierHolder
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 3) {
                                CoroutineFunctions.throwOnFailure(resumeValue)
                                // Label 3 returns the timed callback's value directly, not Unit,
                                // because this body produces the callback's result.
                                return resumeValue
                            }
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        holder = firstCapture as ClassifierHolder
                        lock = argument as LockHandle
                        CoroutineFunctions.throwOnFailure(resumeValue)
                    } else {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        holder = secondCapture as ClassifierHolder
                        val mutex: MutexImpl = holder.mutex
                        lock = mutex
                        this.argument = lock
                        firstCapture = holder
                        this.label = 1
                        // The mutex and holder are saved in `argument` and `firstCapture` before
                        // locking, so the label 1 resume can continue with them once the lock is
                        // acquired.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        classifier = holder.textClassifier
                        // load a classifier when none is usable yet
                        if (classifier == null || classifier.isDestroyed) {
                            val dispatcher: DispatcherRef = DispatcherHolder.DEFAULT
                            val timeout = CommonFunctions.toDuration(300L, millis)
                            val loader = ClassifierLoader(holder, null, 1)
                            this.argument = lock
                            firstCapture = null
                            this.label = 2
                            // If the timed load gives null, `classifier` stays null and is handed
                            // to ClassifierTask as it is.
                            val loaded = Timeouts.withTimeoutOrNull(CoroutineSupport.toMillis(timeout), loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            classifier = loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The lock is released before the callback runs, so a slow callback does not keep
                // others waiting on the holder's mutex. Every failure while the lock is held also
                // unlocks before rethrowing.
                lock.unlock(null)
                val dispatcher: DispatcherRef = DispatcherHolder.DEFAULT
                val timeout = CommonFunctions.toDuration(200L, millis)
                val callback = thirdCapture as Lambda2
                val task = ClassifierTask(classifier, callback, null, 5)
                this.argument = null
                firstCapture = null
                this.label = 3
                val outcome = Timeouts.withTimeoutOrNull(CoroutineSupport.toMillis(timeout), task, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
            // Kind 11 runs the work item inside `coroutineScope` while holding the mutex. The
            // mutex is unlocked after success, and also before rethrowing any failure that occurs
            // while it is held.
            11 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val lock: LockHandle
                if (label == 2) {
                    lock = argument as LockHandle
                    try {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val work: WorkItem
                    if (label != 0) {
                        if (label != 1) {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        work = firstCapture as WorkItem
                        lock = argument as LockHandle
                        CoroutineFunctions.throwOnFailure(resumeValue)
                    } else {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        val mutex = secondCapture as MutexImpl
                        work = thirdCapture as WorkItem
                        // The mutex and the work item are saved before locking. If `lock`
                        // suspends, the label 1 resume reads them back from `argument` and
                        // `firstCapture`.
                        this.argument = mutex
                        firstCapture = work
                        this.label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    val outcome: Any?
                    try {
                        val block = WorkBlock(work, null, 1)
                        this.argument = lock
                        // `firstCapture` is cleared once the work item has been handed to
                        // WorkBlock. Only the lock needs to survive the label 2 suspension, so the
                        // body can unlock afterwards.
                        firstCapture = null
                        this.label = 2
                        outcome = CoroutineBuilders.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.unlock(null)
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 12 switches to the immediate variant of the main dispatcher and runs a MainTask
            // there, built with the host state, config, receiver scope and work item. The body
            // returns Unit once that task completes.
            12 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val scope = argument as TaskScope
                    val defaultDispatcher: DefaultDispatcher = DefaultDispatchers.DEFAULT
                    val immediate: MainDispatcher = MainDispatcherLoader.dispatcher.immediate
                    val host = firstCapture as HostState
                    val config = secondCapture as HostConfig
                    val work = thirdCapture as WorkItem
                    val task = MainTask(host, config, scope, work, null, 5)
                    this.label = 1
                    if (ContextSwitch.withContext(immediate, task, this) === suspended) {
                        return suspended
                    }
                }
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 13 runs a Room transaction block. It builds a context from the scope's
            // interceptor, a TransactionElement and a thread-local element bound to the database's
            // transaction thread local, and runs the block in it with `withContext`. It then hands
            // the block's result to the pending continuation in `secondCapture`.
            13 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val pending: CoroutineContinuation
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    pending = argument as CoroutineContinuation
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    outcome = resumeValue
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val entry: ContextEntry? = (argument as TaskScope).scopeContext().get(ContextKeys.INTERCEPTOR_KEY)
                    // The cast requires the scope's context to carry a ContinuationInterceptor;
                    // without one this step throws before any transaction context is built.
                    val dispatcher = entry as InterceptorDispatcher
                    val database = firstCapture as RoomDb
                    val element = TransactionElement(dispatcher)
                    val combined: TaskContext = CoroutineSupport.combine(dispatcher as ContextElement, element)
                    val threadLocal: ThreadLocal<*> = database.transactionThreadLocal
                    val context: TaskContext = combined.plus(ThreadLocalElement(combined, threadLocal))
                    pending = secondCapture as PendingResult
                    val block = thirdCapture as TransactionBlock
                    // The pending continuation is kept in `argument`, so it is still available on
                    // the label 1 resume, where the block's value arrives as the resume value.
                    this.argument = pending
                    this.label = 1
                    outcome = ContextSwitch.withContext(context, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                pending.resumeWith(outcome)
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 14 computes a value from the scope, publishes a RunningEntry holding the
            // scope's job in the AtomicReference, and cancels and joins any entry it replaced. It
            // then runs the action with the value. A newer call therefore cancels an older one's
            // job before its own action starts.
            14 -> {
                val running = secondCapture as AtomicReference<Any?>
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val entry: RunningEntry
                if (label == 2) {
                    entry = argument as RunningEntry
                    try {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        result = resumeValue
                    } catch (e: Throwable) {
                        // Clears the slot only while it still holds this entry. If another call
                        // has already put its own entry there, the loop ends without touching it.
                        while (!running.compareAndSet(entry, null) && running.get() === entry) {
                        }
                        throw e
                    }
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        entry = argument as RunningEntry
                        CoroutineFunctions.throwOnFailure(resumeValue)
                    } else {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        val scope = argument as TaskScope
                        val job: JobHandle = JobUtils.jobOf(scope.scopeContext())
                        // The value is computed from the scope before any older job is cancelled,
                        // so it is already in the entry when the join suspends.
                        val value = (firstCapture as Lambda1).invoke(scope)
                        entry = RunningEntry(job, value)
                        // cancel and wait for the previously running entry
                        val previous = running.getAndSet(entry) as RunningEntry?
                        if (previous != null) {
                            val previousJob: JobHandle = previous.job
                            this.argument = entry
                            this.label = 1
                            previousJob.cancel(null)
                            val joined = previousJob.join(this)
                            // The join result is only checked for suspension. On the label 1
                            // resume the body continues to the action with the entry saved in
                            // `argument`.
                            if ((if (joined !== suspended) UnitValue.INSTANCE else joined) === suspended) {
                                return suspended
                            }
                        }
                    }
                    try {
                        val action = thirdCapture as Lambda2
                        val value = entry.result
                        this.argument = entry
                        this.label = 2
                        result = action.invoke(value, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!running.compareAndSet(entry, null) && running.get() === entry) {
                        }
                        throw e
                    }
                }
                // The same conditional clear runs after the action returns normally. The action's
                // result, not Unit, is then returned as the body's result.
                while (!running.compareAndSet(entry, null) && running.get() === entry) {
                }
                return result
            }
            // Kind 15 builds an InputTracker for the input scope and awaits events with a
            // GestureTask that combines the receiver scope, tracker, handler and callback. It
            // returns Unit once `awaitEvents` completes.
            15 -> {
                val input = firstCapture as InputScope
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CoroutineFunctions.throwOnFailure(resumeValue)
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    val scope = argument as TaskScope
                    val tracker = InputTracker(input)
                    val handler = secondCapture as GestureHandler
                    val callback = thirdCapture as GestureResult
                    val task = GestureTask(scope, tracker, handler, callback, null)
                    this.label = 1
                    if (InputScopes.awaitEvents(input, task, this) === suspended) {
                        return suspended
                    }
                }
                result = UnitValue.INSTANCE
                return result
            }
            // Kind 16 is the processor's event loop. While the scope's job is active, it receives
            // the next queued event from the processor's channel and processes it with the
            // processor and the target read before the receive. `activeJob` is set to null when
            // the loop ends and before any failure is rethrown.
            16 -> {
                val processor = thirdCapture as EventProcessor
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val scope: TaskScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        scope = argument as TaskScope
                        try {
                            CoroutineFunctions.throwOnFailure(resumeValue)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    } else {
                        // Label 1 resume: the received event comes as the resume value. It is
                        // processed with the processor and target saved before the receive, taken
                        // from the spill slots rather than read again.
                        val target = secondCapture as EventTarget?
                        val owner = firstCapture as EventProcessor?
                        scope = argument as TaskScope
                        try {
                            CoroutineFunctions.throwOnFailure(resumeValue)
                            val event = resumeValue as QueuedEvent
                            this.argument = scope
                            // The spill slots are cleared before processing, because only the
                            // scope has to survive the label 2 suspension.
                            firstCapture = null
                            secondCapture = null
                            this.label = 2
                            if (EventProcessor.process(owner, target, event, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    scope = argument as TaskScope
                }
                try {
                    // handle queued events while the scope is active
                    while (JobUtils.isActive(scope.scopeContext())) {
                        val target = processor.target
                        val channel = processor.channel
                        this.argument = scope
                        firstCapture = processor
                        secondCapture = target
                        this.label = 1
                        val received = EventChannel.receive(channel, this)
                        if (received === suspended) {
                            return suspended
                        }
                        val event = received as QueuedEvent
                        this.argument = scope
                        firstCapture = null
                        secondCapture = null
                        this.label = 2
                        if (EventProcessor.process(processor, target, event, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                processor.activeJob = null
                return UnitValue.INSTANCE
            }
            // Kind 17 observes database tables. Under the counter's lock it raises a count for
            // each table id and syncs the observed set in a transaction context when needed. It
            // then collects the invalidation source into an InvalidationCollector. Once collection
            // has started, the only way out is a failure, after which the counts are lowered again
            // and the failure is rethrown.
            17 -> {
                val tableIds = secondCapture as IntArray
                val observer = firstCapture as TableObserver
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val failure: Throwable
                if (label == 3) {
                    try {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                        // A resume at label 3 is treated as a failure even when the collection
                        // ended normally. NothingValueException is thrown and caught so that the
                        // counts are still lowered below.
                        throw NothingValueException(0)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val collector: ValueCollector
                    if (label == 2) {
                        collector = argument as ValueCollector
                        CoroutineFunctions.throwOnFailure(resumeValue)
                    } else {
                        val needsSync: Boolean
                        var transactionContext: Any? = null
                        if (label == 1) {
                            collector = argument as ValueCollector
                            CoroutineFunctions.throwOnFailure(resumeValue)
                            transactionContext = resumeValue
                            needsSync = true
                        } else if (label == 0) {
                            CoroutineFunctions.throwOnFailure(resumeValue)
                            collector = argument as ValueCollector
                            val counter: ObservedTableCounter = observer.tableCounter
                            val lock: ReentrantLock = counter.lock
                            lock.lock()
                            val changedFlag: Int
                            // register the observed tables
                            try {
                                val length = tableIds.size
                                var changed = 0
                                for (position in 0 until length) {
                                    val tableId = tableIds[position]
                                    // Example: counts [0, 2] with ids [0, 1] become [1, 3]. Only
                                    // id 0 went from 0 to 1, so `pendingSync` is set and `changed`
                                    // becomes 1.
                                    if (counter.counts[tableId]++ == 0L) {
                                        counter.pendingSync = true
                                        changed = 1
                                    }
                                }
                                // `changedFlag` is 0 only when no count rose from zero and neither
                                // `pendingSync` nor `syncRequired` was already set. A pending or
                                // required sync therefore still leads to the sync step.
                                changedFlag = if (changed == 0 && !counter.pendingSync && !counter.syncRequired) 0 else 1
                            } finally {
                                lock.unlock()
                            }
                            // No sync is needed when nothing changed, so collection of the
                            // invalidation source starts directly, skipping the transaction
                            // context.
                            if (changedFlag == 0) {
                                needsSync = false
                            } else {
                                needsSync = true
                                val database: AppDatabase_Impl = observer.database
                                this.argument = collector
                                this.label = 1
                                // `obtainContext` supplies the context in which SyncTask runs. If
                                // it suspends, the context arrives later as the label 1 resume
                                // value.
                                transactionContext = DbUtil.obtainContext(database, false, this)
                                if (transactionContext === suspended) {
                                    result = suspended
                                    return result
                                }
                            }
                        } else {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        if (needsSync) {
                            val context = transactionContext as TaskContext
                            val task = SyncTask(observer, null, 18)
                            this.argument = collector
                            this.label = 2
                            // SyncTask runs with the observer in the obtained context. If it
                            // suspends, the label 2 resume recovers the collector from `argument`
                            // and starts collecting.
                            if (ContextSwitch.withContext(context, task, this) === suspended) {
                                result = suspended
                                return result
                            }
                        }
                    }
                    try {
                        val holder = ObjectHolder()
                        val source: InvalidationSource = observer.invalidationSource
                        val tableNames = thirdCapture as Array<String>
                        val invalidationCollector = InvalidationCollector(holder, collector, tableNames, tableIds)
                        this.argument = null
                        this.label = 3
                        // The return value of `collect` is ignored and the suspended marker is
                        // returned. The next resume of this instance comes in at label 3.
                        source.collect(invalidationCollector, this)
                        result = suspended
                        return result
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // unregister the observed tables
                val counter: ObservedTableCounter = observer.tableCounter
                val lock: ReentrantLock = counter.lock
                lock.lock()
                try {
                    val length = tableIds.size
                    var changed = 0
                    var index = 0
                    while (index < length) {
                        val tableId = tableIds[index]
                        // Example: a count of 1 drops to 0 and sets `pendingSync`, while a count
                        // of 3 drops to 2 and changes nothing else.
                        if (counter.counts[tableId]-- == 1L) {
                            counter.pendingSync = true
                            changed = 1
                        }
                        index++
                    }
                    if (changed == 0 && !counter.pendingSync) {
                        val forced = counter.syncRequired
                    }
                } finally {
                    lock.unlock()
                }
                // The failure caught from the collection step is rethrown only after the counts
                // have been lowered and the lock released.
                throw failure
            }
            else -> {
                // Kind 18 runs a render session. If the holder contains a SessionHandle, it first
                // binds the session owner's handle into it. It then runs a SessionBlock through
                // ScopedTask on the session's work context with the caller's frame clock, and
                // removes the listener from the registry on completion and on any failure.
                val listener = thirdCapture as SessionListener
                val registry = secondCapture as SessionRegistry
                val unit = UnitValue.INSTANCE
                val session = firstCapture as RenderSession
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        CoroutineFunctions.throwOnFailure(resumeValue)
                    } catch (e: Throwable) {
                        registry.listeners().remove(listener)
                        throw e
                    }
                } else {
                    CoroutineFunctions.throwOnFailure(resumeValue)
                    // The holder may be empty. In that case no binding is set and the session
                    // still runs.
                    val handle = (argument as ObjectHolder).value as SessionHandle?
                    if (handle != null) {
                        handle.binding = CoroutineBuilders.toHandle(session.owner)
                    }
                    try {
                        this.label = 1
                        val block = SessionBlock(session, null)
                        val context = getContext()
                        // The frame clock is taken from this coroutine's context before the
                        // switch, so the block gets the caller's clock while running on the
                        // session's work context.
                        val clock: FrameClock = CoroutineFunctions.frameClockOf(context)
                        var outcome: Any? = ContextSwitch.withContext(
                            session.workContext, ScopedTask(session, block, clock, null, 7), this
                        )
                        // Any outcome that is not the suspended marker is replaced by Unit, so
                        // only the suspension matters and the block's own value is discarded.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        registry.listeners().remove(listener)
                        throw e
                    }
                }
                // Reached after a direct return and after the label 1 resume, so the listener is
                // removed on every normal completion as well as in each failure path.
                registry.listeners().remove(listener)
                result = unit
                return result
            }
        }
    }
}
