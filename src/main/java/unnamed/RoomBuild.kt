package unnamed

import android.content.Context
import android.content.Intent
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The parts of Room's builder that ProviderFactory 7 fills in by hand. BaseDatabase.createTracker
 * hands the configuration to Room's own init, which builds the real connection manager, tracker,
 * executors and scopes; these types carry what the factory sets beside it.
 */

/** Room's DatabaseConfiguration as the factory builds it: R8 dropped the prepackaged-database callback, always null there. */
class DatabaseSetup(
    context: Context, name: String?, factory: SupportSQLiteOpenHelper.Factory?, migrations: RoomDatabase.MigrationContainer,
    callbacks: List<RoomDatabase.Callback>?, allowMainThreadQueries: Boolean, journalMode: RoomDatabase.JournalMode,
    queryExecutor: Executor, transactionExecutor: Executor, invalidationIntent: Intent?, requireMigration: Boolean,
    allowDestructiveOnDowngrade: Boolean, migrationNotRequiredFrom: Set<Int>?, copyFromAssetPath: String?, copyFromFile: File?,
    copyFromInputStream: Callable<InputStream>?, typeConverters: List<Any>, autoMigrationSpecs: List<AutoMigrationSpec>,
    allowDestructiveForAllTables: Boolean, driver: SQLiteDriver?, queryContext: CoroutineContext?,
) : DatabaseConfiguration(
    context, name, factory, migrations, callbacks, allowMainThreadQueries, journalMode, queryExecutor, transactionExecutor,
    invalidationIntent, requireMigration, allowDestructiveOnDowngrade, migrationNotRequiredFrom, copyFromAssetPath, copyFromFile,
    copyFromInputStream, null, typeConverters, autoMigrationSpecs, allowDestructiveForAllTables, driver, queryContext,
)

/**
 * Room's RoomConnectionManager as the factory sees it: the configuration, the open delegate (or the
 * open-helper factory) and the transaction wrapper. No open-helper wrapper (prepackaged copy,
 * auto-close) is configured, so [driver] stays null and the factory's look-ups find none.
 */
class ConnectionManager(@JvmField val setup: DatabaseSetup, @JvmField val openDelegate: Any, @JvmField val transactionWrapper: FunctionRef) {
    @JvmField
    var driver: Driver? = null
}

/** Room's open-helper factory for a database without an open delegate; AppDatabase has one. */
class DriverSource(@JvmField val database: BaseDatabase)

/** Kotlin's function reference; the last two ints are R8's, naming the merged lambda class. */
class FunctionRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val unused: Int, @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

/** Room's open helpers as the factory unwraps them. */
interface Driver

/** The helper that copies a prepackaged database on first open. */
interface PooledDriver : Driver

/** A helper wrapping another one. */
interface DelegatingDriver : Driver {
    val delegate: Driver
}

/** The helper that closes the database when idle. */
interface SupportDriver : Driver

/** Room's configuration errors. */
object Messages {
    @JvmStatic
    fun failMissing(start: String, name: String?, end: String): Nothing = throw IllegalArgumentException(start + name + end)

    @JvmStatic
    fun failMissingFor(start: String, name: String?, middle: String, owner: String?, end: String): Nothing =
        throw IllegalArgumentException(start + name + middle + owner + end)
}
