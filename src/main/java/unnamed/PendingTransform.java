package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A caller waiting for the next frame: transform maps the frame time to its result, callback
 * resumes it (the frame clock's awaiter).
 */
public final class PendingTransform {
    public Function1 transform;
    public Continuation callback;

    public PendingTransform(Function1 transform, Continuation callback) {
        this.transform = transform;
        this.callback = callback;
    }
}
