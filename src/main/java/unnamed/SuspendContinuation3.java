/*
 * Holds the suspended state of a ChannelUtils.awaitCollect call: on resumption it stores the
 * incoming result, marks the flags, and re-enters awaitCollect with itself as the continuation.
 */
package unnamed;

import unnamed.ChannelUtilsParts.ChannelTarget;
import unnamed.LambdaDispatcherParts.SampleSource;

public final class SuspendContinuation3 extends Continuation2 {
    public ChannelTarget delegate;
    public Object result;
    public int flags;
    public SampleSource owner;

    public SuspendContinuation3(CoroutineContinuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit marks this call as a resumption.
        flags |= Integer.MIN_VALUE;
        return ChannelUtils.awaitCollect(null, 0L, this);
    }
}
