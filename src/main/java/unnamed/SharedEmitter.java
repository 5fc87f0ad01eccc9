/*
 * MutableInteractionSource backed by one shared flow. emit and tryEmit push interactions into
 * buffer, and getInteractions hands out that same flow. With a replay of 0, a collector sees only
 * events emitted after it starts collecting.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedEmitter implements MutableInteractionSource
{
    public final MutableSharedFlow buffer;
    
    public SharedEmitter() {
        // Holds up to 16 events and drops the oldest when full, so tryEmit never has to wait.
        this.buffer = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }
    
    public final Object emit(final Interaction event, final Continuation continuation) {
        final Object emit = this.buffer.emit(event, continuation);
        // Passes the suspension marker through so the caller suspends; any other completed result
        // becomes Unit.
        if (emit == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
    
    public final boolean tryEmit(final Interaction event) {
        // Returns whether the flow accepted the event without suspending.
        return this.buffer.tryEmit(event);
    }

    @Override
    public final Flow getInteractions() {
        // The mutable flow is returned typed as a read-only Flow.
        return this.buffer;
    }
}
