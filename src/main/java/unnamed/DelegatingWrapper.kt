/*
 * A single class whose integer kind picks what the target field holds, and whose interface methods
 * cast target to that type and pass the call on. One instance can act as a Compose animation spec,
 * a flow source or collector, a profile-install result logger, a SQLite connection factory, a
 * snapshot subscription runner, or a helper for a View, Region, velocity tracker or job registry.
 * Each secondary constructor fixes both kind and target, so callers must only use the methods that
 * match the kind they built. No method checks kind before casting, so a mismatched call fails with
 * a cast or null error. The only state is target, which runWithSubscriptions may replace with a
 * promoted manager.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import androidx.compose.animation.core.AnimationVector as Curve
import androidx.compose.animation.core.FloatAnimationSpec as FloatAnimation
import androidx.compose.animation.core.FloatSpringSpec as CurvePoint
import androidx.sqlite.SQLiteConnection as SqlDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper as SupportDatabase
import androidx.sqlite.driver.SupportSQLiteConnection as SqlDriverStatement
import java.util.concurrent.ThreadFactory as StoreThreadFactory
import unnamed.AnyMutableState as ObservableValue
import unnamed.DownstreamCollector as ValueCollector
import unnamed.FlexibleHolderParts.MappingCollector
import unnamed.FlowStateHolder as StateHolder
import unnamed.PlatformViewHelper as ViewHelper
import unnamed.RunBlock as Callback
import unnamed.SafeFlowCollector as CheckedCollector
import unnamed.SpringInterpolator as Interpolator
import unnamed.TextJoin as Texts
import unnamed.WrapperCalls as ArgChecks
import unnamed.WrapperCalls as ArrayUtils
import unnamed.WrapperCalls as Logger
import unnamed.WrapperCalls as PackedVelocity
import unnamed.WrapperCalls as SnapshotAccess
import unnamed.WrapperCalls as StateChecks
import unnamed.WrapperCalls as StateSnapshot
import unnamed.WrapperCalls as Strings
import unnamed.WrapperCalls as VelocityPacker
import unnamed.WrapperFlow as FlowSource
import unnamed.WrapperFlow as StateSource

class DelegatingWrapper(
    @JvmField
    val kind: Int,
    @JvmField
    var target: Any?
) : CallAdapter, FlowSource, ProfileResultCallback, VectorAnimationSpec, FiniteVectorAnimationSpec, IndexedAnimations,
    SqlDriverFactory, FlowHolder {

    // The target is chosen by kind; unknown kinds get a platform-dependent helper.
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 6 starts from an empty insertion-ordered set, and kind 9 starts from a state
            // created with false; neither is read by the methods shown here.
            6 -> LinkedHashSet<Any?>()
            9 -> Strings.createState(false)
            10 -> Region()
            29 -> PlaneVelocityTracker()
            else -> if (Build.VERSION.SDK_INT >= 28) PlatformHelper(14) else PlatformHelper(15)
        }
    )

    constructor(kind: Int, withoutTarget: Boolean) : this(kind, null)

    constructor(composite: CompositeNode) : this(kind = 11, target = composite)

    constructor(verticalRange: TaskConfig) : this(
        kind = 17,
        target = ConfiguredTask(SharedDefaults.instance, verticalRange)
    )

    constructor(helper: SupportDatabase) : this(19, helper)

    /**
     * Kind 16 wraps the view's focus and keyboard helper. On API 30 and up it is a ViewHelper with
     * its view field set again; below that it is a kind 15 wrapper whose target is the same view,
     * as requestFocusIfNeeded and hideKeyboard expect.
     */
    constructor(view: View) : this(
        kind = 16,
        target = kotlin.run {
            if (Build.VERSION.SDK_INT >= 30) {
                val helper = ViewHelper(15, view)
                helper.view = view
                helper
            } else {
                DelegatingWrapper(15, view)
            }
        }
    )

    /**
     * Builds a LongList holding a copy of the given ids, so later changes to the caller's array
     * don't reach the list. A null array yields an empty list.
     */
    constructor(databaseInstanceId: LongArray?) : this(
        kind = 14,
        target = kotlin.run {
            val longList: LongList
            if (databaseInstanceId != null) {
                val copy = databaseInstanceId.copyOf()
                longList = LongList(copy.size)
                val n = longList.size
                if (n < 0) {
                    Logger.throwIndexOutOfBounds("")
                }
                if (copy.size != 0) {
                    val required = copy.size + n
                    val objs = longList.values
                    if (objs.size < required) {
                        // Capacity grows to the larger of the required size and one and a half
                        // times the current size. For example, 10 slots with 12 required become
                        // 15, and 4 slots with 10 required become 10.
                        longList.values = objs.copyOf(Math.max(required, objs.size * 3 / 2))
                    }
                    val objs2: LongArray = longList.values
                    val len = longList.size
                    if (n != len) {
                        // Existing elements from n to the end move up by the number of inserted
                        // ids, but only when n isn't already the end.
                        ArrayUtils.copyRange(objs2, objs2, copy.size + n, n, len)
                    }
                    ArrayUtils.copyRange(copy, objs2, n, 0, copy.size)
                    // The size grows only after both copies finish, so the new ids count as list
                    // elements only once they are in place.
                    longList.size += copy.size
                }
            } else {
                longList = LongList()
            }
            longList
        }
    )

    /**
     * A cached-style pool: it keeps no core threads, has no practical thread limit, and lets idle
     * threads die after 60 seconds. The SynchronousQueue holds no tasks, so each submit goes
     * straight to an idle thread or starts a new one from the given factory.
     */
    constructor(threadFactory: StoreThreadFactory) : this(
        kind = 22,
        target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    )

    constructor(leftInset: Float, rightInset: Float, topInset: Curve?) : this(
        kind = 28,
        target = kotlin.run {
            // The exact pair 1.0 and 1500.0 with no vector reuses the shared default. A vector
            // selects the per-dimension kind 25 wrapper, and any other pair selects the
            // single-spec kind 26 wrapper. In every case the result is wrapped in an Interpolator.
            val interpolator = if (topInset == null && leftInset == 1.0f && rightInset == 1500.0f) {
                SharedAnimations.DEFAULT
            } else if (topInset != null) {
                DelegatingWrapper(
                    topInset,
                    leftInset,
                    rightInset
                )
            } else {
                DelegatingWrapper(leftInset, rightInset)
            }
            Interpolator(interpolator)
        }
    )

    constructor(timeline: Curve, immediateThreshold: Float, overThreshold: Float) : this(
        kind = 25,
        target = kotlin.run {
            // One spring spec is made per dimension, each with its own entry from timeline. A
            // two-dimensional timeline gives an array of two specs that share both thresholds.
            val listTimeList = timeline.dimension()
            Array(listTimeList) {
                CurvePoint(
                    immediateThreshold,
                    overThreshold,
                    timeline.valueAt(it)
                )
            }
        }
    )

    constructor(outDirty: Float, outScroll: Float) : this(
        kind = 26,
        target = CurvePoint(outDirty, outScroll)
    )

    /**
     * Kind 25 returns the spec for dimension i, while kind 26 returns its single spec for every i.
     * Any other kind returns target itself, which must already be a FloatAnimation.
     */
    override fun get(i: Int): FloatAnimation {
        return when (kind) {
            25 -> (target as Array<CurvePoint>?)!![i]
            26 -> (target as CurvePoint?)!!
            else -> target as FloatAnimation
        }
    }

    override fun getNext(): FlowSource {
        return (this.target as FlowHolder?)!!.getNext()
    }

    override suspend fun runSuspend(collector: ValueCollector) {
        when (kind) {
            // The block receives a checked collector tied to this coroutine's context. The finally
            // clause releases it even when the block throws or is cancelled.
            7 -> {
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    (target as SuspendBlock?)!!.invoke(checked)
                } finally {
                    checked.releaseIntercepted()
                }
            }
            8 -> (target as StateHolder?)!!.runSuspend(MappingCollector(collector, 5))
            else -> {
                // A fresh ValueBox is made for each collection, so the switch state it holds is
                // never shared between two collectors of the same source.
                val previous = ValueBox()
                (target as StateSource?)!!.runSuspend(SwitchCollector(8, previous, collector))
            }
        }
    }

    override fun collectWith(block: SuspendBlock, handle: ResumeHandle): Any? {
        // The block is wrapped before being passed on, and the handle goes through unchanged.
        return (target as FlowHolder?)!!.collectWith(BlockWrapper(block, null, 0), handle)
    }

    override fun isFinished(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        target as Interpolator
        return false
    }

    override fun computeTimeline(currentValue: Curve?, targetValue: Curve?, velocity: Curve?): Curve {
        return (target as Interpolator?)!!.computeTimeline(currentValue, targetValue, velocity)
    }

    override fun computeOverScroll(elapsedNanos: Long, currentValue: Curve?, targetValue: Curve?, velocity: Curve?): Curve {
        return (target as Interpolator?)!!.computeOverScroll(elapsedNanos, currentValue, targetValue, velocity)
    }

    override fun interpolate(elapsedNanos: Long, currentValue: Curve?, targetValue: Curve?, velocity: Curve?): Curve {
        return (target as Interpolator?)!!.interpolate(elapsedNanos, currentValue, targetValue, velocity)
    }

    override fun computeDuration(currentValue: Curve?, targetValue: Curve?, velocity: Curve?): Long {
        return (target as Interpolator?)!!.computeDuration(currentValue, targetValue, velocity)
    }

    override fun getOptional(source: Any?): Optional<Any> {
        val request = source as Request?
        return Optional.ofNullable((target as CallAdapter?)!!.getOptional(request))
    }

    /**
     * Runs block inside a nested snapshot whose read observer belongs to key, so reads made by
     * block are recorded against that key.
     */
    fun runWithSubscriptions(key: WatchKey, block: Callback): Any? {
        if ((target as SubscriptionManager?) == null) {
            StateChecks.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val current = target as SubscriptionManager?
        if (current is SingleChannelManager) {
            val channel = current.channel
            if (channel != null && !channel.equals(key)) {
                val promoted = MultiChannelManager()
                val firstChannel = current.channel
                if (firstChannel == null) {
                    StateChecks.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val set = current.subscriberSet
                val subscriptions = promoted.subscriptions
                if (set == null) {
                    // With no subscriber set, the manager's lone subscriber is the only entry to
                    // carry over.
                    subscriptions.add(ChannelSubscription(current.subscriber!!, firstChannel))
                } else {
                    val elements = set.elements
                    val metadata = set.metadata
                    // length is the index of the last metadata word scanned; a metadata array of 3
                    // words gives length 1.
                    val length = metadata.size - 2
                    if (length >= 0) {
                        var i = 0
                        // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            var j = metadata[i]
                            if ((((j.inv() shl 7) and j) and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every word before the last and 7 for the last
                                // one. With i equal to length, (0).inv() ushr 31 is 1, so count is
                                // 8 minus 1. A count below 8 then ends the scan.
                                val count = 8 - ((i - length).inv() ushr 31)
                                for (i2 in 0 until count) {
                                    if ((j and 0xffL) < 128L) {
                                        subscriptions.add(
                                            ChannelSubscription(
                                                elements[(i shl 3) + i2],
                                                firstChannel
                                            )
                                        )
                                    }
                                    j = j shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == length) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The promoted manager is activated before the old one is released, and only then
                // stored in target.
                promoted.activate()
                current.release()
                target = promoted
            }
        }
        val manager = target as SubscriptionManager
        val observer = manager.readObserverFor(key)
        val snapshot = SnapshotAccess.currentSnapshot().takeNestedSnapshot(observer)
        // Observation for key starts before the block runs and finishes only after the snapshot
        // has been restored and disposed.
        manager.startObserving(key)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.call()
            } finally {
                // The previous snapshot is made current again before the nested snapshot is
                // disposed, so a throwing block still leaves the thread on its old snapshot.
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.finishObserving()
        return result
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(section: Int, store: Any?) {
        val message = when (section) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with store passed as the Throwable. Every other
        // code is logged at debug level, and an unlisted code logs an empty message. All codes,
        // listed or not, are then passed to the receiver.
        if (section != 6 && section != 7 && section != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, store as Throwable?)
        }
        (target as ProfileInstallReceiver?)!!.setResultCode(section)
    }

    override fun openDatabase(store: String): SqlDriver? {
        val supportDatabase = (target as SupportDatabase?)!!
        var store2 = supportDatabase.getDatabaseName()
        // A null database name means the helper is in-memory, so only ":memory:" is accepted.
        if (store2 == null) {
            if (store != ":memory:") {
                Logger.throwIllegalArgument(
                    Texts.concat(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        store,
                        "' was requested."
                    )
                )
                return null
            }
        } else if (store2 != store) {
            // Names are compared by their last path segment. A configured "/data/x/app.db" and a
            // requested "app.db" both reduce to "app.db" and are accepted, while "other.db" is
            // rejected.
            val slash = store2.lastIndexOf('/')
            if (slash != -1) {
                store2 = store2.substring(slash + 1, store2.length)
            }
            val requestedSlash = store.lastIndexOf('/')
            val requested = if (requestedSlash == -1) {
                store
            } else {
                store.substring(requestedSlash + 1, store.length)
            }
            if (store2 != requested) {
                Errors.illegalArgument(
                    "This driver is configured to open a database named '", supportDatabase.getDatabaseName(),
                    "' but '", store, "' was requested."
                )
                return null
            }
        }
        // The connection is always built on the writable helper, with no read-only path.
        return SqlDriverStatement(supportDatabase.getWritableHelper())
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 has a custom form, which shows the held state holder; all other kinds
            // use the default Object form.
            0 -> "NavControllerViewModel(provider=" + (target as StateHolder?) + ")"
            else -> super.toString()
        }
    }

    /**
     * Copies the four edges of x into the held Region, replacing its previous shape.
     */
    fun setBounds(x: IntBounds) {
        (target as Region?)!!.set(x.left, x.top, x.right, x.bottom)
    }

    fun requestFocusIfNeeded() {
        val view = (this.target) as View?
        if (view != null) {
            // A view in edit mode, or one that edits text, asks for focus itself and becomes the
            // target. Otherwise the view currently focused in the window is used.
            val editorView: View? =
                if (!view.isInEditMode && !view.onCheckIsTextEditor()) view.rootView.findFocus() else {
                    view.requestFocus()
                    view
                }
            // When nothing has focus, the window's content view is used instead.
            val contentView: View? =
                if (editorView != null) editorView else view.rootView.findViewById(
                    android.R.id.content
                )
            if (contentView != null) {
                // The delayed runnable is posted only when the chosen view's window has focus;
                // otherwise nothing happens.
                if (contentView.hasWindowFocus()) {
                    contentView.post(DelayRunnable(12, contentView))
                }
            }
        }
    }

    fun setMaxFlingVelocity(d: Long): Long {
        val expected: PlaneVelocityTracker = (this.target as PlaneVelocityTracker?)!!
        // d packs an x and a y maximum, and each must be greater than zero. The check is written
        // as not-greater-than, so NaN is rejected as well.
        if (!(PackedVelocity.getX(d) > 0.0f) || !(PackedVelocity.getY(d) > 0.0f)) {
            ArgChecks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(d))
        }
        // Each axis tracker gets its own maximum, and the two results are packed back into one
        // Long.
        return VelocityPacker.pack(
            expected.xTracker.calculateVelocity(PackedVelocity.getX(d)),
            expected.yTracker.calculateVelocity(PackedVelocity.getY(d))
        )
    }

    fun cancelJob(str: String) {
        // The registry is read from the current value of the holder's state each time, so a
        // replaced registry is seen at once.
        val registry = (((target as StateHolder?)!!.state as ObservableValue).value) as JobRegistry
        val f = registry.jobs.get(str) as JobEntry?
        if (f != null) {
            // The entry is marked cancelled before it is removed and its job cancelled. An unknown
            // name does nothing, and an entry without a job is only marked and removed.
            f.cancelled = true
            val f2 = registry.jobs.remove(str) as JobEntry?
            if (f2 != null) {
                val b = f2.job
                b?.cancel()
            }
        }
    }

    fun hideKeyboard() {
        val host = this.target as View?
        if (host != null) {
            (host.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                host.windowToken,
                0
            )
        }
    }
}
