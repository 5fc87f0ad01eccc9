package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

// kotlinx.coroutines' BufferedChannel as Channel(...) builds it, with no undelivered-element handler.
public class QueueChannel extends BufferedChannel {
    public static final Object factory = kotlinx.coroutines.channels.Channel.Factory;

    public QueueChannel(int capacity) {
        super(capacity, null);
    }
}
