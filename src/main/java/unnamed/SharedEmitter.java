package unnamed;

public final class SharedEmitter
{
    public final EmitterFlow buffer;
    
    public SharedEmitter() {
        // Holds one event and drops the oldest when full, so tryEmit never has to wait.
        this.buffer = Types.createSharedFlow(1, BufferOverflow.DROP_OLDEST);
    }
    
    public final Object emit(final Event event, final Continuation continuation) {
        final Object emit = this.buffer.emit(event, continuation);
        // The suspension marker is passed back unchanged so the caller suspends.
        if (emit == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
    
    public final void tryEmit(final Event event) {
        this.buffer.tryEmit(event);
    }
}
