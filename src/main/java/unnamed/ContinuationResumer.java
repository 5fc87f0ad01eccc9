/*
 * Job completion handler that resumes a stored continuation with Unit whatever the cause,
 * including failure or cancellation. Because getOnCancelling returns false, it runs at final
 * completion rather than when cancelling starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobNode;

public final class ContinuationResumer extends JobNode {
    public final Continuation continuation;

    public ContinuationResumer(Continuation cont) {
        this.continuation = cont;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
