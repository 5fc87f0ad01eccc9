/*
 * Runs a connection block against a Transactor as a resumable state machine. The block runs either
 * directly on a connection or inside a transaction whose type depends on isReadOnly. invoke builds
 * a fresh copy through create, which stores the Transactor in captured, and then starts
 * invokeSuspend at label 0. For writes, the code asks whether a transaction is already open, syncs
 * the database's invalidation tracker when none is, runs the block through withTransaction, and
 * then asks again so the tracker is refreshed only when no transaction is reported open. label,
 * captured and transactionType carry state across each suspension point.
 */
package unnamed

import androidx.room.Transactor.SQLiteTransactionType as TransactionType
import unnamed.RoomConnections as Database
import unnamed.TaskContinuation as CoroutineContinuation
import unnamed.TransactorCalls as Transactor
import unnamed.Transform as ConnectionBlock

class DeferredAwaitContinuation(
    completion: CoroutineContinuation?,
    val block: ConnectionBlock,
    val database: Database,
    val inTransaction: Boolean,
    val isReadOnly: Boolean,
) : SuspendLambdaBase(2, completion), Invokable2 {
    /**
     * Saved before suspending at labels 1 and 2 so the resume path can rebuild the local type. It
     * is cleared to null before withTransaction because nothing after label 3 reads it.
     */
    var transactionType: TransactionType? = null
    var label: Int = 0
    /**
     * Holds the Transactor across suspensions at labels 1 to 3. At label 4 it holds the block's
     * result instead, which is why that branch reads it into value rather than casting it to
     * Transactor.
     */
    var captured: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val transactor = value as Transactor
        return (create(completion as CoroutineContinuation, transactor) as DeferredAwaitContinuation).invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val continuation = DeferredAwaitContinuation(completion, block, database, inTransaction, isReadOnly)
        continuation.captured = value
        return continuation
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome = ResultValues.raw(result)
        val label = this.label
        val block = this.block
        val database = this.database
        val isReadOnly = this.isReadOnly
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var value: Any? = null
        run finish@{
            lateinit var transactor: Transactor
            run afterTransaction@{
                var type: TransactionType? = null
                run runTransaction@{
                    // Resume dispatch: label 1 falls into the tracker check with the inTransaction
                    // answer, label 2 skips straight to withTransaction, label 3 skips to the
                    // post-transaction check, and label 4 skips to the refresh decision. Any other
                    // nonzero label is an error.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label == 4) {
                                        value = captured
                                        ResultHelpers.throwOnFailure(outcome)
                                        return@finish
                                    }
                                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                transactor = captured as Transactor
                                ResultHelpers.throwOnFailure(outcome)
                                return@afterTransaction
                            }
                            type = transactionType
                            transactor = captured as Transactor
                            ResultHelpers.throwOnFailure(outcome)
                            return@runTransaction
                        }
                        type = transactionType
                        transactor = captured as Transactor
                        ResultHelpers.throwOnFailure(outcome)
                    } else {
                        ResultHelpers.throwOnFailure(outcome)
                        transactor = captured as Transactor
                        if (!inTransaction) {
                            // When inTransaction is false, the block runs once on the connection
                            // taken from the ConnectionWrapper cast, and its result is returned at
                            // once with no tracker sync or refresh.
                            return block.invoke((transactor as ConnectionWrapper).connection())
                        }
                        type = if (isReadOnly) {
                            TransactionType.DEFERRED
                        } else {
                            TransactionType.IMMEDIATE
                        }
                        // Read-only work skips both the inTransaction probe and the tracker sync,
                        // so a DEFERRED transaction is requested immediately.
                        if (isReadOnly) {
                            return@runTransaction
                        }
                        captured = transactor
                        transactionType = type
                        this.label = 1
                        // Suspension point 1. State is saved first so a resume at label 1 can
                        // recover the Transactor and the type. A Boolean returned without
                        // suspending falls through as outcome.
                        val check = transactor.inTransaction(this)
                        if (check === suspended) {
                            return suspended
                        }
                        outcome = check
                    }
                    // Outside a transaction, sync the invalidation tracker before writing.
                    if (!(outcome as Boolean)) {
                        val tracker = database.invalidationTracker()
                        captured = transactor
                        transactionType = type
                        this.label = 2
                        if (tracker.sync(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // For example, a write that resumes at label 2 with type IMMEDIATE lands here
                // directly, without repeating the probe or the sync.
                val transactionBlock = TransactionBlock(null, block)
                captured = transactor
                transactionType = null
                this.label = 3
                outcome = transactor.withTransaction(type, transactionBlock, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Read-only calls return the transaction result directly and never reach the refresh
            // check.
            if (isReadOnly) {
                return outcome
            }
            // The result is parked in captured so it survives suspension at label 4 and is
            // returned after the refresh check.
            captured = outcome
            this.label = 4
            val check = transactor.inTransaction(this)
            if (check === suspended) {
                return suspended
            }
            value = outcome
            outcome = check
        }
        // The refresh runs only when the second probe reports no open transaction, so a write
        // nested in an already-open transaction skips it.
        if (!(outcome as Boolean)) {
            database.invalidationTracker().refresh()
        }
        return value
    }
}
