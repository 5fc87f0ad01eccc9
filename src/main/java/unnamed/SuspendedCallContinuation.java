/*
 * Keeps the resume state of one suspended call in body: invokeSuspend stores the resumed value,
 * sets the sign bit of label and re-enters body.proceed with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedCallContinuation extends Continuation2 {
    public final ContinuationBody body;
    public int label;
    public ValueCallback owner;
    public Object result;

    public SuspendedCallContinuation(ContinuationBody body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.proceed(this, null);
    }
}
