/*
 * A FlowCollector that ignores each emitted value and returns Unit at once without suspending. It
 * is shared through the single INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConstantResultFunction implements FlowCollector {
    public static final ConstantResultFunction INSTANCE = new ConstantResultFunction();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
