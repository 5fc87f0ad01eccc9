package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

// kotlinx.coroutines' ConflatedBufferedChannel for a non-suspending overflow strategy.
public class OverflowingChannel extends ConflatedBufferedChannel {
    public OverflowingChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow, null);
    }
}
