package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A suspend block bound to its receiver, created but not started, in its own context. */
public final class CreatedContinuationWithContext extends ContinuationBase {
    public final Function2 block;
    public final Object receiver;

    public CreatedContinuationWithContext(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultHelpers.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        label = 2;
        ResultHelpers.throwOnFailure(result);
        return result;
    }
}
