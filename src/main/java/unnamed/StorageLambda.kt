/*
 * A suspend lambda with two modes set by kind. Kind 0 stores a request in the repository. Any
 * other kind checks a handle and, unless it is ready, starts an IMMEDIATE transaction that runs a
 * new kind-0 lambda. invoke and create copy the argument into input on a new instance, which
 * invokeSuspend then reads.
 */
package unnamed

import android.database.SQLException
import androidx.room.Transactor.SQLiteTransactionType as TransactionType
import kotlin.coroutines.Continuation
import unnamed.TrackedScope as CacheRequest
import unnamed.TrackerTables as CacheRepository
import unnamed.TransactionStarter as DeferredHandle

class StorageLambda(
    val repository: CacheRepository,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {
    /**
     * Holds the argument given to create. It is cast to a different type depending on kind.
     */
    var input: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(
        o: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                repository.store(input as CacheRequest)
            }
            else -> {
                val handle = input as DeferredHandle
                // A ready handle yields an empty set without starting a transaction.
                if (handle.isReady()) {
                    emptySet<Any?>()
                } else {
                    try {
                        val type = TransactionType.IMMEDIATE
                        // A kind-0 lambda with no completion becomes the transaction body.
                        val lambda = StorageLambda(repository, null, 0)
                        // input is cleared before the transaction starts, so this instance no
                        // longer refers to the handle.
                        input = null
                        val result = handle.start(type, lambda)
                        result as Set<*>
                    } catch (e: SQLException) {
                        emptySet<Any?>()
                    }
                }
            }
        }

    override fun invoke(
        o: Any?,
        o1: Continuation<Any?>?,
    ): Any? =
        when (kind) {
            0 -> {
                (create(o1, o as CacheRequest) as StorageLambda).invokeSuspend(Unit)
            }
            else -> {
                (create(o1, o as DeferredHandle) as StorageLambda).invokeSuspend(Unit)
            }
        }

    /**
     * Only kind 0 keeps its own kind. Every other kind produces a kind-1 instance.
     */
    override fun create(
        completion: Continuation<Any?>?,
        value: Any?,
    ): Continuation<Any?> {
        when (kind) {
            0 -> {
                val lambda = StorageLambda(repository, completion, 0)
                lambda.input = value
                return lambda
            }
        }
        val lambda = StorageLambda(repository, completion, 1)
        lambda.input = value
        return lambda
    }
}
