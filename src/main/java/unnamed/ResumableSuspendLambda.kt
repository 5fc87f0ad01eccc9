/*
 * Runs one of several suspending bodies chosen by stateIndex, each written as a resumable state
 * machine: hosting a text input session, bringing the cursor into view, a list walk,
 * lifecycle-bound flow forwarding, GPX import into app storage and the track database, saving a
 * favorite, a recomposition driver's run loop, a seekable transition's animateTo, a
 * snapshot-change flow, a UI collect block and a drag-to-scroll loop. invoke makes a fresh
 * instance through create, which copies the five argument slots, puts the call's receiver into the
 * slot its case reads, and then runs invokeSuspend from label 0. Before each suspending call, a
 * case stores the locals it will need into the argument slots and sets label, so a resume enters
 * the matching branch and restores them. An unknown label is reported through
 * Logger.reportIllegalState and yields null. The nested private types describe only the members
 * these bodies read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import android.view.View

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.lifecycle.Lifecycle as ObservedLifecycle
import kotlin.Result
import kotlin.Result as ResultBox
import androidx.lifecycle.repeatOnLifecycle
import kotlin.Result.Failure as FailureBox
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Coroutines
import unnamed.Coroutines as CoroutineBuilders
import unnamed.CoroutineSupport as CoroutineHelpers
import unnamed.Failures
import unnamed.Failures as Logger
import unnamed.GpxFormatException as GpxImportException
import unnamed.GpxRepository as GpxTrackImporter
import unnamed.MapViewModel as FavoritesModel
import unnamed.ScopeSupport as ScopeBuilders
import unnamed.Message as MessageEvent
import unnamed.Strings as TextJoin
import unnamed.SuspendSupport as DatabaseCalls
import unnamed.UnreachableException as NothingValueException
import unnamed.ValueBox as ValueRef
import androidx.compose.animation.core.AnimationVector1D as Vector1D
import androidx.compose.ui.geometry.Rect as BoxRect
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job as WorkJob

private typealias LifecycleState = ObservedLifecycle.State
/**
 * The producer scope case 4 gets as its receiver; LaunchedBlock kind 9 sends every upstream value
 * into it.
 */
private typealias SendScope = ProducerScope<Any?>
/**
 * The flow case 4 forwards while the lifecycle is at or above the requested state.
 */
private typealias UpstreamSource = Flow<Any?>

/**
 * Holds both the captured values and, while suspended, the saved locals of one body in five
 * untyped slots, so the meaning of firstArg to fifthArg changes with stateIndex; create shows
 * which captured types each index expects. The arity 2 given to SuspendLambdaBase matches the
 * Function2 invoke(receiver, continuation) entry point.
 */
class ResumableSuspendLambda(
    var firstArg: Any?,
    var secondArg: Any?,
    var thirdArg: Any?,
    var fourthArg: Any?,
    val fifthArg: Any?,
    completion: Continuation<Any?>?,
    val stateIndex: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    // Resume point within the current body: 0 means not started, and each body sets it just before
    // a suspending call so the next invokeSuspend continues after that call. A value a body has no
    // branch for is reported as an illegal state and returns null.
    var label: Int = 0

    // Case 8 layout: the target state goes into firstArg, the transition into fourthArg and the
    // handle into fifthArg, with stateIndex fixed to 8.
    constructor(
        transition: SeekTransitionState?,
        targetState: Any?,
        handle: TransitionHandle?,
        completion: Continuation<Any?>?
    ) : this(targetState, null, null, transition, handle, completion, 8)

    // Fills only fourthArg and fifthArg; create uses it for cases 3 and 5, which later get their
    // receiver or saved locals in the other slots.
    constructor(
        fourthArg: Any?,
        fifthArg: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : this(null, null, null, fourthArg, fifthArg, completion, stateIndex)

    // Leaves firstArg and secondArg empty; create uses it for cases 7 and 11, whose receiver then
    // goes into firstArg.
    constructor(
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : this(null, null, thirdArg, fourthArg, fifthArg, completion, stateIndex)

    // Leaves firstArg empty for the receiver; create uses it for cases 0, 4 and 10.
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : this(null, secondArg, thirdArg, fourthArg, fifthArg, completion, stateIndex)

    // Case 9 layout: the block goes into fifthArg, and create later puts the receiving collector
    // into fourthArg. Case 1 also calls this with a null completion to build the lambda its
    // ObservedFlow invokes.
    constructor(
        block: SnapshotBlock?,
        completion: Continuation<Any?>?
    ) : this(null, null, null, null, block, completion, 9)

    // p1 is the receiver and p2 the continuation. Every branch builds a new instance through
    // create before running it, so repeated calls never share label or saved slots.
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (stateIndex) {
            // Started from label 0, cases 0 and 9 end only by suspending or throwing, so replacing
            // their return value with COROUTINE_SUSPENDED reports the same outcome.
            0 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
            1 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            2 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            3 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            4 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            5 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            6 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            7 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            8 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            9 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
            10 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            11 -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<Any?>, p1) as ResumableSuspendLambda).invokeSuspend(Unit)
        }
    }

    // Copies the captured slots into a new instance bound to completion, casting each to the type
    // its case reads. The receiver goes to firstArg for cases 0, 4, 5, 7, 10 and 11, to thirdArg
    // for case 3 and to fourthArg for case 9; cases 1, 2, 6 and 8 take no receiver. Any index not
    // listed is built as case 11.
    override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        // Read once so every branch passes the same fifth captured value.
        val captured = fifthArg
        return when (stateIndex) {
            0 -> ResumableSuspendLambda(
                secondArg as TextInputHost?,
                thirdArg as SessionListener?,
                fourthArg as TextInputSessionHolder?,
                captured as SessionOwner?,
                completion,
                0
            ).also { it.firstArg = receiver }
            1 -> ResumableSuspendLambda(
                firstArg as TextController?,
                secondArg as InputSource?,
                thirdArg as TextFieldState?,
                fourthArg as TextUpdater?,
                captured as InputConfig?,
                completion,
                1
            )
            2 -> ResumableSuspendLambda(
                firstArg as ViewportRequester?,
                secondArg as TextValue?,
                thirdArg as TextController?,
                fourthArg as LayoutResultHolder?,
                captured as OffsetMapper?,
                completion,
                2
            )
            // The receiver sits in thirdArg because case 3 returns it unchanged when the list runs
            // out; an empty list returns it at once.
            3 -> ResumableSuspendLambda(
                fourthArg as List<*>?,
                captured as ArrayList<*>?,
                completion,
                3
            ).also { it.thirdArg = receiver }
            // firstArg receives the ProducerScope the forwarded values are sent into.
            4 -> ResumableSuspendLambda(
                secondArg as ObservedLifecycle?,
                thirdArg as LifecycleState?,
                fourthArg as UpstreamSource?,
                captured as DownstreamCollector?,
                completion,
                4
            ).also { it.firstArg = receiver }
            5 -> ResumableSuspendLambda(
                fourthArg as GpxTrackImporter?,
                captured as Uri?,
                completion,
                5
            ).also { it.firstArg = receiver }
            6 -> ResumableSuspendLambda(
                firstArg as FavoritesModel?,
                secondArg as String?,
                thirdArg as PlaceDetails?,
                fourthArg as String?,
                captured as String?,
                completion,
                6
            )
            // firstArg receives the scope whose Job case 7 records as the driver's runner.
            7 -> ResumableSuspendLambda(
                thirdArg as RecompositionDriver?,
                fourthArg as RecomposeBlock?,
                captured as FrameClockSource?,
                completion,
                7
            ).also { it.firstArg = receiver }
            // The target state travels in firstArg and is passed back through the case-8
            // constructor.
            8 -> ResumableSuspendLambda(
                fourthArg as SeekTransitionState?,
                firstArg,
                captured as TransitionHandle?,
                completion
            )
            // The receiver is the collector case 9 emits into, kept in fourthArg.
            9 -> ResumableSuspendLambda(
                captured as SnapshotBlock?,
                completion
            ).also { it.fourthArg = receiver }
            10 -> ResumableSuspendLambda(
                secondArg as UnitLambda?,
                thirdArg as UiStateHolder?,
                fourthArg as UiActionHandler?,
                captured as UiSettings?,
                completion,
                10
            ).also { it.firstArg = receiver }
            else -> ResumableSuspendLambda(
                thirdArg as DragController?,
                fourthArg as ScrollLogic?,
                captured as ValueRef?,
                completion,
                11
            ).also { it.firstArg = receiver }
        }
    }

    // Hands the Result's raw value to the overload below; every case passes it to
    // CoroutineHelpers.throwOnFailure before using it.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    // The state machine works on the plain value the library resumes with.
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        when (stateIndex) {
            // Hosts a text input session. From label 0 it builds a tracker and a session over the
            // host's view, tells an optional listener, publishes the session in the holder and
            // suspends inside host.runSession. That call is treated as never returning a value: a
            // throw from it, a failed resume and a resume with a value all end at the bottom,
            // where the holder is cleared and the throwable rethrown.
            0 -> {
                val sessionHolder = fourthArg as TextInputSessionHolder
                val host = secondArg as TextInputHost
                val suspended = COROUTINE_SUSPENDED
                val failure: Throwable
                // Label 1 is the only resume point, after runSession.
                if (label != 0) {
                    if (label != 1) {
                        Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    failure = try {
                        CoroutineHelpers.throwOnFailure(result)
                        // A resume with a plain value is turned into NothingValueException, so it
                        // takes the same clearing path as a failure.
                        throw NothingValueException(0)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = firstArg as TaskScope
                    val hostView: View = host.view
                    val tracker = InputTracker(hostView)
                    val sessionView = host.view
                    val owner = fifthArg as SessionOwner
                    val ownerAdapter = SessionOwnerAdapter(owner)
                    // The session pairs the host's view with the owner adapter and the tracker
                    // built just above.
                    val session = TextInputSession(sessionView, ownerAdapter, tracker)
                    if (InputFlags.enabled) {
                        CoroutineBuilders.launch(scope, null, LaunchedTask(sessionHolder, tracker, null, 2), 3)
                    }
                    // A missing listener is skipped; the session is still opened.
                    val listener = thirdArg as SessionListener?
                    if (listener != null) {
                        listener.onSession(session)
                    }
                    // Published before runSession so code reading the holder sees the open session
                    // while this body is suspended.
                    sessionHolder.currentSession = session
                    failure = try {
                        // Set before the call so a resume after runSession lands in the label-1
                        // branch.
                        label = 1
                        // The host keeps the session open until the coroutine is cancelled.
                        host.runSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Reached after runSession throws or is resumed, so the holder drops the session
                // once its run has ended.
                sessionHolder.currentSession = null
                throw failure
            }
            // Collects the input source's values into the text field until collection ends, then
            // releases the controller through SessionCleanup. The release runs on normal
            // completion, on a throw while collecting and on a failed resume, each time before the
            // result or throwable leaves.
            1 -> {
                val controller = firstArg as TextController
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        SessionCleanup.release(controller)
                        throw e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    try {
                        val source = secondArg as InputSource
                        val readBlock = SourceReadBlock(source, 2)
                        // Wraps a read of the source in a case-9 lambda; ObservedFlow kind 7
                        // invokes it with the collector, so collecting runs case 9's read-and-emit
                        // loop.
                        val snapshotLambda = ResumableSuspendLambda(readBlock, null)
                        val flow = ObservedFlow(7, snapshotLambda)
                        val fieldState = thirdArg as TextFieldState
                        val updater = fourthArg as TextUpdater
                        val config = fifthArg as InputConfig
                        val collector = TextFieldCollector(controller, fieldState, updater, config, 1)
                        // Set before collect so the resume after a suspended collection reaches
                        // the label-1 branch, which only checks for failure before releasing.
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        SessionCleanup.release(controller)
                        throw e
                    }
                }
                SessionCleanup.release(controller)
                return Unit
            }
            // Asks the requester to bring the cursor's rectangle into view. The cursor offset is
            // the larger end of the selection, mapped into the transformed text. An offset inside
            // the text uses that character's box, one at or past the end backs up by one
            // character, and an empty text uses a box one unit wide with the default line height
            // at the origin.
            2 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val requester = firstArg as ViewportRequester
                    val value = secondArg as TextValue
                    val layoutParams = (thirdArg as TextController).layoutParams
                    val layoutResult = (fourthArg as LayoutResultHolder).result
                    val mapper = fifthArg as OffsetMapper
                    // Set before the box is computed; the label-1 branch only checks the resumed
                    // result.
                    label = 1
                    // TextRanges.max unpacks the selection's two ends and takes the larger, so a
                    // reversed selection gives the same offset.
                    var offset = mapper.originalToTransformed(TextRanges.max(value.selection))
                    val box: BoxRect
                    // Example: text "abc", a selection from 1 to 3 and an identity mapper give
                    // offset 3; that is not below length 3, so the next branch drops it to 2 and
                    // boxes the final character.
                    if (offset < layoutResult.layoutInput.text.plain.length) {
                        box = layoutResult.boundingBox(offset)
                    } else if (offset != 0) {
                        offset--
                        box = layoutResult.boundingBox(offset)
                    } else {
                        // Empty text: use the height of the default text line.
                        val height = (TextSizing.defaultSize(layoutParams.style, layoutParams.density, layoutParams.fontResolver) and 0xffffffffL).toInt().toFloat()
                        box = BoxRect(0.0F, 0.0F, 1.0F, height)
                    }
                    val outcome = requester.bringIntoView(box, this)
                    // A finished request is folded into Unit, so only COROUTINE_SUSPENDED leaves
                    // early.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Walks the list captured in fourthArg. The ArrayList from fifthArg is the output
            // list, and the receiver from thirdArg is the value returned once the iterator is
            // exhausted. Before each throw, the iterator, the output list and the current value
            // are written back into the slots along with the next label.
            3 -> {
                val items: MutableList<Any?>
                val iterator: Iterator<*>
                val current: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 restores the iterator and list and uses the resumed value as the
                        // result to return.
                        iterator = secondArg as Iterator<*>
                        items = thirdArg as MutableList<Any?>
                        CoroutineHelpers.throwOnFailure(result)
                        current = result
                    } else {
                        current = firstArg
                        iterator = secondArg as Iterator<*>
                        items = thirdArg as MutableList<Any?>
                        CoroutineHelpers.throwOnFailure(result)
                        // At label 1 the resumed value is read as a Boolean; true appends
                        // PendingItem(1, null) to the output list and moves on to label 2.
                        if (result as Boolean) {
                            items.add(PendingItem(1, null))
                            thirdArg = items
                            secondArg = iterator
                            firstArg = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    current = thirdArg
                    val source: Iterable<*> = fourthArg as List<*>
                    items = fifthArg as ArrayList<Any?>
                    iterator = source.iterator()
                }
                if (!iterator.hasNext()) {
                    return current
                }
                if (iterator.next() == null) {
                    thirdArg = items
                    secondArg = iterator
                    firstArg = current
                    label = 1
                    throw NullPointerException()
                }
                Failures.unreachable()
                return null
            }
            // Forwards an upstream flow into the producer scope only while the lifecycle is at
            // least minState. INITIALIZED is reported through Logger.reportIllegalArgument, after
            // which the body returns null. A lifecycle already DESTROYED completes at once with
            // Unit. Otherwise the body suspends in coroutineScope around LifecycleRepeatBlock
            // until repeatOnLifecycle returns.
            4 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val sendScope = firstArg as SendScope
                    val lifecycle = secondArg as ObservedLifecycle
                    val minState = thirdArg as LifecycleState
                    val upstream = fourthArg as UpstreamSource
                    val downstream = fifthArg as DownstreamCollector
                    // Kind 9 makes the block collect upstream and send each value into the
                    // producer scope; repeatOnLifecycle runs it anew on every entry into the
                    // state.
                    val block = LaunchedBlock(upstream, downstream, sendScope, null, 9)
                    label = 1
                    if (minState == LifecycleState.INITIALIZED) {
                        Logger.reportIllegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    var outcome: Any? = unit
                    // A destroyed lifecycle skips the scope, leaving outcome as Unit.
                    if (lifecycle.currentState != LifecycleState.DESTROYED) {
                        outcome = ScopeBuilders.coroutineScope(LifecycleRepeatBlock(lifecycle, minState, block, null, 12), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Imports a GPX document from uri. After moving to the importer's IO context, it opens
            // and parses the document, copies its bytes into the tracks directory under a new id
            // with a .gpx suffix, builds an ImportedTrack and saves it through the track DAO,
            // returning the outcome wrapped in a Result. The nested runs give three exits: saved
            // carries the track, saveFailed deletes the copied file and then joins failed, and
            // failed wraps the throwable as a failure.
            5 -> {
                val unit = Unit
                val uri = fifthArg as Uri
                val importer = fourthArg as GpxTrackImporter
                val tracksDir = importer.tracksDir
                val appContext: Context = importer.context
                val scope = firstArg
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = run saved@{
                    val failure: Throwable = run failed@{
                        lateinit var trackFile: File
                        val saveError: Exception = run saveFailed@{
                            if (label != 0) {
                                if (label != 1) {
                                    // Label 2 resumes after the database save; the track and file
                                    // come back from thirdArg and secondArg because the locals did
                                    // not survive the suspension.
                                    if (label == 2) {
                                        val savedTrack = thirdArg as ImportedTrack
                                        trackFile = secondArg as File
                                        try {
                                            CoroutineHelpers.throwOnFailure(result)
                                            // A successful save returns the imported track; an
                                            // Exception goes to the delete step, and any other
                                            // Throwable skips it.
                                            return@saved savedTrack
                                        } catch (e: Exception) {
                                            return@saveFailed e
                                        } catch (e: Throwable) {
                                            return@failed e
                                        }
                                    }
                                    Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                CoroutineHelpers.throwOnFailure(result)
                            } else {
                                CoroutineHelpers.throwOnFailure(result)
                                // Keeps the receiver in firstArg across the IO switch.
                                firstArg = scope
                                label = 1
                                // Suspends until ImportSetupLambda has run on importer.ioContext;
                                // label 1 resumes right after it.
                                val prepared = CoroutineBuilders.withContext(importer.ioContext, ImportSetupLambda(importer, null), this)
                                if ((if (prepared !== suspended) unit else prepared) === suspended) {
                                    return suspended
                                }
                            }
                            val parsed: Any? = try {
                                // This first open is only for parsing; use closes its stream
                                // before the copy below opens the document again.
                                val source = appContext.contentResolver.openInputStream(uri)
                                // A null stream, an IOException or a SecurityException while
                                // opening all become a GpxImportException(3) failure.
                                if (source == null) {
                                    FailureBox(GpxImportException(3))
                                } else {
                                    // runCatching keeps a parser exception as a failed Result, so
                                    // parsed is either a ParsedTrack or a failure value.
                                    source.use { ResultValues.raw(runCatching { GpxParser.parse(it) }) }
                                }
                            } catch (e: IOException) {
                                FailureBox(GpxImportException(3))
                            } catch (e: SecurityException) {
                                FailureBox(GpxImportException(3))
                            }
                            val parseError = ResultBox.exceptionOrNull(parsed)
                            if (parseError != null) {
                                // A parse failure leaves invokeSuspend here with its own
                                // exception, bypassing both the file deletion and the later
                                // replacement.
                                return ResultBox<Any?>(FailureBox(parseError))
                            }
                            val track = parsed as ParsedTrack
                            val trackId: String
                            val input: InputStream
                            try {
                                (tracksDir.value as File).mkdirs()
                                // The random id is both the ImportedTrack id and the file's base
                                // name, so the stored id and the file name match.
                                trackId = UUID.randomUUID().toString()
                                val dir = tracksDir.value as File
                                val fileName = trackId + ".gpx"
                                trackFile = File(dir, fileName)
                                // !! turns a null second open into a NullPointerException, which
                                // the catch below sends to the failed exit.
                                input = appContext.contentResolver.openInputStream(uri)!!
                            } catch (e: Throwable) {
                                return@failed e
                            }
                            try {
                                // use closes both streams even when copyTo throws; a copy failure
                                // takes the failed exit.
                                input.use { source ->
                                    FileOutputStream(trackFile).use { target ->
                                        source.copyTo(target)
                                    }
                                }
                            } catch (e: Throwable) {
                                return@failed e
                            }
                            try {
                                // The title falls back from the track's own name to the display
                                // name queried for uri, and then to "GPX track".
                                var title = track.name
                                if (title == null) {
                                    title = GpxTrackImporter.queryDisplayName(importer, uri)
                                    if (title == null) {
                                        title = "GPX track"
                                    }
                                }
                                val fileName = trackFile.name
                                // Wall-clock milliseconds at the moment the record is built.
                                val importedAt = System.currentTimeMillis()
                                val pointCount = track.points.size
                                val distance = (track.summary.value as TrackSummary).distance()
                                val duration = track.duration()
                                val segmentCount = track.segmentCount
                                val imported = ImportedTrack(trackId, title, fileName, importedAt, pointCount, distance, duration, segmentCount)
                                val saveOutcome = try {
                                    val dao = importer.trackDao
                                    val entity = GpxTrackImporter.toEntity(importer, imported)
                                    // Saves the file and the track in the slots and clears the
                                    // receiver before suspending, so the label-2 branch can return
                                    // the track or delete the file.
                                    firstArg = null
                                    secondArg = trackFile
                                    thirdArg = imported
                                    label = 2
                                    val database = dao.database
                                    // performSuspending runs TrackDaoLambda against the DAO's
                                    // database with this continuation; a non-suspended return is
                                    // folded into Unit.
                                    val pending = DatabaseCalls.performSuspending(this, TrackDaoLambda(dao, entity, 0), database, false, true)
                                    if (pending === suspended) pending else unit
                                } catch (e: Exception) {
                                    // Exceptions while building the entity or starting the save
                                    // take the delete step; they are caught here before the outer
                                    // Throwable handler sees them.
                                    return@saveFailed e
                                }
                                if (saveOutcome === suspended) {
                                    return suspended
                                }
                                return@saved imported
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        // Saving failed: drop the copied file before reporting the error.
                        try {
                            // Rethrowing inside try makes failure the save error itself, or
                            // whatever delete throws instead.
                            trackFile.delete()
                            throw saveError
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // Every failed or saveFailed exit becomes a failure value here.
                    FailureBox(failure)
                }
                // Replaces every failure reaching this point with GpxImportException(3), so
                // callers see one exception type for directory, copy and save errors; an
                // IOException from copyTo, for example, arrives as GpxImportException(3).
                if (ResultBox.exceptionOrNull(outcome) != null) {
                    outcome = try {
                        throw GpxImportException(3)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                }
                // Wraps outcome, either the imported track or the failure, in a Result as this
                // body's return value.
                return ResultBox<Any?>(outcome)
            }
            // Saves a favorite, then emits a confirmation message; label 1 resumes after the save
            // and label 2 after the emit. This case never writes the slots, so the title is still
            // in secondArg when the message is built after a resume.
            6 -> {
                val model = firstArg as FavoritesModel
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CoroutineHelpers.throwOnFailure(result)
                            return Unit
                        }
                        Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val favorites = model.favorites
                    val title = secondArg as String
                    val place = thirdArg as PlaceDetails
                    val firstDetail = fourthArg as String
                    val secondDetail = fifthArg as String
                    label = 1
                    if (favorites.save(title, place, firstDetail, secondDetail, this) === suspended) {
                        return suspended
                    }
                }
                val messages = model.messages
                // Example: a title "  Home " becomes the message Saved "Home" to Favorites.
                val message = TextJoin.concat("Saved \"", (secondArg as String).trim(), "\" to Favorites.")
                val event = MessageEvent(message)
                // Set before emit so its resume finishes in the label-2 branch.
                label = 2
                if (messages.emit(this, event) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs a recomposition driver: it claims the driver for the scope's Job, adds an apply
            // observer, adds the driver's info to the shared running set, invalidates every
            // recompose scope of its known compositions, then suspends in coroutineScope running
            // the recompose block with the frame clock. The same teardown follows a throw from the
            // invalidation or coroutineScope step, a failed resume and normal completion: dispose
            // the observer, clear runnerJob if it is still this Job, check deriveState, remove the
            // info.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val job: WorkJob
                val observerHandle: ObserverHandle
                if (label == 0) {
                    CoroutineHelpers.throwOnFailure(result)
                    job = JobLookup.jobOf((firstArg as TaskScope).coroutineContext)
                    val driver = thirdArg as RecompositionDriver
                    // Checks and claims the runner slot under stateLock, so of two runs of the
                    // same driver the second finds runnerJob set and throws.
                    synchronized(driver.stateLock) {
                        val closeCause = driver.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // Enum order makes this true only for ShutDown and ShuttingDown, the first
                        // two constants.
                        if ((driver.stateFlow.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (driver.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        driver.runnerJob = job
                        // A non-null deriveState here ends in RuntimeChecks.fail, an
                        // IllegalStateException.
                        if (driver.deriveState() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // Registered while the driver runs and removed through observerHandle at
                    // teardown.
                    val observer = ApplyObserver(24, thirdArg as RecompositionDriver)
                    SnapshotGlobals.advance(SnapshotGlobals.emptyAction)
                    synchronized(SnapshotGlobals.lock) {
                        // The list is replaced rather than changed, under SnapshotGlobals.lock, so
                        // a reader holding the old list keeps an unchanged copy.
                        SnapshotGlobals.applyObservers = ListHelpers.plus(SnapshotGlobals.applyObservers, observer)
                    }
                    observerHandle = ObserverHandle(observer)
                    val info = (thirdArg as RecompositionDriver).info
                    var current: LinkedPersistentSet
                    var updated: LinkedPersistentSet
                    // Add this driver to the shared set of running drivers.
                    do {
                        val running = RecompositionDriver.runningDrivers
                        current = running.value as LinkedPersistentSet
                        val end = ChainEnd.SENTINEL
                        val entries = current.entries
                        if (entries.containsKey(info)) {
                            // Already present: updated is current, so the loop ends without a
                            // write.
                            updated = current
                        } else if (current.isEmpty()) {
                            // First entry: both links are the sentinel, and info is both first and
                            // last.
                            val extended = entries.put(info, ChainLinks(end, end))
                            updated = LinkedPersistentSet(info, info, extended)
                        } else {
                            val last = current.last
                            val lastLinks = entries.get(last)!!
                            val previous = (lastLinks as ChainLinks).previous
                            // The old last keeps its previous link but now points forward to info,
                            // which becomes the new last.
                            val extended = entries.put(last, ChainLinks(previous, info)).put(info, ChainLinks(last, end))
                            updated = LinkedPersistentSet(current.first, info, extended)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    val pending = try {
                        val lockedDriver = thirdArg as RecompositionDriver
                        // Only the list is read under the lock; invalidation runs outside it.
                        val compositions = synchronized(lockedDriver.stateLock) {
                            lockedDriver.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Every RecomposeScopeRecord slot with an owner is invalidated with a
                            // null instance, so all scopes are marked for recomposition as the run
                            // starts.
                            for (slot in (compositions[index] as TrackedComposition).table.slots) {
                                val scopeRecord = if (slot is RecomposeScopeRecord) slot else null
                                if (scopeRecord != null) {
                                    val owner = scopeRecord.owner
                                    if (owner != null) {
                                        owner.invalidate(scopeRecord, null)
                                    }
                                }
                            }
                        }
                        val recomposeBlock = fourthArg as RecomposeBlock
                        val clockSource = fifthArg as FrameClockSource
                        // Kind 19 runs the recompose block with the frame clock inside the new
                        // scope.
                        val block = LaunchedBlock(recomposeBlock, clockSource, null, 19)
                        // The Job and the observer handle are kept in the slots so the label-1
                        // branch can tear down the same registration.
                        firstArg = job
                        secondArg = observerHandle
                        label = 1
                        ScopeBuilders.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        // Same teardown as on completion, after which the throwable is rethrown.
                        observerHandle.dispose()
                        val stoppedDriver = thirdArg as RecompositionDriver
                        synchronized(stoppedDriver.stateLock) {
                            // Clearing only this run's own Job leaves a later runner's claim
                            // untouched.
                            if (stoppedDriver.runnerJob === job) {
                                stoppedDriver.runnerJob = null
                            }
                            if (stoppedDriver.deriveState() != null) {
                                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        DriverInfo.removeRunning((thirdArg as RecompositionDriver).info)
                        throw e
                    }
                    if (pending === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 restores the handle and Job saved before coroutineScope suspended.
                    observerHandle = secondArg as ObserverHandle
                    job = firstArg as WorkJob
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        observerHandle.dispose()
                        val stoppedDriver = thirdArg as RecompositionDriver
                        synchronized(stoppedDriver.stateLock) {
                            if (stoppedDriver.runnerJob === job) {
                                stoppedDriver.runnerJob = null
                            }
                            if (stoppedDriver.deriveState() != null) {
                                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        DriverInfo.removeRunning((thirdArg as RecompositionDriver).info)
                        throw e
                    }
                }
                observerHandle.dispose()
                val stoppedDriver = thirdArg as RecompositionDriver
                synchronized(stoppedDriver.stateLock) {
                    if (stoppedDriver.runnerJob === job) {
                        stoppedDriver.runnerJob = null
                    }
                    if (stoppedDriver.deriveState() != null) {
                        RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                DriverInfo.removeRunning((thirdArg as RecompositionDriver).info)
                return Unit
            }
            // Animates a seekable transition to target. If the target differs from the current
            // state, running animations end, the fraction resets to 0 and the old current state
            // becomes the initial state. It then reads the composed target under the transition's
            // mutex and, if that differs, waits one frame and runs animateToTarget. Unless the
            // target state already equals target, it restarts a SeekAnimation from the current
            // fraction, awaits animations, then makes target the initial state, resets the
            // fraction, ends the handle's transition and calls finish.
            8 -> {
                val targetVector = SeekTransitionState.targetVector
                val unit = Unit
                var initialVelocity = SeekTransitionState.zeroVelocity
                val handle = fifthArg as TransitionHandle
                val target = firstArg
                val transition = fourthArg as SeekTransitionState
                val suspended = COROUTINE_SUSPENDED
                // The nested runs are resume points: leaving frameAwaited goes to animateToTarget,
                // leaving composed goes to the target check, and leaving animated goes to the
                // final steps. Labels 2, 3 and 4 re-enter at those three points in that order.
                run animated@{
                    run composed@{
                        run frameAwaited@{
                            val mutex: MutexLock
                            val lockedState: SeekTransitionState
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label == 5) {
                                                    CoroutineHelpers.throwOnFailure(result)
                                                    return unit
                                                }
                                                Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            CoroutineHelpers.throwOnFailure(result)
                                            return@animated
                                        }
                                        CoroutineHelpers.throwOnFailure(result)
                                        return@composed
                                    }
                                    CoroutineHelpers.throwOnFailure(result)
                                    return@frameAwaited
                                }
                                // Label 1 resumes after mutex.lock and restores the lock and the
                                // transition from the slots.
                                lockedState = thirdArg as SeekTransitionState
                                mutex = secondArg as MutexLock
                                CoroutineHelpers.throwOnFailure(result)
                            } else {
                                CoroutineHelpers.throwOnFailure(result)
                                val current = transition.currentStateHolder.value
                                // Compared by equality; an equal target skips the reset and keeps
                                // any running animation.
                                if (target != current) {
                                    SeekTransitionState.endAllAnimations(transition)
                                    transition.setFraction(0.0F)
                                    handle.setTargetState(target)
                                    handle.setPlayTimeNanos(0L)
                                    transition.updateInitialState(current)
                                    transition.currentStateHolder.value = target
                                }
                                mutex = transition.mutex
                                secondArg = mutex
                                thirdArg = transition
                                label = 1
                                // The unlock in the finally below runs on both the direct path and
                                // the resumed path.
                                if (mutex.lock(this) === suspended) {
                                    return suspended
                                }
                                lockedState = transition
                            }
                            val composedState = try {
                                lockedState.composedTargetState
                            } finally {
                                mutex.unlock(null)
                            }
                            // An already composed target skips the frame wait and animateToTarget.
                            if (target == composedState) {
                                return@composed
                            }
                            // Clears the saved lock and state once the mutex is released.
                            secondArg = null
                            thirdArg = null
                            label = 2
                            var frameResult: Any?
                            if (transition.lastFrameTimeNanos == Long.MIN_VALUE) {
                                // A lastFrameTimeNanos of Long.MIN_VALUE selects withFrame with
                                // the transition's frame callback; any other value uses
                                // awaitFrame.
                                val callback = transition.frameCallback
                                frameResult = CoroutineHelpers.frameClock(context).withFrame(this, callback)
                                if (frameResult !== suspended) {
                                    frameResult = unit
                                }
                            } else {
                                frameResult = transition.awaitFrame(this)
                                if (frameResult !== suspended) {
                                    frameResult = unit
                                }
                            }
                            if (frameResult === suspended) {
                                return suspended
                            }
                        }
                        label = 3
                        if (SeekTransitionState.animateToTarget(transition, this) === suspended) {
                            return suspended
                        }
                    }
                    val targetHolder = transition.targetStateHolder
                    val fractionHolder = transition.fractionHolder
                    // A transition already at target ends here with Unit, skipping awaitAnimations
                    // and finish.
                    if (targetHolder.value == target) {
                        return unit
                    }
                    // A fraction of 1 or more starts no new animation.
                    if (fractionHolder.currentValue() < 1.0F) {
                        var animation = transition.currentAnimation
                        if (animation == null || null != animation.spec) {
                            val spec: VectorizedSpec? = if (animation != null) animation.spec else null
                            if (animation != null && spec != null) {
                                val progress = animation.progressNanos
                                val startValue = animation.startValue
                                var velocity = animation.initialVelocity
                                if (velocity == null) {
                                    velocity = initialVelocity
                                }
                                // The new animation starts with the old spec's velocity at its
                                // progress toward targetVector, falling back to zeroVelocity when
                                // the old animation recorded none.
                                initialVelocity = spec.velocityAt(progress, startValue, targetVector, velocity) as Vector1D
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) transition.totalDurationNanos else duration) / 1.0E9F
                                if (!(seconds <= 0.0F)) {
                                    initialVelocity = Vector1D(1.0F / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val startValue = animation.startValue
                            // The spec is cleared and the completion flag reset so the restarted
                            // animation runs from the current fraction.
                            animation.spec = null
                            animation.isComplete = false
                            animation.start = fractionHolder.currentValue()
                            // FloatSlot.set ignores its index and stores the fraction as the start
                            // value.
                            startValue.set(fractionHolder.currentValue(), 0)
                            val total = transition.totalDurationNanos
                            animation.durationNanos = total
                            animation.progressNanos = 0L
                            animation.initialVelocity = initialVelocity
                            // Remaining play time is the unplayed share of the total: fraction
                            // 0.25 with a total of 400,000,000 ns gives 300,000,000 ns.
                            animation.animationTimeNanos = MathHelpers.roundToLong((1.0 - fractionHolder.currentValue()) * total)
                            transition.currentAnimation = animation
                        }
                    }
                    secondArg = null
                    thirdArg = null
                    label = 4
                    if (SeekTransitionState.awaitAnimations(transition, this) === suspended) {
                        return suspended
                    }
                }
                // Makes target the new initial state and resets the fraction before the handle is
                // told the transition ended.
                transition.updateInitialState(target)
                transition.setFraction(0.0F)
                handle.onTransitionEnd()
                label = 5
                // Label 5 resumes only to check finish's result.
                if (SeekTransitionState.finish(transition, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Emits the block's value into the collector, then waits on a change channel and
            // re-emits whenever a re-read differs from the last emitted value. It ends only by
            // suspending or by a throwable; in the second case the reader's observer is detached
            // from the channel and disposed, and the throwable rethrown. Labels mark where it
            // waits: 1 after the first emit, 2 in receive, 3 after a later emit.
            9 -> {
                val block = fifthArg as SnapshotBlock
                val suspended = COROUTINE_SUSPENDED
                lateinit var reader: ObservedFlow
                lateinit var changes: ChangeChannel
                val failure: Throwable = run failed@{
                    lateinit var collector: ValueCollector
                    var lastValue: Any? = null
                    run received@{
                        if (label != 0) {
                            if (label != 1) {
                                if (label == 2) {
                                    // Label 2 resumes from receive and goes straight to the
                                    // re-read loop.
                                    lastValue = firstArg
                                    changes = thirdArg as ChangeChannel
                                    reader = secondArg as ObservedFlow
                                    collector = fourthArg as ValueCollector
                                    try {
                                        CoroutineHelpers.throwOnFailure(result)
                                        return@received
                                    } catch (e: Throwable) {
                                        return@failed e
                                    }
                                }
                                if (label != 3) {
                                    Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // Labels 1 and 3 restore the slots and fall through to receive; after
                            // label 3, firstArg already holds the value just emitted, so it
                            // becomes lastValue.
                            lastValue = firstArg
                            changes = thirdArg as ChangeChannel
                            reader = secondArg as ObservedFlow
                            collector = fourthArg as ValueCollector
                            try {
                                CoroutineHelpers.throwOnFailure(result)
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            CoroutineHelpers.throwOnFailure(result)
                            collector = fourthArg as ValueCollector
                            // Each run gets a new reader with a ReadObserver and a change channel
                            // of capacity 1.
                            reader = ObservedFlow(13, false)
                            reader.observer = ReadObserver()
                            changes = ChannelFactory.create(1, 6, null)
                            try {
                                // The first read is emitted without any comparison.
                                lastValue = reader.readObserving(changes, block)
                                fourthArg = collector
                                secondArg = reader
                                thirdArg = changes
                                firstArg = lastValue
                                label = 1
                                if (collector.emit(lastValue, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            fourthArg = collector
                            secondArg = reader
                            thirdArg = changes
                            firstArg = lastValue
                            label = 2
                            if (changes.receive(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    // Re-read on every change notification and emit only changed values.
                    try {
                        do {
                            val current = reader.readObserving(changes, block)
                            // Uses equals, so a re-read returning an equal but distinct object is
                            // not emitted.
                            if (current != lastValue) {
                                fourthArg = collector
                                secondArg = reader
                                thirdArg = changes
                                firstArg = current
                                label = 3
                                // A suspended emit leaves label 3 saved and breaks out; the resume
                                // continues in the label-3 branch.
                                if (collector.emit(current, this) === suspended) {
                                    break
                                }
                                lastValue = current
                            }
                            fourthArg = collector
                            secondArg = reader
                            thirdArg = changes
                            // firstArg keeps lastValue so the label-2 resume compares against the
                            // last emitted value.
                            firstArg = lastValue
                            label = 2
                        } while (changes.receive(this) !== suspended)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                    return suspended
                }
                // Detach runs only when an observer is set; dispose then requires one, so a second
                // pass throws IllegalStateException through DisposeChecks in place of failure.
                val observer = reader.observer as ManagedObserver?
                if (observer != null) {
                    observer.detach(changes)
                }
                val activeObserver = reader.observer as ManagedObserver?
                if (activeObserver == null) {
                    DisposeChecks.fail("Called dispose on a manager that has been disposed of")
                }
                activeObserver!!.dispose()
                // Cleared so the reader no longer refers to the disposed observer.
                reader.observer = null
                throw failure
            }
            // Case 10 keeps its steps in invokeSuspendEntry.
            10 -> return invokeSuspendEntry(result)
            else -> {
                // Drag scrolling: scrolls by the starting event's delta, then, until an event is
                // final, receives the next event, feeds its delta and uptime to the velocity
                // trackers, merges in at most one more queued event and scrolls by the merged
                // delta. Label 1 is the only suspension, the receive of the next event; the scroll
                // scope and the event holder are saved in firstArg and secondArg for it.
                val logic = fourthArg as ScrollLogic
                val eventRef = fifthArg as ValueRef
                val controller = thirdArg as DragController
                val suspended = COROUTINE_SUSPENDED
                var pending: Any?
                var resultRef: ValueRef
                val scrollScope: ScrollScopeRef
                if (label != 0) {
                    if (label != 1) {
                        Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultRef = secondArg as ValueRef
                    scrollScope = firstArg as ScrollScopeRef
                    CoroutineHelpers.throwOnFailure(result)
                    pending = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    scrollScope = firstArg as ScrollScopeRef
                    // The packed delta becomes a value along the drag axis, reversed when needed;
                    // the scroll converts it back to an offset, reverses that when needed, scrolls
                    // with source 1 and reports the consumed amount to onConsumed.
                    val axisDelta = logic.reverseIfNeeded(logic.toAxisValue((eventRef.value as DragEvent).delta))
                    val scrollLogic = controller.scrollLogic
                    scrollLogic.onConsumed(scrollLogic.toAxisValue(scrollScope.scrollBy(scrollLogic.reverseOffsetIfNeeded(scrollLogic.toOffset(axisDelta)), 1)))
                    // A final event ends the drag after its scroll, without waiting for more.
                    if ((eventRef.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = controller.events
                    firstArg = scrollScope
                    secondArg = eventRef
                    label = 1
                    // Receives the next event inside a child scope, where ReceiveEventLambda
                    // suspends in the channel's receive.
                    pending = ScopeBuilders.coroutineScope(ReceiveEventLambda(events, null, 3), this)
                    if (pending === suspended) {
                        return suspended
                    }
                    resultRef = eventRef
                }
                while (true) {
                    // resultRef is the same holder as eventRef, so the received event becomes the
                    // current one.
                    resultRef.value = pending
                    val event = eventRef.value as DragEvent
                    val tracker = controller.velocityTracker
                    val uptime = event.uptime
                    // delta packs x in the high 32 bits and y in the low 32 bits as float bits;
                    // for Offset(3f, -2f) the high half gives 3f and the low half gives -2f.
                    val delta = event.delta
                    (tracker.xTracker as AxisTracker).addPoint(Float.fromBits((delta shr 32).toInt()), uptime)
                    (tracker.yTracker as AxisTracker).addPoint(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
                    // pollEvent takes one already queued event without suspending and yields null
                    // when none is waiting.
                    val next = DragController.pollEvent(controller.events)
                    if (next != null) {
                        val nextTracker = controller.velocityTracker
                        val nextUptime = next.uptime
                        val nextDelta = next.delta
                        (nextTracker.xTracker as AxisTracker).addPoint(Float.fromBits((nextDelta shr 32).toInt()), nextUptime)
                        (nextTracker.yTracker as AxisTracker).addPoint(Float.fromBits((nextDelta and 0xffffffffL).toInt()), nextUptime)
                        // Both raw events go to the velocity trackers, but the scroll uses their
                        // combined delta.
                        eventRef.value = (eventRef.value as DragEvent).combine(next)
                    }
                    val axisDelta = logic.reverseIfNeeded(logic.toAxisValue((eventRef.value as DragEvent).delta))
                    val scrollLogic = controller.scrollLogic
                    scrollLogic.onConsumed(scrollLogic.toAxisValue(scrollScope.scrollBy(scrollLogic.reverseOffsetIfNeeded(scrollLogic.toOffset(axisDelta)), 1)))
                    if ((eventRef.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = controller.events
                    firstArg = scrollScope
                    secondArg = eventRef
                    label = 1
                    pending = ScopeBuilders.coroutineScope(ReceiveEventLambda(events, null, 3), this)
                    if (pending === suspended) {
                        // Suspending here returns COROUTINE_SUSPENDED below, with label 1 saved.
                        break
                    }
                    resultRef = eventRef
                }
                return suspended
            }
        }
    }

    // Case 10: at label 0 it passes a CollectBlock over the scope, state holder, action handler
    // and settings to Coroutines.runSuspending together with secondArg. Label 1 resumes after that
    // call and only checks for failure before returning Unit.
    private fun invokeSuspendEntry(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val scope: TaskScope = firstArg as TaskScope
                val channel: UnitLambda = secondArg as UnitLambda
                val collectBlock = CollectBlock(scope, thirdArg as UiStateHolder, fourthArg as UiActionHandler, fifthArg as UiSettings, null)
                // Set before the call so its resume takes the label-1 branch.
                label = 1
                if (Coroutines.runSuspending(channel, collectBlock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                CoroutineHelpers.throwOnFailure(result)
            }
            else -> {
                Logger.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }


    // The library cases' own shapes, nested so that they can't clash with the package's names.
    private interface TextInputHost {
        /**
         * The view that both the tracker and the session are built over.
         */
        val view: View
        /**
         * Runs the session with the caller's continuation; case 0 suspends here and treats any
         * resume as the end of the session.
         */
        fun runSession(session: TextInputSession, continuation: Continuation<*>): Any?
    }

    private interface SessionListener {
        fun onSession(session: TextInputSession)
    }

    private interface TextInputSessionHolder {
        /**
         * Set by case 0 before runSession and reset to null after the run ends.
         */
        var currentSession: TextInputSession?
    }

    private interface SessionOwner

    private class SessionOwnerAdapter(val owner: SessionOwner)

    private class TextInputSession(val view: View, val owner: SessionOwnerAdapter, val tracker: InputTracker)

    private object InputFlags {
        const val enabled = false
    }

    /** Starts the session's input tracking in the scope. */

    private class LaunchedTask(val holder: TextInputSessionHolder, val tracker: InputTracker, completion: Continuation<*>?, val kind: Int) :
        Function2<Any?, Any?, Any?> {
        override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
    }

    private interface TextController {
        val layoutParams: LayoutParams
    }

    private interface LayoutParams {
        val style: Any?
        val density: Any?
        val fontResolver: Any?
    }

    private object SessionCleanup {
        fun release(controller: TextController) = Unit
    }

    private interface InputSource

    // read returns the source object itself on every call.
    private class SourceReadBlock(val source: InputSource, val kind: Int) : SnapshotBlock {
        override fun read(): Any? = source
    }

    private interface TextFieldState

    private interface TextUpdater

    private interface InputConfig

    private class TextFieldCollector(val controller: TextController, val state: TextFieldState, val updater: TextUpdater, val config: InputConfig, val kind: Int) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) = Unit
    }

    /** snapshotFlow's flow (kind 7: runs the block lambda as its collector's body) and reader (kind 13). */

    private class ObservedFlow(val kind: Int, val block: Any?) : Flow<Any?> {
        /**
         * Set to a ReadObserver by case 9 and cleared after case 9's cleanup disposes it.
         */
        var observer: Any? = null

        /**
         * Returns the block's current value for case 9's first read and for each re-read.
         */
        fun readObserving(changes: ChangeChannel, read: SnapshotBlock): Any? = read.read()

        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Hands the collector and the current continuation to block as a Function2. With a
            // ResumableSuspendLambda block, this creates an instance whose receiver is the
            // collector, and its return value, COROUTINE_SUSPENDED included, becomes collect's
            // outcome.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Any?, Any?>).invoke(collector, it) }
        }
    }

    private class ReadObserver

    private interface ManagedObserver {
        /**
         * Case 9's cleanup detaches first, then disposes.
         */
        fun detach(changes: ChangeChannel)
        fun dispose()
    }

    private object DisposeChecks {
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }

    private object ChannelFactory {
        /**
         * Builds a Channel with the given capacity; case 9 asks for 1.
         */
        fun create(capacity: Int, mask: Int, onUndelivered: Any?): ChangeChannel = kotlinx.coroutines.channels.Channel(capacity)
    }

    private interface ViewportRequester {
        /**
         * Case 2 suspends here with its label already set to 1.
         */
        fun bringIntoView(box: BoxRect, continuation: Continuation<*>): Any?
    }

    private interface TextValue {
        /**
         * Both ends packed into one Long, one in each 32-bit half.
         */
        val selection: Long
    }

    private class PlainText(val plain: String)

    private class CursorLayoutInput(val text: PlainText)

    private interface LayoutResult {
        val layoutInput: CursorLayoutInput
        /**
         * Box of the character at offset, used by case 2 as the cursor rectangle.
         */
        fun boundingBox(offset: Int): BoxRect
    }

    private interface LayoutResultHolder {
        val result: LayoutResult
    }

    private interface OffsetMapper {
        /**
         * Maps an offset in the original text to the transformed text the layout was built from.
         */
        fun originalToTransformed(offset: Int): Int
    }

    private object TextRanges {
        /**
         * Example: a selection packed from 2 and 5 gives 5, and one packed from 5 and 2 also gives
         * 5.
         */
        fun max(range: Long): Int = maxOf((range shr 32).toInt(), (range and 0xffffffffL).toInt())
    }

    private object TextSizing {
        /**
         * Returns a packed size whose low 32 bits case 2 reads as the line height.
         */
        fun defaultSize(style: Any?, density: Any?, fontResolver: Any?): Long = 0L
    }

    // Appended to case 3's output list on a true resume at label 1.
    private class PendingItem(val kind: Int, val value: Any?)

    /** kind 9: flowWithLifecycle's body (collects upstream into the send scope); kind 19: the recomposer's loop. */

    private class LaunchedBlock(val first: Any?, val second: Any?, val third: Any?, completion: Continuation<*>?, val kind: Int) :
        Function2<Any?, Any?, Any?> {
        /**
         * Leaves third null; case 7 uses it for kind 19, which needs only the block and the clock.
         */
        constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) {
            // Kind 9 reads first and third; any other kind reads first and second.
            if (kind == 9) {
                val send = third as SendScope
                (first as UpstreamSource).collect { send.send(it) }
            } else {
                (first as RecomposeBlock).run(second as FrameClockSource)
            }
        }
    }

    /** repeatOnLifecycle's body: runs the block each time the lifecycle reaches the state. */

    private class LifecycleRepeatBlock(val lifecycle: ObservedLifecycle, val state: LifecycleState, val block: LaunchedBlock, completion: Continuation<*>?, val kind: Int) :
        Function2<Any?, Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) {
            // The library's repeatOnLifecycle runs the block in a new coroutine each time the
            // lifecycle reaches state, cancels it when the lifecycle drops below, and returns once
            // the lifecycle is destroyed.
            lifecycle.repeatOnLifecycle(state, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /** The GPX import's step onto the importer's IO dispatcher before it reads the document. */

    private class ImportSetupLambda(val importer: GpxTrackImporter, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
        override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
    }

    private object JobLookup {
        /**
         * !! throws NullPointerException when the context has no Job.
         */
        fun jobOf(context: kotlin.coroutines.CoroutineContext): WorkJob = context[WorkJob]!!
    }

    // Declaration order matters: case 7 compares with <=, so the first two constants count as shut
    // down.
    private enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    private interface RecompositionDriver {
        /**
         * The lock case 7 holds while it checks and changes runnerJob and while it reads
         * knownCompositions.
         */
        val stateLock: Any
        /**
         * A non-null cause makes case 7 rethrow it instead of starting.
         */
        val closeCause: Throwable?
        val stateFlow: kotlinx.coroutines.flow.StateFlow<Any?>
        /**
         * The Job of the run currently using this driver; case 7 sets it and clears it only while
         * it still matches.
         */
        var runnerJob: WorkJob?
        val info: Any?

        fun deriveState(): Any?
        fun knownCompositions(): List<*>

        companion object {
            // Starts empty, with first and last both at the sentinel; case 7 adds each driver's
            // info with compareAndSet.
            val runningDrivers = kotlinx.coroutines.flow.MutableStateFlow<Any?>(LinkedPersistentSet(ChainEnd.SENTINEL, ChainEnd.SENTINEL, ChainEntries(emptyMap())))
        }
    }

    private object RuntimeChecks {
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }

    private class ApplyObserver(val kind: Int, val driver: RecompositionDriver)

    private object SnapshotGlobals {
        val emptyAction = Unit
        val lock = Any()
        /**
         * Replaced as a whole under lock, by case 7 and by ObserverHandle.dispose.
         */
        var applyObservers: List<Any?> = emptyList()

        fun advance(action: Any?) = Unit
    }

    private object ListHelpers {
        fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element
    }

    private class ObserverHandle(val observer: ApplyObserver) {
        /**
         * Removes the first entry equal to observer; a second dispose leaves the list unchanged.
         */
        fun dispose() {
            synchronized(SnapshotGlobals.lock) {
                SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers - observer
            }
        }
    }

    // Neighbours of one entry in insertion order; ChainEnd.SENTINEL marks the missing neighbour at
    // either end.
    private class ChainLinks(val previous: Any?, val next: Any?)

    private object ChainEnd {
        val SENTINEL = Any()
    }

    private class ChainEntries(val map: Map<Any?, ChainLinks>) {
        fun containsKey(key: Any?) = map.containsKey(key)
        fun get(key: Any?) = map[key]
        /**
         * Returns a new ChainEntries and leaves this one unchanged, which lets case 7's
         * compareAndSet compare the old and new sets.
         */
        fun put(key: Any?, value: ChainLinks) = ChainEntries(map + (key to value))
    }

    // first and last name the ends of the chain; in an empty set both are the sentinel.
    private class LinkedPersistentSet(val first: Any?, val last: Any?, val entries: ChainEntries) {
        /**
         * Emptiness is judged by the map, not by first or last.
         */
        fun isEmpty() = entries.map.isEmpty()
    }

    private object DriverInfo {
        fun removeRunning(info: Any?) = Unit
    }

    // Slots that case 7 scans for recompose scopes; entries of other types are skipped.
    private class TrackedTable(val slots: Array<Any?>)

    private interface TrackedComposition {
        val table: TrackedTable
    }

    private interface ScopeOwner {
        /**
         * Case 7 passes null as instance.
         */
        fun invalidate(scope: RecomposeScopeRecord, instance: Any?)
    }

    private interface RecomposeScopeRecord {
        val owner: ScopeOwner?
    }

    private interface RecomposeBlock {
        /**
         * Suspends for as long as the recompose loop runs; case 7 waits for it inside
         * coroutineScope.
         */
        suspend fun run(clock: FrameClockSource)
    }

    private interface FrameClockSource

    private interface UnitLambda

    private interface UiStateHolder

    private interface UiActionHandler

    private interface UiSettings

    private class CollectBlock(val scope: TaskScope, val state: UiStateHolder, val actions: UiActionHandler, val settings: UiSettings, completion: Continuation<*>?) :
        Function2<Any?, Any?, Any?> {
        override fun invoke(receiver: Any?, continuation: Any?): Any? = Unit
    }

    // Case 11 applies these as one chain: toAxisValue, reverseIfNeeded, toOffset,
    // reverseOffsetIfNeeded; the offset scrollBy consumes then goes back through toAxisValue into
    // onConsumed.
    private interface ScrollLogic {
        fun reverseIfNeeded(value: Float): Float
        fun toAxisValue(offset: Long): Float
        fun onConsumed(value: Float)
        fun reverseOffsetIfNeeded(offset: Long): Long
        fun toOffset(value: Float): Long
    }

    private interface ScrollScopeRef {
        /**
         * Returns the offset actually consumed, which case 11 reports back to onConsumed.
         */
        fun scrollBy(offset: Long, source: Int): Long
    }

    private interface DragEvent {
        /**
         * Packed offset: x in the high 32 bits, y in the low 32 bits, each as float bits.
         */
        val delta: Long
        /**
         * A final event ends case 11's loop after its scroll.
         */
        val isFinal: Boolean
        /**
         * Timestamp given with each delta to the velocity trackers.
         */
        val uptime: Long
        /**
         * Merges a queued event into this one; case 11 scrolls by the result.
         */
        fun combine(other: DragEvent): DragEvent
    }

    private interface AxisTracker {
        fun addPoint(value: Float, time: Long)
    }

    private interface VelocityTracker {
        /**
         * Typed loosely and cast to AxisTracker by case 11.
         */
        val xTracker: Any?
        val yTracker: Any?
    }

    private interface DragController {
        val scrollLogic: ScrollLogic
        /**
         * The queue case 11 receives from while suspended and polls without suspending.
         */
        val events: kotlinx.coroutines.channels.Channel<DragEvent>
        val velocityTracker: VelocityTracker

        companion object {
            /**
             * tryReceive gives a failed result when the channel is empty or closed, which becomes
             * null.
             */
            fun pollEvent(events: kotlinx.coroutines.channels.Channel<DragEvent>): DragEvent? = events.tryReceive().getOrNull()
        }
    }

    private class ReceiveEventLambda(val events: kotlinx.coroutines.channels.Channel<DragEvent>, completion: Continuation<*>?, val kind: Int) :
        Function2<Any?, Any?, Any?> {
        /**
         * Suspends in the channel's receive until the next event arrives.
         */
        override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { events.receive() }
    }

    private object MathHelpers {
        /**
         * Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
         */
        fun roundToLong(value: Double): Long = Math.round(value)
    }
}

/*
 * The shapes the library cases read (Compose's text input session and cursor, repeatOnLifecycle,
 * Recomposer.runRecomposeAndApplyChanges, SeekableTransitionState.animateTo, snapshotFlow,
 * draggable's drag loop). Only the members the cases read; the real libraries run their own copies
 * of these lambdas, so none of the library cases is reached from the app.
 */

interface SnapshotBlock {
    /**
     * Case 9 reads it once at the start and again after every change notification.
     */
    fun read(): Any?
}

/**
 * Case 8 resets the target and play time on a new target and calls onTransitionEnd once the
 * animation has settled.
 */
interface TransitionHandle {
    fun setTargetState(state: Any?)
    fun setPlayTimeNanos(nanos: Long)
    fun onTransitionEnd()
}

interface SeekTransitionState {
    /**
     * Case 8 compares target with this value by equality and overwrites it when they differ.
     */
    val currentStateHolder: androidx.compose.runtime.MutableState<Any?>
    /**
     * Held only around case 8's read of composedTargetState.
     */
    val mutex: MutexLock
    val composedTargetState: Any?
    val lastFrameTimeNanos: Long
    /**
     * Passed to withFrame when no frame time has been recorded.
     */
    val frameCallback: (Long) -> Unit
    /**
     * Checked against target after animateToTarget; equality ends case 8 early.
     */
    val targetStateHolder: androidx.compose.runtime.State<Any?>
    /**
     * Source of the current fraction that case 8 compares with 1 and restarts the animation from.
     */
    val fractionHolder: FractionHolder
    /**
     * Replaced by case 8 with a restarted animation; a null value makes it create a new
     * SeekAnimation.
     */
    var currentAnimation: SeekAnimation?
    val totalDurationNanos: Long

    fun setFraction(fraction: Float)
    fun updateInitialState(state: Any?)
    /**
     * Case 8 uses this when a frame time is already recorded.
     */
    fun awaitFrame(continuation: Continuation<*>): Any?

    companion object {
        // End value toward which case 8 asks the spec for a velocity.
        @JvmField
        val targetVector = Vector1D(1.0F)

        // Velocity used when the previous animation recorded none.
        @JvmField
        val zeroVelocity = Vector1D(0.0F)

        // Case 8 calls endAllAnimations on a new target, then animateToTarget at label 3,
        // awaitAnimations at label 4 and finish at label 5.
        fun endAllAnimations(transition: SeekTransitionState) = Unit
        fun animateToTarget(transition: SeekTransitionState, continuation: Continuation<*>): Any? = Unit
        fun awaitAnimations(transition: SeekTransitionState, continuation: Continuation<*>): Any? = Unit
        fun finish(transition: SeekTransitionState, continuation: Continuation<*>): Any? = Unit
    }
}

interface FractionHolder {
    /**
     * Case 8 reads it three times while restarting the animation.
     */
    fun currentValue(): Float
}

interface MutexLock {
    /**
     * Returns COROUTINE_SUSPENDED when case 8 has to wait for the lock.
     */
    fun lock(continuation: Continuation<*>): Any?
    fun unlock(owner: Any?)
}

interface VectorizedSpec {
    /**
     * Velocity at a play time between start and end, given the starting velocity.
     */
    fun velocityAt(playTimeNanos: Long, start: Any?, end: Any?, velocity: Any?): Any?
}

class FloatSlot {
    @JvmField
    var value = 0.0F

    /**
     * index is ignored; the slot keeps a single value.
     */
    fun set(value: Float, index: Int) {
        this.value = value
    }
}

class SeekAnimation {
    /**
     * Cleared by case 8 when it restarts the animation.
     */
    @JvmField var spec: VectorizedSpec? = null
    @JvmField var isComplete = false
    @JvmField var start = 0.0F
    @JvmField val startValue = FloatSlot()
    @JvmField var durationNanos = 0L
    @JvmField var progressNanos = 0L
    @JvmField var initialVelocity: Vector1D? = null
    /**
     * Play time left, derived by case 8 from the unplayed fraction of the total duration.
     */
    @JvmField var animationTimeNanos = 0L
}

/**
 * Carries change notifications into case 9's receive loop.
 */
private typealias ChangeChannel = kotlinx.coroutines.channels.Channel<Any?>

private typealias ValueCollector = FlowCollector<Any?>

/**
 * Passes continuation to callSuspending with a block that receives from this channel.
 */
private fun ChangeChannel.receive(continuation: Continuation<*>): Any? = callSuspending(continuation) { receive() }

/**
 * Case 5 stores this as the imported track's segment count; it reads skippedPoints.
 */
private val ParsedTrack.segmentCount: Int get() = skippedPoints

/** Saves the favorite with the state machine's continuation. */
private fun SavedLocationRepository.save(name: String, place: PlaceDetails, address: String, category: String, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { save(name, place, address, category) }
