// TaggedHolder is an R8 merge of library roles (Retrofit's ExecutorCallbackCall and kotlinx.serialization
// converter, Flow operators, Room's DriverWrapper with its ExclusiveLock, emoji2's span callback, Compose's
// EditProcessor, kotlinx.serialization's class-value caches). It reads their private or internal members,
// so it compiles against these shapes; everything public points at the real types.
package unnamed

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.text.TextRange
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.io.IOException
import java.lang.ref.SoftReference
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

typealias AnyCall = Call<Any?>
typealias AnyCallAdapter = CallAdapter<Any?, Any>
typealias AnyConverter = Converter<Any?, Any?>
typealias AnyLazy = Lazy<*>
typealias AnyKClass = KClass<*>
typealias FlowMapStep = suspend (Any?) -> Any?
typealias FlowPredicate = suspend (Any?) -> Boolean
typealias FlowTransformStep = suspend FlowCollector<Any?>.(Any?) -> Unit
typealias FlowErrorStep = suspend FlowCollector<Any?>.(Throwable?) -> Unit
typealias FlowCombineStep = suspend (Array<Any?>) -> Any?
typealias FlowCombineTransformStep = suspend FlowCollector<Any?>.(Array<Any?>) -> Unit

/** Library helpers the merged code calls as statics (internal or inlined in the libraries). */
object TaggedHolderSupport {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8

    fun execSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    fun resolve(source: BufferedSource, charset: Charset): Charset = source.readBomAsCharset(charset)

    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    fun of(value: Any?): Lazy<Any?> = lazyOf(value)

    fun truncate(max: Int, text: String): String = if (text.length <= max) text else text.take(max) + "..."

    fun joinTo(items: List<*>, out: StringBuilder, transform: (Any?) -> CharSequence, mask: Int) =
        items.joinTo(out, "\n", transform = transform)

    fun newAutofillId(session: ContentCaptureSession?, parent: AutofillId?, virtualId: Long): AutofillId? =
        if (session == null || parent == null) null else session.newAutofillId(parent, virtualId)

    // Flow.onCompletion: an action failing on top of the upstream failure keeps both.
    suspend fun invokeSafely(collector: FlowCollector<Any?>, action: FlowErrorStep, cause: Throwable?) {
        try {
            action.invoke(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }

    // Flow.catch: the upstream failure, or null; failures from downstream are rethrown.
    suspend fun catchErrors(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            flow.collect {
                try {
                    collector.emit(it)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val downstream = fromDownstream
            if (e === downstream || e is CancellationException && currentCoroutineContext()[Job]?.isCancelled == true) throw e
            if (downstream == null) return e
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }

    suspend fun combineInto(collector: FlowCollector<Any?>, transform: CombineTransform, flows: Array<Flow<Any?>>) =
        collector.emitAll(combineTransform(*flows) { values -> transform.invoke(this, values) })
}

/** Flow transform (1), map (2) and onEach (3) collectors. */
class MappingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val step: Any, @JvmField val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (step as FlowTransformStep).invoke(downstream, value)
            2 -> downstream.emit((step as FlowMapStep).invoke(value))
            else -> {
                (step as FlowMapStep).invoke(value)
                downstream.emit(value)
            }
        }
    }
}

/** Flow's ThrowingCollector: an onCompletion action that emits after a failure rethrows it. */
class ThrowingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}

/** Flow's SafeCollector: emissions only from the collecting coroutine, and not after release. */
class CheckedCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val context: CoroutineContext) :
    FlowCollector<Any?> {
    @JvmField
    var released = false

    override suspend fun emit(value: Any?) {
        check(!released && currentCoroutineContext()[Job] === context[Job]) {
            "Flow invariant is violated: emission from another coroutine or after completion is detected."
        }
        downstream.emit(value)
    }

    fun release() {
        released = true
    }
}

/** Flow.takeWhile's collector: aborts the upstream at the first value the predicate rejects. */
class AbortingCollector(@JvmField val kind: Int, @JvmField val predicate: FlowPredicate, @JvmField val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!predicate.invoke(value)) throw CollectionAborted(this)
        downstream.emit(value)
    }
}

class CollectionAborted(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** combine (1) emits the combined value; combineTransform (2) hands the collector to the block. */
class CombineTransform(unused: Any?, @JvmField val block: Any, @JvmField val kind: Int) {
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        if (kind == 1) {
            collector.emit((block as FlowCombineStep).invoke(values))
        } else {
            (block as FlowCombineTransformStep).invoke(collector, values)
        }
    }
}

/** Retrofit's ExecutorCallbackCall: callbacks of the delegate call run on the callback executor. */
class ExecutorCall(@JvmField val callbackExecutor: Executor, @JvmField val delegate: AnyCall) : AnyCall by delegate

/** The callback hop onto that executor: a response (1) or a failure (2). */
class CallbackTask(@JvmField val owner: TaggedHolder, @JvmField val callback: Callback<Any?>, @JvmField val value: Any?, @JvmField val kind: Int) :
    Runnable {
    override fun run() {
        val call = owner.secondary as ExecutorCall
        if (kind == 2) {
            callback.onFailure(call, value as Throwable)
        } else if (call.delegate.isCanceled) {
            // Emulate OkHttp's behavior of throwing/delivering an IOException on cancellation.
            callback.onFailure(call, IOException("Canceled"))
        } else {
            callback.onResponse(call, value as Response<Any?>)
        }
    }
}

/** kotlinx.serialization converter's Serializer.FromString: the format it decodes with. */
interface FormatHolder {
    val format: SerialFormat
}

/** Room's BaseRoomConnectionManager, as its DriverWrapper reads it. */
interface ConnectionConfigurer {
    val configuration: DatabaseConfiguration
    val callback: RoomOpenDelegate
    val isConfigured: Boolean
    var isInitializing: Boolean

    fun configureDatabase(connection: SQLiteConnection)

    companion object {
        fun configure(configurer: ConnectionConfigurer, connection: SQLiteConnection) = configurer.configureDatabase(connection)

        // Raises the busy timeout to Room's 3 seconds where it is lower.
        fun prepareConnection(connection: SQLiteConnection) {
            val timeout = connection.prepare("PRAGMA busy_timeout").use {
                it.step()
                it.getLong(0)
            }
            if (timeout < 3000) connection.execSQL("PRAGMA busy_timeout = 3000")
        }
    }
}

/** Room's ExclusiveLock: one thread lock per database file, plus the file lock (a TaggedHolder) across processes. */
class ProcessLock(filename: String, useFileLock: Boolean) {
    @JvmField
    val threadLock: ReentrantLock = synchronized(threadLocks) { threadLocks.getOrPut(filename) { ReentrantLock() } }

    @JvmField
    val fileLock: TaggedHolder? = if (useFileLock) TaggedHolder(filename) else null

    companion object {
        private val threadLocks = HashMap<String, ReentrantLock>()
    }
}

/** kotlinx.serialization's ClassValueReferences and MutableSoftReference. */
class ClassValueCache : ClassValue<SoftSlot>() {
    override fun computeValue(type: Class<*>): SoftSlot = SoftSlot()
}

class SoftSlot {
    @JvmField
    var reference: SoftReference<Any?> = SoftReference(null)
}

class SerializerEntry(@JvmField val serializer: KSerializer<*>?)

class ParameterizedCache {
    @JvmField
    val entries = ConcurrentHashMap<List<Any?>, Any>()
}

/** KTypeWrapper: type arguments compared by value as cache keys. */
class TypeKey(@JvmField val origin: Any?) {
    override fun equals(other: Any?): Boolean = other is TypeKey && origin == other.origin

    override fun hashCode(): Int = origin?.hashCode() ?: 0
}

class CachedResult(@JvmField val value: Any?)

class CachedFailure(@JvmField val exception: Throwable)

/** The lazy InputMethodManager of TaggedHolder(view). */
class KindedFunction(@JvmField val kind: Int, @JvmField val owner: TaggedHolder) : () -> Any? {
    override fun invoke(): Any? = (owner.primary as android.view.View).context.getSystemService("input_method")
}

/** kotlinx-datetime's InstantParseResult. */
interface InstantProvider {
    fun toInstant(): java.time.Instant
}

/** Compose's EditCommand and EditingBuffer, whose members are internal there. */
interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}

interface EditingBuffer {
    val content: Content
    val selectionStart: Int
    val selectionEnd: Int

    fun composition(): TextRange?

    interface Content {
        fun length(): Int
    }
}

/** TextRange as the merged code handles it: boxed, and through statics. */
class TextSpan(val packed: TextRange) {
    companion object {
        fun pack(start: Int, end: Int): TextRange = TextRange(start, end)

        fun describe(range: TextRange): String = range.toString()

        fun isCollapsed(range: TextRange): Boolean = range.collapsed

        fun min(range: TextRange): Int = range.min

        fun max(range: TextRange): Int = range.max
    }
}

/** EditProcessor's log line for each command of a failed batch, marking the one that failed. */
class CommandDescriber(@JvmField val failed: EditCommand?, @JvmField val owner: TaggedHolder) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence = (if (command === failed) " > " else "   ") + command.toString()
}
