package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin-stdlib's ContinuationImpl, the frame of a suspend function: subclasses keep the locals
 * and label, and their invokeSuspend re-enters the function with themselves.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
