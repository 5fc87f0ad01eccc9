package unnamed

import androidx.room.Transactor
import kotlin.coroutines.Continuation

/** A compiled frame of a suspend function returning Result boxes the value it resumes with. */
object FrameResults {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}

/** A value cell that a frame keeps across suspensions (DataStore's current data, a lock's state). */
class DataHolder<T>(@JvmField var value: T)

/** Throws as a compiled frame does when it is resumed in a state it never suspended in. */
object CoroutineErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** A merged suspend lambda's invoke(value, completion). */
interface Invokable2 : Function2<Any?, Any?, Any?>

/** DataStore's InitializerApi.updateData pieces: the flag set once initialization completes, and the store's write. */
class InitFlag<T> {
    @JvmField
    var initializationComplete: Boolean = false
}

interface StoreWriter<T> {
    suspend fun writeData(newData: T, updateCache: Boolean): Int
}

// Room's DBUtil.performSuspending: RoomDatabase.useConnection and the invalidation tracker's
// sync/refresh are internal, Transactor's calls are taken with the frame's own continuation.
interface RoomConnections {
    suspend fun perform(isReadOnly: Boolean, block: Any?): Any?

    fun invalidationTracker(): TrackerSync
}

interface TrackerSync {
    fun sync(continuation: Continuation<*>): Any?

    fun refresh()
}

interface TransactorCalls {
    fun inTransaction(continuation: Continuation<*>): Any?

    fun withTransaction(type: Transactor.SQLiteTransactionType?, block: Any?, continuation: Continuation<*>): Any?
}

interface ConnectionWrapper {
    fun connection(): Any?
}

/** The transaction body: runs block on the transaction's connection. */
class TransactionBlock(@JvmField val completion: Continuation<*>?, @JvmField val block: Transform)

/** kotlinx.coroutines' SendingCollector as R8 merged it (kind tells the merged cases apart): sends each value to the channel. */
class ChannelCollector(@JvmField val channel: kotlinx.coroutines.channels.SendChannel<Any>, @JvmField val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) = channel.send(value)
}
