package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/** The frame of ComposeUtils.awaitAllPointersUp: the scope and pass it waits on. */
public final class AwaitUpContinuation extends ContinuationBase {
    public PointerEventScopeRef scope;
    public PointerEventPass pass;

    public AwaitUpContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ComposeUtils.awaitAllPointersUp(null, null, this);
    }
}
