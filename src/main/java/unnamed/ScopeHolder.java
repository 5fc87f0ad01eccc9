package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Owner of a scope that loads for a pair of values in its own coroutine. */
public interface ScopeHolder {
    CoroutineScope getScope();

    Object load(float first, float second, Continuation continuation);
}
