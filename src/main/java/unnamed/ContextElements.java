package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/** kotlinx-coroutines' internal thread-context calls that flowOn's collector (SimulationGate mode 5) makes. */
public final class ContextElements {
    public static Object count(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object runUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
