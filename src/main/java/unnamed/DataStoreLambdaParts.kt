package unnamed

import androidx.datastore.core.wrapExceptionIfDueToDirectBoot
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFileSerializer
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

// DataStoreLambda copies three of DataStore's private suspend lambdas: DataStoreImpl's
// readDataOrHandleCorruption and transformAndWrite bodies and FileWriteScope.writeData. They call
// DataStoreImpl's private reads and writes with explicit continuations and read the internal Data,
// FileWriteScope and UncloseableOutputStream, so the file compiles against these shapes.

/** DataStoreImpl as the lambdas call it: each call returns its value or COROUTINE_SUSPENDED. */
interface StoreFile {
    fun readData(continuation: Continuation<*>): Any?

    fun versionCounter(): StoreVersion

    fun writeData(newData: Any?, updateCache: Boolean, continuation: Continuation<*>): Any?

    fun readState(requireUnlocked: Boolean, continuation: Continuation<*>): Any?

    companion object {
        fun readState(store: StoreFile, requireUnlocked: Boolean, continuation: Continuation<*>): Any? =
            store.readState(requireUnlocked, continuation)
    }
}

/** The coordinator's version: the current one, or COROUTINE_SUSPENDED. */
interface StoreVersion {
    fun current(): Any?
}

/** kotlin's Ref.IntRef: an int a lambda writes for its caller. */
class IntCell {
    @JvmField
    var value = 0
}

/** DataStore's internal Data: the value read and its hash at that time. */
interface StoreSnapshot {
    val data: Any?
    val dataHash: Int
}

/** FileWriteScope: the file it writes. */
interface StoreTarget {
    val file: File
}

/** DataStore's UncloseableOutputStream: the serializer may close it, the file stream stays open for sync. */
class KeptOpenStream(@JvmField val fileOutputStream: FileOutputStream) : OutputStream() {
    override fun write(b: Int) = fileOutputStream.write(b)

    override fun write(b: ByteArray) = fileOutputStream.write(b)

    override fun write(bytes: ByteArray, off: Int, len: Int) = fileOutputStream.write(bytes, off, len)

    override fun close() {}

    override fun flush() = fileOutputStream.flush()
}

/** transformAndWrite's `withContext(callerContext) { transform(curData.value) }` block. */
class StoreTransform(
    @JvmField val transform: Function2<Any?, Any?, Any?>,
    @JvmField val snapshot: StoreSnapshot,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = transform.invoke(snapshot.data, continuation)
}

/** withContext, called with the lambda's own continuation. */
object StoreContexts {
    fun runIn(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        Coroutines.withContext(context, block, continuation)
}

/** The preferences serializer the file store writes with; its writeTo returns without suspending. */
object PreferencesOut {
    fun write(value: Any?, output: OutputStream) {
        val write: suspend () -> Unit = { PreferencesFileSerializer.writeTo(value as Preferences, output) }
        write.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}

/** FileWriteScope's error for a file it can't open, wrapped when the device is still locked. */
object DirectBootErrors {
    fun missingParent(parent: String, cause: Exception): Exception = wrapExceptionIfDueToDirectBoot(parent, cause)
}
