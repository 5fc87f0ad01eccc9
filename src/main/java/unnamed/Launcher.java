package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The service's name for Coroutines.launch. */
public final class Launcher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
