package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * ComposableCache copies foundation's LazyLayoutItemContentFactory; this is its private
 * CachedItemContent, written out because the real one can't be reached: one item's index, key and
 * content type, and the content lambda made for them (null until asked for, and after disposal).
 */
public final class CacheEntry {
    public final ComposableCache owner;
    public int id;
    public final Object key;
    public final Object value;
    public ComposableLambda lambda;

    public CacheEntry(ComposableCache owner, int id, Object key, Object value) {
        this.owner = owner;
        this.id = id;
        this.key = key;
        this.value = value;
    }
}
