package unnamed;

import kotlinx.coroutines.channels.Channel;

final class ChannelCapacity {
    static final int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
}
