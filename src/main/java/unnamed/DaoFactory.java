/*
 * Lazily supplies data-access objects over one AppDatabase_Impl: kind picks the DAO class, and
 * every invoke builds a fresh instance.
 */
package unnamed;

import com.dordano.locationsimulator.data.db.AppDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int kind;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl appDatabase_Impl, int kind) {
        this.kind = kind;
        this.database = appDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AppDatabase_Impl database = this.database;
        // Kind 0 gives EntryDao, 1 gives RecordDao and 2 gives ItemDao; any other value, including
        // a negative one, falls through to LocationDao.
        switch (kind) {
            case 0:
                return new EntryDao(database);
            case 1:
                return new RecordDao(database);
            case 2:
                return new ItemDao(database);
            default:
                return new LocationDao(database);
        }
    }
}
