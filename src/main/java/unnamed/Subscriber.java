package unnamed;

import androidx.collection.MutableScatterSet;

/** Reads of one key (or cached set); its handler runs when a change touches them. */
public final class Subscriber {
    public final Object lock = new Object();
    public MutableScatterSet cache;
    public Object key;
    public CallbackHandler handler;
}
