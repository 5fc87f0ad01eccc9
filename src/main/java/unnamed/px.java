package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl as the obfuscated frames extend it: t(result) is invokeSuspend. */
public abstract class px extends Continuation2 {
    public px(Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
