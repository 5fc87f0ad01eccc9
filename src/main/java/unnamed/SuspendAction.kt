/*
 * Holds many unrelated coroutine bodies in one suspend-lambda class, chosen by caseIndex. invoke
 * calls create to build a fresh instance with the same case and captured object and runs that
 * instance's invokeSuspend. For case 11 the first invoke argument becomes capturedValue, and for
 * case 7 the target index travels in resumeLabel. invokeSuspend switches on caseIndex and then on
 * resumeLabel, which records the suspension point being resumed. Each step sets the label before a
 * suspending call, returns COROUTINE_SUSPENDED if the call suspends, and on re-entry rethrows a
 * failed result through throwOnFailure. In every case except 7, an unexpected label throws.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SnackbarHostState as MessageHost
import unnamed.FrameTick as FrameTimeAction
import unnamed.FrameTickAdapter as FrameCallbackWrapper
import unnamed.Coroutines as CoroutineBuilders
import unnamed.ScopeSupport as ScopeBuilders
import unnamed.Message as MessageEvent
import unnamed.SuspendSupport as StateSource
import unnamed.ValueBox as ValueRef
import unnamed.FrameAnimated as ViewModel2
import unnamed.ScopeRunnerTask as ScopedTask
import unnamed.SuspendStep as SuspendingStep

private typealias AnimatedFloat = Animatable<Float, AnimationVector1D>


/**
 * Suspend lambda whose body is selected by [caseIndex]. [capturedValue] holds the captured object.
 * For case 7, [resumeLabel] starts out as the requested index.
 */
class SuspendAction : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    // Fixed at construction: the constructors set 7, 11 or the given value, and create passes the
    // same case on.
    val caseIndex: Int
    // Case 11 also reassigns it to the scope on each frame iteration; every other case only reads
    // it.
    var capturedValue: Any? = null
    // Case 7 reads this value as its index and never advances it, so it does not act as a resume
    // label there.
    var resumeLabel: Int = 0

    constructor(
        listState: ListScrollState,
        index: Int,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        caseIndex = 7
        capturedValue = listState
        resumeLabel = index
    }

    // The arity is passed through unchanged; capturedValue stays null until create sets it to the
    // invoke receiver.
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        caseIndex = 11
    }

    constructor(
        capturedValue: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.capturedValue = capturedValue
    }

    // Case 7 always reports Unit and case 8 always reports COROUTINE_SUSPENDED to the caller,
    // whatever the fresh instance returned; other cases pass on invokeSuspend's result.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val action = create(p2 as Continuation<*>, p1) as SuspendAction
        return when (caseIndex) {
            7 -> {
                action.invokeSuspend(Unit)
                Unit
            }
            8 -> {
                action.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> action.invokeSuspend(Unit)
        }
    }

    // value is used only for case 11; the other cases ignore it and copy capturedValue, and case 7
    // copies the current resumeLabel as its index.
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val completion = continuation as Continuation<Any?>
        return when (caseIndex) {
            7 -> SuspendAction(capturedValue as ListScrollState, resumeLabel, completion)
            11 -> SuspendAction(2, completion).also { action ->
                action.capturedValue = value
            }
            else -> SuspendAction(capturedValue, completion, caseIndex)
        }
    }

    // Unwraps the Result through ResultValues.raw so that all cases work on the raw resume value.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val first = ValueRef()
                        val second = ValueRef()
                        val third = ValueRef()
                        // Three fresh ValueRef boxes are shared with the collector, so state from
                        // one emission can carry over to the next.
                        val model = capturedValue as StateSyncModel
                        val state = model.store.state
                        val collector = StateCollector(first, second, third, model, 2)
                        resumeLabel = 1
                        // The return value of collect is not examined; this branch always reports
                        // suspension, and the case returns Unit only when resumed with label 1.
                        StateSource.collect(state, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            1 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Shows a fixed confirmation text on the host and finishes once
                        // showMessage completes.
                        val host = capturedValue as MessageHost
                        resumeLabel = 1
                        if (Snackbars.showMessage(host, "Diagnostics report copied.", null, null, this, 14) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            2 -> {
                val viewModel = capturedValue as LoadingViewModel
                val loaded: Any?
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val repository = viewModel.repository
                        resumeLabel = 1
                        // Runs RepositoryTask on the repository's dispatcher; the loaded value
                        // arrives either directly here or as the resume result at label 1.
                        loaded = CoroutineBuilders.withContext(
                            repository.dispatcher,
                            RepositoryTask(repository, null, 17),
                            this,
                        )
                        if (loaded == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        loaded = result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val loadResult = loaded as LoadResult
                val uiState = viewModel.uiState
                // Compare-and-set retry: if another writer changed uiState between the read and
                // the set, the loop reads again and rebuilds the copy with loadResult and two
                // false flags.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            LoadingUiState.copy(current as LoadingUiState, null, null, loadResult, false, false, 39),
                        )
                    ) {
                        break
                    }
                }
                // Runs only after the new state has been stored, so the reload sees the loaded
                // result.
                viewModel.reload(viewModel.pendingQuery)
                Unit
            }

            3 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val target = capturedValue as ExportTarget
                        resumeLabel = 1
                        // Suspends on the export for the captured target, then finishes with Unit.
                        if (ExportActions.export(target, null, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            4 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val storage = (capturedValue as StorageViewModel).storage
                        resumeLabel = 1
                        // Runs StorageTask on the storage's own dispatcher; its result is
                        // discarded.
                        val written = CoroutineBuilders.withContext(
                            storage.dispatcher,
                            StorageTask(storage, null),
                            this,
                        )
                        if (written == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            5 -> {
                val viewModel = capturedValue as HistoryViewModel
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val history = viewModel.history
                        resumeLabel = 1
                        // Label 1 means the clear finished and control falls through to emit the
                        // message, and label 2 means the emit also finished.
                        if (history.clear(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val events = viewModel.events
                val event = MessageEvent("History cleared.")
                resumeLabel = 2
                // The event is emitted only after the history clear has completed.
                if (events.emit(this, event) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }

            6 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val offset = (capturedValue as SheetAnimator).offset as AnimatedFloat
                        // Spring arguments are passed as given; the offset is animated to 0 with
                        // AnimationEndAction.
                        val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        resumeLabel = 1
                        if (Animations.animateTo(offset, 0.0f, spec, AnimationEndAction(20), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            7 -> {
                // Runs synchronously with no suspension point, which is why this case ignores
                // resumeLabel as a state.
                CoroutineSupport.throwOnFailure(result)
                val listState = capturedValue as ListScrollState
                val index = resumeLabel
                val position = listState.scrollPosition
                // Pending prefetch work is dropped only when the list is not already at the target
                // index with zero offset. For example, at index 5 offset 0 with target 5 the
                // prefetcher is left alone, while the position is still re-requested below.
                if ((position.indexState as IntValueState).intValue() != index ||
                    (position.offsetState as IntValueState).intValue() != 0
                ) {
                    val prefetcher = listState.prefetcher
                    prefetcher.cancel()
                    prefetcher.pendingRequest = null
                }
                // Always requests the index with offset 0 and clears lastKnownKey, so a stored key
                // cannot move the list back to a different item.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                val remeasurement = listState.remeasurement
                // Remeasure is forced only when a remeasurement is attached; otherwise the new
                // position is applied on the next measure.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                Unit
            }

            8 -> {
                val host = capturedValue as RenderLoopHost
                // Label 0 is the first run, 1 a resume after a signal, and 2 a resume after a
                // frame wait, which still owes the frame render done here.
                val label = resumeLabel
                when (label) {
                    0, 1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val renderer = host.renderer
                        if (renderer != null) {
                            (renderer as FrameRenderer).renderFrame()
                        }
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Resuming after a signal goes straight to the render loop.
                if (label != 1) {
                    // On the first run and after a frame, the loop waits for the next signal
                    // before drawing when a signal exists.
                    val signal = host.frameSignal
                    if (signal != null) {
                        resumeLabel = 1
                        if (SignalChannel.awaitSignal(signal, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Each pass waits one frame and renders while a renderer exists, then waits on the
                // signal if there is one; the loop exits only when a wait suspends.
                while (true) {
                    if (host.renderer != null) {
                        val frameAction = FrameTimeAction(14)
                        resumeLabel = 2
                        if (CoroutineSupport.monotonicClock(context)
                                .withFrame(this, FrameCallbackWrapper(frameAction, 1)) == COROUTINE_SUSPENDED
                        ) {
                            break
                        }
                        val renderer = host.renderer
                        if (renderer != null) {
                            (renderer as FrameRenderer).renderFrame()
                        }
                    }
                    val signal = host.frameSignal
                    if (signal != null) {
                        resumeLabel = 1
                        if (SignalChannel.awaitSignal(signal, this) == COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // Every exit from the loop is a suspension, so this case never returns a value; it
                // keeps running through resumes and ends only through a thrown exception.
                COROUTINE_SUSPENDED
            }

            9 -> {
                val viewModel = capturedValue as MapViewModel
                val uiState = viewModel.uiState
                val location: Any?
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        while (true) {
                            val current = uiState.value
                            // Compare-and-set retry that stores a copy with one Boolean argument
                            // set to true before the location request starts.
                            if (uiState.compareAndSet(
                                    current,
                                    MapUiState.`copy$default`(current as MapUiState, null, null, false, null, null, null, true, false, false, null, 959),
                                )
                            ) {
                                break
                            }
                        }
                        val locationSource = viewModel.locationSource
                        resumeLabel = 1
                        // The location comes back directly or as the resume result at label 1, and
                        // may be null.
                        location = locationSource.currentLocation(10000L, this)
                        if (location == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        location = result
                    }
                    2, 3 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val point = location as GeoPoint?
                while (true) {
                    val current = uiState.value
                    // Stores the same copy but with that Boolean back to false, whether or not a
                    // location was found.
                    if (uiState.compareAndSet(
                            current,
                            MapUiState.`copy$default`(current as MapUiState, null, null, false, null, null, null, false, false, false, null, 959),
                        )
                    ) {
                        break
                    }
                }
                val events = viewModel.events
                // A non-null point emits CenterOnLocation and sets label 2; null emits ShowError
                // and sets label 3, and both labels finish with Unit.
                if (point != null) {
                    val event = CenterOnLocation(point, 15.0)
                    resumeLabel = 2
                    if (events.emit(this, event) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    val event = ShowError("Couldn't get your position. Try again outdoors or check GPS.")
                    resumeLabel = 3
                    if (events.emit(this, event) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            10 -> when (resumeLabel) {
                0 -> {
                    CoroutineSupport.throwOnFailure(result)
                    val signal = (capturedValue as SignalViewModel).signal
                    resumeLabel = 1
                    // The coroutineScope result is returned as is, so a COROUTINE_SUSPENDED from
                    // it is passed on as this call's result.
                    ScopeBuilders.coroutineScope(SignalTask(signal, null, 3), this)
                }
                1 -> {
                    CoroutineSupport.throwOnFailure(result)
                    // On resume the raw result becomes the lambda's return value.
                    result
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            11 -> {
                val scope: CoroutineScope
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        scope = capturedValue as CoroutineScope
                    }
                    1 -> {
                        scope = capturedValue as CoroutineScope
                        CoroutineSupport.throwOnFailure(result)
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // One frame per iteration until the scope's job is no longer active; the case then
                // finishes with Unit.
                while (scope.coroutineContext.isActive) {
                    val frameAction = FrameTimeAction(14)
                    // The scope is stored back before the suspending frame wait so that label 1
                    // can recover it on resume.
                    capturedValue = scope
                    resumeLabel = 1
                    if (CoroutineSupport.monotonicClock(context).withFrame(this, frameAction) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            12 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animatable = capturedValue as ViewModel2
                        resumeLabel = 1
                        // Suspends for as long as animateByFrame runs on the captured object.
                        if (ViewModel2.animateByFrame(animatable, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            13 -> {
                val observer = capturedValue as PreferencesObserver
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val changes = observer.preferences.changes
                        // The preferences changes pass through two FlowStep wrappers and asFlow,
                        // and the result is collected by a ChangeHandler bound to the observer.
                        val flow = CoroutineSupport.asFlow(FlowStep(changes, 3))
                        val step = FlowStep(flow, 2)
                        val handler = ChangeHandler(6, observer)
                        resumeLabel = 1
                        if (step.collect(handler, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            14 -> {
                val node = capturedValue as PointerInputHandlerNode
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val handler: PointerInputEventHandler = node.pointerInputHandler
                        // The label is set to 2 rather than 1; the resume branch accepts both
                        // values.
                        resumeLabel = 2
                        // Runs the handler on the node with this lambda as its continuation.
                        val handlerCall: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                        if (handlerCall.startCoroutineUninterceptedOrReturn(node, this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            15 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val runner = capturedValue as ScopeRunner
                        resumeLabel = 1
                        // Runs ScopedTask for the runner inside a child scope and finishes when
                        // every child of that scope has completed.
                        val outcome = ScopeBuilders.coroutineScope(ScopedTask(runner, null, 0), this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            16 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val step = capturedValue as SuspendingStep
                        resumeLabel = 1
                        // Suspends for the single step of the captured object and then finishes.
                        if (step.runStep(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            17 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val seen = ValueRef()
                        val model = capturedValue as StateWatchModel
                        val state = model.store.state
                        // Like case 0, but with one shared ValueRef; the branch always reports
                        // suspension, whatever collect returned.
                        val watcher = StateWatcher(9, seen, model)
                        resumeLabel = 1
                        StateSource.collect(state, watcher, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            else -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Every case index not matched above reaches this refresh, including any
                        // value above 17.
                        val model = capturedValue as RefreshModel
                        resumeLabel = 1
                        if (model.refresh(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
