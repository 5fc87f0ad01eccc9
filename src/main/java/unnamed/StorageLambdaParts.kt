package unnamed

import androidx.room.TransactionScope
import androidx.room.Transactor

// StorageLambda copies the two lambdas of Room's TriggerBasedInvalidationTracker.notifyInvalidation
// (private). They call the tracker's private checkInvalidatedTables and the Transactor's suspend
// inTransaction/withTransaction as plain calls, so the file compiles against these shapes.

/** The transaction's connection that checkInvalidatedTables runs on. */
typealias TrackedScope = TransactionScope<*>

/** The tracker's checkInvalidatedTables: the ids of the tables written since the last check. */
interface TrackerTables {
    fun store(scope: TransactionScope<*>): Set<Int>
}

/** A Transactor as the lambda reads it: whether a transaction is open, and running one. */
interface TransactionStarter {
    fun isReady(): Boolean

    fun start(type: Transactor.SQLiteTransactionType, block: Any?): Any?
}
