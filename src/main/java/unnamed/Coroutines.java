package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Static helpers handed on to kotlinx-coroutines and the Kotlin collections.
 */
public final class Coroutines {
    /** launch with the default-argument mask: bit 1 leaves the context at default; the start mode is always the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeFor(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Runs block in a child scope and returns its result, or the suspension marker. */
    public static Object run(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int sizeOrDefault(Iterable iterable, int size) {
        return CollectionsKt.collectionSizeOrDefault(iterable, size);
    }

    /** Runs each initializer of a store in order, each with the store's init scope (DataStore's init tasks). */
    public static Object runInitializers(List initializers, Object scope, Continuation continuation) {
        return SuspendBridgesKt.runEach(initializers, scope, continuation);
    }

    /** withContext(context, block): runs block in the context and returns its result, or the suspension marker. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Runs block with the receiver (ResumableSuspendLambda 10). */
    public static Object runSuspending(Object receiver, Function2 block, Continuation continuation) {
        return block.invoke(receiver, continuation);
    }
}
