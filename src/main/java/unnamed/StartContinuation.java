package unnamed;

import kotlin.coroutines.Continuation;

/** Wraps the completion of a suspend function started without interception; passes its result on. */
public final class StartContinuation extends ContinuationBase {
    public StartContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        return result;
    }
}
