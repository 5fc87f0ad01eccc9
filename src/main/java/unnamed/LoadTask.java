package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body launched for a ScopeHolder's load. */
public final class LoadTask implements Function2 {
    public final ScopeHolder holder;
    public final float first;
    public final float second;

    public LoadTask(ScopeHolder holder, float first, float second, Continuation completion) {
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return holder.load(first, second, (Continuation) continuation);
    }
}
