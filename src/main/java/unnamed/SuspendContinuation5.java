/*
 * Stores the locals and progress of a suspend function across suspension points, and
 * Suspensions.execute reads and writes these fields. invokeSuspend saves the resumed value in
 * result and calls execute again with null arguments and this frame, so on resume execute takes
 * its inputs only from the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends Continuation2 {
    public Object collector;
    public Object scope;
    public Transformable flow;
    public Object state;
    public Object receiver;
    public Object options;
    public Object other;
    public Object item;
    public Object value;
    public Session owner;
    public Token job;
    public FrameInfo handle;
    public boolean completed;
    public float progress;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // Flags the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return Suspensions.execute(null, null, null, null,
                null, null, null, this);
    }

    public SuspendContinuation5(Continuation completion) {
        super(completion);
    }
}
