package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend block bound to its receiver, created but not started: the first resume runs it. */
public final class CreatedContinuation extends ContinuationBase {
    public final Object receiver;
    public final Function2 block;

    public CreatedContinuation(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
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
