/*
 * A coroutine context element, keyed by the key given to its constructor, that receives uncaught
 * coroutine exceptions and does nothing with them, so each one reaching it is discarded.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    public ErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
