package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx-coroutines' delay functions with the caller's continuation passed in. */
public final class DelaySupport {
    public static Object delay(long millis, Continuation<? super kotlin.Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object awaitCancellation(Continuation<?> continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
