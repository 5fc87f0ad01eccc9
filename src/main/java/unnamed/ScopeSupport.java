package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx-coroutines' scope functions with the caller's continuation passed in. */
public final class ScopeSupport {
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** coroutineScope(block): runs block in a child scope and waits for all it starts. */
    public static Object runScope(Function2<? super CoroutineScope, ? super Continuation<Object>, ?> block, Continuation<Object> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** The same as runScope, under the library's name. */
    public static Object coroutineScope(Function2<? super CoroutineScope, ? super Continuation<Object>, ?> block, Continuation<Object> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
