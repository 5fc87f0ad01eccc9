/*
 * Continuation that resumes a SuspendingTask. invokeSuspend stores the result, sets the sign bit
 * of labelBits while keeping its lower bits, and calls execute again with a null first argument
 * and this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final SuspendingTask function;
    public Object result;
    public int labelBits;
    public boolean started;
    public PendingResult resultHolder;

    public SuspendContinuation2(SuspendingTask function, Continuation2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return function.execute(null, this);
    }
}
