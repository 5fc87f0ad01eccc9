package unnamed;

import kotlin.ResultKt;

/** Rethrows the exception a resumed coroutine frame was given in place of a value. */
public final class ResultHelpers {
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throw new RuntimeException(((ResultFailure) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }
}
