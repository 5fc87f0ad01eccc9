/*
 * Gives one class many unrelated roles: database driver wrapper and its lock file, HTTP call
 * adapter and callback, response body converter, emoji span filter, flow operator, serializer
 * cache, edit-command applier and lazy system-service accessor. Each constructor fixes `kind` and
 * fills the two untyped slots `primary` and `secondary` with the state its role needs. `collect`,
 * `getOrCreateCached` and `getOrCreateList` branch on `kind`. The other methods cast the slots
 * straight to their role's types, so calling them on a holder built for another role fails with a
 * ClassCastException. Some roles cooperate: `open` drives a kind 18 holder's `lockFile` and later
 * closes the channel it left in `secondary`.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.input.TextFieldValue as FieldValue
import androidx.emoji2.text.EmojiCompat.SpanFactory
import androidx.emoji2.text.TypefaceEmojiRasterizer as GlyphMetadata
import androidx.room.RoomDatabase.JournalMode
import androidx.sqlite.SQLiteConnection as DatabaseConnection
import androidx.sqlite.SQLiteDriver as DatabaseDriver
import android.text.SpannableStringBuilder as SpannableBuilder
import java.time.DateTimeException as InstantFormatException
import java.time.Instant as InstantValue
import java.util.concurrent.atomic.AtomicBoolean as FlagCell
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlinx.serialization.StringFormat as StringDecoder
import okhttp3.ResponseBody as ResponseContent
import unnamed.AnyCall as HttpCall
import unnamed.AnyCall as PendingCall
import unnamed.AnyCallAdapter as ResponseAdapter
import unnamed.AnyConverter as BodyConverter
import unnamed.AnyFunction1 as SingleFunction
import unnamed.AnyFunction2 as PairFunction
import unnamed.AnyKClass as ClassRef
import unnamed.AnyLazy as InitializedHolder
import unnamed.AnyLazy as LazyHolder
import unnamed.AnySerializer as ValueSerializer
import unnamed.CachedFailure as FailureResult
import unnamed.CachedResult as ResultBox
import unnamed.CallListener as ResponseCallback
import unnamed.DownstreamCollector as StreamCollector
import unnamed.FlowCombineStep as Combiner
import unnamed.FlowCombineTransformStep as IndexedCombiner
import unnamed.FlowErrorStep as CompletionAction
import unnamed.FlowErrorStep as ErrorHandler
import unnamed.FlowMapStep as EachStep
import unnamed.FlowMapStep as MapStep
import unnamed.FlowPredicate as StopCondition
import unnamed.FlowTransformStep as CollectStep
import unnamed.ParsedResponse as HttpResponse
import unnamed.TaggedHolderSupport as CharsetDefaults
import unnamed.TaggedHolderSupport as CollectionSizes
import unnamed.TaggedHolderSupport as Combining
import unnamed.TaggedHolderSupport as CompletionUtils
import unnamed.TaggedHolderSupport as ContentCaptureSupport
import unnamed.TaggedHolderSupport as InitializedValues
import unnamed.TaggedHolderSupport as Joining
import unnamed.TaggedHolderSupport as LazyFactory
import unnamed.TaggedHolderSupport as RuntimeSupport
import unnamed.TaggedHolderSupport as SourceCharsets
import unnamed.TaggedHolderSupport as StreamErrors
import unnamed.TaggedHolderSupport as TextTrimmer
import unnamed.TaskAny as Payload
import unnamed.TaskAny as ValueOwner
import unnamed.TaskFlow as AbortableStream
import unnamed.TaskFlow as ChannelStream
import unnamed.TaskFlow as ValueStream
import unnamed.TextSegmentProvider as GlyphCallback
import unnamed.TextSpan.Companion as TextSpans

/**
 * Multi-purpose holder; [kind] selects which of the implemented roles an instance plays
 * and how [primary] and [secondary] are interpreted.
 */
class TaggedHolder : DatabaseDriver, ResponseAdapter, ResponseCallback, BodyConverter, GlyphCallback,
    ValueStream, InstantProvider {
    /**
     * Set once by the constructor. `collect`, `getOrCreateCached` and `getOrCreateList` dispatch
     * on it; every other method depends only on what the slots hold.
     */
    @JvmField
    val kind: Int

    /**
     * Depending on role this holds the wrapped driver, the lock path, the response callback, a
     * context, a view, an upstream stream, colour stops or the last produced field value.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Depending on role this holds the connection configurer, the open lock channel (null while
     * unlocked), an executor, a per-class cache, the editing buffer, a lazy holder or a lazily
     * fetched clipboard manager.
     */
    @JvmField
    var secondary: Any? = null

    // Gradient-style colour stops: colours in primary, positions in secondary.
    constructor(list: ArrayList<*>, list1: ArrayList<*>) {
        kind = 26
        // The size comes from `list` alone, so `list1` must have at least as many entries. Each
        // element is cast to Int or Float, and an element of another type throws
        // ClassCastException.
        val size = list.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = list[i] as Int
            (secondary as FloatArray)[i] = list1[i] as Float
        }
    }

    /**
     * The arguments are stored crosswise: `second` goes into `secondary` and `first` into
     * `primary`, the reverse of the three-argument constructor below.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
        this.kind = kind
        secondary = second
        primary = first
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 24 starts with two empty lists. Every other kind gets two flags that both start as
     * true.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            else -> {
                primary = FlagCell(true)
                secondary = FlagCell(true)
            }
        }
    }

    /**
     * `secondary` wraps `payload` in an already-initialized holder, so `getLazyValue` returns it
     * without running any initializer.
     */
    constructor(owner: ValueOwner, payload: Payload) {
        kind = 29
        primary = owner
        secondary = InitializedValues.of(payload)
    }

    // Lock file path derived from the database file name.
    constructor(str: String) {
        // For example, "app.db" gives the lock path "app.db.lck". `secondary`, the lock channel,
        // stays null until `lockFile` runs.
        kind = 18
        primary = str + ".lck"
    }

    /**
     * Kind 6 pairs the factory with a ConcurrentHashMap and any other kind uses a ClassValueCache.
     * This matches the branches of `getOrCreateCached`, where kind 4 takes the ClassValueCache
     * path and every other kind takes the map path.
     */
    constructor(function: SingleFunction, kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                primary = function
                secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                primary = function
                secondary = ClassValueCache()
            }
        }
    }

    /**
     * `secondary` stays null until the first `getClipboardManager` call fills it.
     */
    constructor(context: Context) {
        kind = 1
        primary = context
    }

    constructor(view: View) {
        kind = 0
        primary = view
        // The initializer receives this holder. LazyMode.NONE means the lazy value is not
        // synchronized, so `getInputMethodManager` should be reached from one thread only.
        val initializer = KindedFunction(20, this)
        secondary = LazyFactory.create(LazyMode.NONE, initializer)
    }

    /**
     * `open` and `hasConnectionPool` delegate to the wrapped driver in `primary`. The configurer
     * tracks whether the database has been configured yet.
     */
    constructor(configurer: ConnectionConfigurer, driver: DatabaseDriver) {
        kind = 2
        secondary = configurer
        primary = driver
    }

    /**
     * Kind 7 uses a ConcurrentHashMap and any other kind uses a ClassValueCache, matching
     * `getOrCreateList`, where kind 5 takes the ClassValueCache path.
     */
    constructor(kind: Int, function: PairFunction) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = function
                secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                primary = function
                secondary = ClassValueCache()
            }
        }
    }

    /**
     * The arguments are stored in order, `first` into `primary` and `second` into `secondary`.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Two colour stops at positions 0 and 1.
     */
    constructor(start: Int, end: Int) {
        kind = 26
        primary = intArrayOf(start, end)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colour stops, with the middle colour at position 0.5.
     */
    constructor(start: Int, middle: Int, end: Int) {
        kind = 26
        primary = intArrayOf(start, middle, end)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Returns the builder that `filterRange` created, or null if no span was ever set, for example
     * when every glyph preferred system rendering.
     */
    override fun getValue(): Any? = primary as SpannableBuilder?

    override fun onResponse(o: HttpCall, capacity: HttpResponse) {
        // The response is not delivered on the calling thread. It is posted to the callback
        // executor of the ExecutorCall held in `secondary`, and the last argument 1 separates this
        // path from `onFailure`, which passes 2.
        val executor: Executor = (secondary as ExecutorCall).callbackExecutor
        val callback = primary as ResponseCallback
        executor.execute(CallbackTask(this, callback, capacity, 1))
    }

    /**
     * Each kind wraps the downstream collector differently. The casts of `primary` and `secondary`
     * are only valid for the kind the holder was built with.
     */
    override suspend fun collect(collector: StreamCollector) {
        when (this.kind) {
            // Kind 17 maps upstream values through the transform step, with MappingCollector mode
            // 1.
            17 -> {
                (primary as ChannelStream).collect(MappingCollector(collector, secondary as CollectStep, 1))
            }
            19 -> {
                // Kind 19 runs the completion action after upstream ends: with the cause when
                // upstream failed, or with null after normal completion.
                val action = secondary as CompletionAction
                try {
                    (primary as ValueStream).collect(collector)
                } catch (cause: Throwable) {
                    // Let the completion action see the failure before rethrowing it.
                    CompletionUtils.invokeSafely(ThrowingCollector(cause), action, cause)
                    // The original cause is rethrown unchanged, so the completion action cannot
                    // replace or suppress the failure.
                    throw cause
                }
                // On normal completion the action may emit through a collector bound to the
                // current coroutine context. The collector is released in `finally` even if the
                // action throws.
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    action.invoke(checked, null)
                } finally {
                    checked.release()
                }
            }
            20 -> {
                // Kind 20: `catchErrors` returns null when upstream finished without error.
                // Otherwise the handler gets the cause and the same downstream collector, so it
                // can emit fallback values.
                val cause = StreamErrors.catchErrors(primary as ValueStream, collector) as Throwable?
                if (cause == null) {
                    return
                }
                (secondary as ErrorHandler).invoke(collector, cause)
            }
            21 -> {
                // Kind 21: the aborting collector ends upstream early by throwing
                // CollectionAborted tagged with itself as owner. The identity check below lets an
                // abort from another collector in the chain propagate.
                val abortable = AbortingCollector(0, secondary as StopCondition, collector)
                try {
                    (primary as AbortableStream).collect(abortable)
                } catch (e: CollectionAborted) {
                    // Only swallow the abort raised by this collector.
                    if (e.owner !== abortable) {
                        throw e
                    }
                    // After an early stop is swallowed, the coroutine context is checked, so a
                    // stop that coincides with cancellation does not hide it.
                    RuntimeSupport.ensureActive(coroutineContext)
                }
            }
            22 -> {
                // Kinds 22 and 23 combine an array of streams. Kind 22 uses the plain combiner
                // (mode 1) and kind 23 the indexed combiner (mode 2).
                val streams = primary as Array<ValueStream>
                Combining.combineInto(collector, CombineTransform(null, secondary as Combiner, 1), streams)
            }
            23 -> {
                val streams = primary as Array<ValueStream>
                Combining.combineInto(collector, CombineTransform(null, secondary as IndexedCombiner, 2), streams)
            }
            // Kind 25 maps with mode 2. Every remaining kind applies the per-element step with
            // mode 3.
            25 -> {
                (primary as ChannelStream).collect(MappingCollector(collector, secondary as MapStep, 2))
            }
            else -> {
                (primary as ChannelStream).collect(MappingCollector(collector, secondary as EachStep, 3))
            }
        }
    }

    /**
     * Resolves the path, takes the in-process thread lock and then the optional file lock, and
     * opens through the wrapped driver. The first open configures the connection; later opens only
     * prepare it. The file lock is released before the thread lock.
     */
    override fun open(str: String): DatabaseConnection {
        val configurer = secondary as ConnectionConfigurer
        var path = str
        // ":memory:" is SQLite's in-memory database name, so it is passed through without being
        // turned into a file path.
        if (path != ":memory:") {
            path = configurer.configuration.context.getDatabasePath(path).absolutePath
        }
        // The flag is true only on a first open of a file-backed database while nothing is
        // configured or being configured. For example, a reopen after configuration passes false.
        val processLock = ProcessLock(
            path,
            !configurer.isConfigured && !configurer.isInitializing && path != ":memory:"
        )
        val threadLock: ReentrantLock = processLock.threadLock
        // The thread lock is a ReentrantLock, so a recursive open on the same thread gets past it
        // and reaches the recursion check below.
        threadLock.lock()
        try {
            val fileLock = processLock.fileLock
            try {
                // `fileLock` may be null, in which case no file lock is taken. Any failure to lock
                // is rethrown with a message naming the resolved path.
                fileLock?.lockFile()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // `configure` sets `isInitializing`, so any open made from inside configuration,
                // such as a callback using the database, fails here.
                if (configurer.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as DatabaseDriver).open(path)
                if (!configurer.isConfigured) {
                    try {
                        // The flag is reset in `finally`, so a failing `configure` does not make
                        // every later open look recursive.
                        configurer.isInitializing = true
                        ConnectionConfigurer.configure(configurer, connection)
                    } finally {
                        configurer.isInitializing = false
                    }
                } else {
                    ConnectionConfigurer.prepareConnection(connection)
                    // Write-ahead logging gets `synchronous = NORMAL` and every other journal mode
                    // gets FULL. `onOpen` is invoked on this path for each open after
                    // configuration.
                    if (configurer.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        RuntimeSupport.execSql(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        RuntimeSupport.execSql(connection, "PRAGMA synchronous = FULL")
                    }
                    configurer.callback.onOpen(connection)
                }
                return connection
            } finally {
                // Release the file lock whether or not opening succeeded.
                if (fileLock != null) {
                    // The lock holder keeps its channel in `secondary`. Closing the channel
                    // releases the lock, and clearing the slot makes the next `lockFile` open a
                    // fresh channel.
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    override fun onFailure(call: HttpCall, th: Throwable) {
        // Failures go the same way as responses, posted to the call's callback executor, with mode
        // 2 for CallbackTask.
        val executor: Executor = (secondary as ExecutorCall).callbackExecutor
        val callback = primary as ResponseCallback
        executor.execute(CallbackTask(this, callback, th, 2))
    }

    /**
     * Reads the whole body into a string and decodes it with the format's serializer. Malformed
     * input makes `decodeFromString` throw, and the exception is not caught here.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseContent
        val formatHolder = secondary as FormatHolder
        val serializer = primary as ValueSerializer
        // `use` closes the body source even when reading fails.
        val readString = body.source().use { source ->
            val contentType = body.contentType()
            // The charset comes from the Content-Type header if present, otherwise the default.
            // `resolve` then decides the charset actually used for reading, given the source and
            // that charset.
            val charset: Charset = contentType?.charset(CharsetDefaults.DEFAULT) ?: CharsetDefaults.DEFAULT
            source.readString(SourceCharsets.resolve(source, charset))
        }
        return (formatHolder.format as StringDecoder).decodeFromString(serializer, readString)
    }

    override fun responseType(): Type = primary as Type

    override fun adapt(call: PendingCall): Any {
        // With no executor the call is returned unwrapped, so callbacks run wherever the call
        // delivers them. Otherwise ExecutorCall routes them through `onResponse` and `onFailure`
        // of a holder carrying that executor.
        val executor = secondary as Executor? ?: return call
        return ExecutorCall(executor, call)
    }

    override fun filterRange(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        glyph: GlyphMetadata,
    ): Boolean {
        // Glyphs that prefer system rendering get no span. The method returns true in every case,
        // so processing continues over the remaining ranges.
        if (glyph.isPreferredSystemRender) {
            return true
        }
        if (primary == null) {
            // The builder is created on the first span only. It starts from the input text and its
            // spans, so later `setSpan` calls do not modify the caller's sequence.
            primary = SpannableBuilder(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = (secondary as SpanFactory).createSpan(glyph)
        (primary as SpannableBuilder).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Applies a batch of commands to the editing buffer in `secondary`, then builds a new field
     * value from the buffer's text, selection and composition. It stores that value in `primary`
     * so the next batch compares against it.
     */
    fun applyEditCommands(list: List<EditCommand?>): FieldValue {
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            for (i in 0 until size) {
                // `command` records the command being applied, so if it throws, the error message
                // can mark which one failed.
                command = list[i]
                // A null element throws here and is reported like any other failure in the batch.
                command!!.applyTo(secondary as EditingBuffer)
            }
        } catch (e: Exception) {
            val sb = StringBuilder()
            val length = (secondary as EditingBuffer).content.length()
            val composition = (secondary as EditingBuffer).composition()
            val buffer = secondary as EditingBuffer
            val selection = TextSpan.describe(TextSpans.pack(buffer.selectionStart, buffer.selectionEnd))
            sb.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selection + "):"
            )
            sb.append('\n')
            // At most 60 commands are written into the message, which carries the buffer length,
            // composition and selection at the time of failure.
            Joining.joinTo(list, sb, CommandDescriber(command, this), 60)
            throw RuntimeException(sb.toString(), e)
        }
        val buffer = secondary as EditingBuffer
        val text = buffer.content.toString()
        val annotated = AnnotatedText(text)
        val current = secondary as EditingBuffer
        val packed = TextSpans.pack(current.selectionStart, current.selectionEnd)
        val span = TextSpan(packed)
        // If the previous value's selection was not collapsed, the buffer's selection is kept
        // as-is, even when reversed. Otherwise it is normalized to min..max. For example, buffer
        // start 5 and end 2 become 2..5 only when the previous selection was collapsed.
        val kept = if (!TextSpan.isCollapsed((primary as FieldValue).selection)) span else null
        val selection = kept?.packed ?: TextSpans.pack(TextSpan.min(packed), TextSpan.max(packed))
        val composition = (secondary as EditingBuffer).composition()
        val value = FieldValue(annotated, selection, composition)
        // The stored value becomes the reference for the collapsed-selection check in the next
        // batch.
        primary = value
        return value
    }

    /**
     * Returns the serializer for a class, computing it once with the factory in `primary`. A null
     * result is also cached, wrapped in SerializerEntry, so the factory is not called again while
     * the entry lives.
     */
    fun getOrCreateCached(type: ClassRef): ValueSerializer? {
        when (this.kind) {
            4 -> {
                // Kind 4 keeps entries behind soft references, so they may be cleared under memory
                // pressure and recomputed later. The second read under the slot's lock stops two
                // threads from both computing.
                val slot = (secondary as ClassValueCache).get(ClassRefs.javaClassOf(type)) as SoftSlot
                var entry: Any? = slot.reference.get()
                if (entry == null) {
                    synchronized(slot) {
                        entry = slot.reference.get()
                        if (entry == null) {
                            entry = SerializerEntry((primary as SingleFunction).invoke(type) as ValueSerializer?)
                            slot.reference = SoftReference(entry)
                        }
                    }
                }
                return (entry as SerializerEntry).serializer
            }
            else -> {
                val cache = secondary as ConcurrentHashMap<Class<*>, Any>
                val cls = ClassRefs.javaClassOf(type)
                var entry: Any? = cache[cls]
                if (entry == null) {
                    // The map path takes no lock, so racing threads may each call the factory.
                    // `putIfAbsent` keeps the first stored entry, and every caller returns that
                    // one.
                    entry = SerializerEntry((primary as SingleFunction).invoke(type) as ValueSerializer?)
                    val previous = cache.putIfAbsent(cls, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                return (entry as SerializerEntry).serializer
            }
        }
    }

    override val hasConnectionPool: Boolean get() = (primary as DatabaseDriver).hasConnectionPool

    /**
     * Caches results per class and per list of type arguments. Factory failures are stored as
     * FailureResult, so repeated lookups return the same failure without calling the factory
     * again. The returned value may be a serializer, null or a failure.
     */
    fun getOrCreateList(type: ClassRef, list: ArrayList<*>): Any? {
        var i = 0
        when (this.kind) {
            5 -> {
                val slot = (secondary as ClassValueCache).get(ClassRefs.javaClassOf(type)) as SoftSlot
                var holder: Any? = slot.reference.get()
                if (holder == null) {
                    synchronized(slot) {
                        holder = slot.reference.get()
                        if (holder == null) {
                            holder = ParameterizedCache()
                            slot.reference = SoftReference(holder)
                        }
                    }
                }
                val parameterized = holder as ParameterizedCache
                // One key is built per call from the arguments. ArrayList equality is
                // element-wise, so a lookup matches a cached entry when each TypeKey compares
                // equal to the stored one.
                val keys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))
                val size = list.size
                while (i < size) {
                    val item = list[i]
                    i++
                    keys.add(TypeKey(item))
                }
                val entries = parameterized.entries
                var result = entries[keys]
                if (result == null) {
                    val created: Any? = try {
                        (primary as PairFunction).invoke(type, list) as ValueSerializer?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    val box = ResultBox(created)
                    // If another thread stored an entry first, its box is returned and the one
                    // just created is dropped.
                    result = entries.putIfAbsent(keys, box)
                    if (result == null) {
                        result = box
                    }
                }
                return (result as ResultBox).value
            }
            else -> {
                val cache = secondary as ConcurrentHashMap<Class<*>, Any>
                val cls = ClassRefs.javaClassOf(type)
                var holder: Any? = cache[cls]
                if (holder == null) {
                    holder = ParameterizedCache()
                    val previous = cache.putIfAbsent(cls, holder)
                    if (previous != null) {
                        holder = previous
                    }
                }
                val parameterized = holder as ParameterizedCache
                val keys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))
                val size = list.size
                while (i < size) {
                    val item = list[i]
                    i++
                    keys.add(TypeKey(item))
                }
                val entries = parameterized.entries
                var result = entries[keys]
                if (result == null) {
                    val created: Any? = try {
                        (primary as PairFunction).invoke(type, list) as ValueSerializer?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    val box = ResultBox(created)
                    result = entries.putIfAbsent(keys, box)
                    if (result == null) {
                        result = box
                    }
                }
                return (result as ResultBox).value
            }
        }
    }

    fun getClipboardManager(): ClipboardManager {
        var manager = secondary as ClipboardManager?
        if (manager == null) {
            // "clipboard" is the clipboard system service name. The manager is fetched on the
            // first call and cached in `secondary` for later calls.
            val systemService = (primary as Context).getSystemService("clipboard")
            manager = systemService as ClipboardManager
            secondary = manager
        }
        return manager
    }

    /**
     * The first access runs the initializer given to the kind 0 constructor; later accesses return
     * the same value.
     */
    fun getInputMethodManager(): InputMethodManager = (secondary as LazyHolder).value as InputMethodManager

    /**
     * Returns the payload stored by the kind 29 constructor.
     */
    fun getLazyValue(): Payload = (secondary as InitializedHolder).value as Payload

    @Throws(IOException::class)
    fun lockFile() {
        // Does nothing when a channel is already held. Otherwise it creates the parent
        // directories, opens the file for writing and blocks in `lock()` until the exclusive lock
        // is granted.
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking, so if `lock()` throws, the catch block can
                // close it.
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                val channel = secondary as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                // On failure the slot is cleared, so a later call starts over rather than treating
                // the file as locked.
                secondary = null
                throw IllegalStateException(TextJoin.concat("Unable to lock file: '", path, "'."), e)
            }
        }
    }

    /**
     * ContentCaptureSession exists only from API 29, so lower versions get null. On 29 and up, the
     * session in `secondary`, the view's autofill id and `layoutId` are combined into a new id.
     */
    fun getAutofillId2(layoutId: Long): AutofillId? =
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSupport.newAutofillId(
                secondary as ContentCaptureSession?,
                (primary as View).autofillId,
                layoutId
            )
        } else
            null

    /**
     * Never returns a value: every call throws. The message starts with `primary`, which prints as
     * "null" when absent, followed by `secondary` truncated to 64 characters.
     */
    override fun toInstant(): InstantValue =
        throw InstantFormatException(
            (primary as String?) + " when parsing an Instant from \"" + TextTrimmer.truncate(64, secondary as String) + "\""
        )
}
