/*
 * Wraps a metadata load callback so that the executor is shut down once the outcome, success or
 * failure, has been passed to downstream.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.MetadataRepo;
import unnamed.CallbackParts.ComposeUtils;

public final class ShutdownOnCompleteCallback extends ComposeUtils {

    public final ThreadPoolExecutor executor;

    public final ComposeUtils downstream;

    public ShutdownOnCompleteCallback(ComposeUtils downstream, ThreadPoolExecutor executor) {
        this.downstream = downstream;
        this.executor = executor;
    }

    @Override
    public final void onResult(MetadataRepo state) {

        ThreadPoolExecutor pool = this.executor;

        // The finally block makes the shutdown happen even when downstream throws; shutdown lets
        // tasks already queued finish rather than interrupting them.
        try {

            this.downstream.onResult(state);

        } finally {

            pool.shutdown();

        }

    }

    @Override
    public final void onFailure(Throwable t) {

        ThreadPoolExecutor pool = this.executor;

        try {

            this.downstream.onFailure(t);

        } finally {

            pool.shutdown();

        }

    }
}
