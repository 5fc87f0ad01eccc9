package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Suspend calls of Room and kotlinx-coroutines in the argument order the code passes them. */
public final class SuspendSupport {
    /** Room's DBUtil.performSuspending: runs block on a connection of the database. */
    public static Object performSuspending(Continuation continuation, Function1 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, block, continuation);
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
