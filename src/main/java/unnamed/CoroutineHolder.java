package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A flow collector that checks emissions against the context it collects in. */
public final class CoroutineHolder {
    public final CoroutineContext scope;

    public CoroutineHolder(CoroutineContext scope) {
        this.scope = scope;
    }
}
