package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Wraps the completion of a suspend function started without interception, in its own context; passes its result on. */
public final class StartContinuationWithContext extends ContinuationBase {
    public StartContinuationWithContext(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        return result;
    }
}
