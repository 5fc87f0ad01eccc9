package unnamed;

import kotlin.ResultKt;

/** Rethrows the exception a resumed coroutine frame was given in place of a value. */
public final class ResultHelpers {
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throw ResultHelpers.<RuntimeException>rethrow(((ResultFailure) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    /** Throws t unchanged, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
