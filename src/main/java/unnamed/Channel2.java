/*
 * Receiving-channel contract on top of CallbackHandler: cancellation with a cause, suspending and
 * nullable receives, iteration and a select clause, plus a constant holding kotlinx's
 * Channel.Factory.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

import java.util.concurrent.CancellationException;

public interface Channel2 extends CallbackHandler {

    public static final Channel.Factory EMPTY = Channel.Factory;

    public void cancel(CancellationException cause);

    public Object receiveSuspend(SuspendLambdaBase continuation);

    public ChannelIterator iterator();

    public Object receiveOrNull();

    public Object select(Continuation clause);
}
