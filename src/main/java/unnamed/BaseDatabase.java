package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.TransactionExecutor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * RoomDatabase as ProviderFactory 7 fills it in by hand. Room keeps those fields private, so Room's
 * own init does the work once the connection manager is set (createTracker); the fields record what
 * the factory sets beside it.
 */
public abstract class BaseDatabase extends RoomDatabase {
    public boolean prepared;
    public ConnectionManager connectionManager;
    public InvalidationTracker tracker;
    public final LinkedHashMap typeConverters = new LinkedHashMap<>();
    public Executor internalQueryExecutor;
    public TransactionExecutor internalTransactionExecutor;
    public ChildScope coroutineScope;
    public CoroutineContext transactionContext;

    /** The generated open delegate; a database without one throws NotImplementedError. */
    public final RoomOpenDelegate createOpenHelper() {
        return (RoomOpenDelegate) createOpenDelegate();
    }

    /** Room's init opens the configuration the connection manager carries and makes the tracker. */
    public final InvalidationTracker createTracker() {
        init(connectionManager.setup);
        return getInvalidationTracker();
    }

    public final Set requiredAutoMigrationSpecs() {
        return getRequiredAutoMigrationSpecClasses();
    }

    public final List autoMigrations(Map specs) {
        return createAutoMigrations(specs);
    }

    public final LinkedHashMap requiredTypeConverters() {
        return new LinkedHashMap<>(getRequiredTypeConverterClasses());
    }
}
