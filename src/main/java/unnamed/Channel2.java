package unnamed;

import java.util.concurrent.CancellationException;

public interface Channel2 extends CallbackHandler {

    /**
     * Points to the single shared ChannelFactory instance.
     */
    public static final ChannelFactory EMPTY = ChannelFactory.INSTANCE;

    public void cancel(CancellationException cause);

    public Object receiveSuspend(SuspendLambdaBase continuation);

    public Job iterator();

    public Object receiveOrNull();

    public Object select(ContinuationFrame clause);
}
