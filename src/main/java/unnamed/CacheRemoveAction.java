package unnamed;

/**
 * Removes key from the holder's cache storage when remove is true; otherwise does nothing. Always
 * returns Unit.
 */
public final class CacheRemoveAction implements Callback {
    public final boolean remove;
    public final ComponentHolder holder;
    public final String key;

    public CacheRemoveAction(boolean remove, ComponentHolder holder, String key) {
        this.remove = remove;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object call() {
        boolean remove = this.remove;
        ComponentHolder holder = this.holder;
        String key = this.key;
        if (remove) {
            CacheStorage source = (CacheStorage) holder.source;
            // The entry map is only changed under the storage's own lock.
            synchronized (source.lock) {
                CacheEntry entry = (CacheEntry) source.entries.remove(key);
            }
        }

        return Unit.INSTANCE;
    }
}
