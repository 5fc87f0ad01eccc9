/*
 * Callback contract with a continuation-taking apply and a one-argument transform. reset closes a
 * buffered channel with no cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferedChannel;

public interface CallbackHandler {
    static void reset(BufferedChannel target) {
        target.close(null);
    }

    Object apply(Continuation source, Object value);

    Object transform(Object value);
}
