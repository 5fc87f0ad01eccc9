package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin-stdlib's ContinuationImpl as the copied state machines use it: the frame keeps its label
 * and last result in public fields.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public int label;
    public Object result;

    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
