package unnamed;

public final class ResumingContinuation extends SuspendFrame {
    public CollectorChannel flowCollector;
    public StoreFlow store;
    public StateSource stateSource;
    public boolean isPaused;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks this frame as resumed, and the lower bits still carry the
        // state.
        this.state |= Integer.MIN_VALUE;
        return CoroutineHelpers.resumeSafely(null, null, false, this);
    }

    public ResumingContinuation(ResumeTarget continuation) {
        super(continuation);
    }
}
