package unnamed;

/**
 * Caches content lambdas per key. A cached entry is reused only when both its id and its stored
 * value match the request.
 */
public final class ComposableCache {
    public final ContentStateStore slotTable;
    public final ProviderSource applier;
    public final EntryMap cache;

    public ComposableCache(ContentStateStore table, ProviderSource applier) {
        this.slotTable = table;
        this.applier = applier;
        long[] marker = MapGroups.empty;
        this.cache = new EntryMap();
    }

    public final ContentFunction cachedLambda(int id, Object key, Object currentKey) {
        EntryMap localCache = this.cache;
        CacheEntry entry = (CacheEntry) localCache.get(key);
        // If the id or the value differs, a new entry replaces the one stored under this key.
        if (entry != null && entry.id == id && Markers.equal(entry.value, currentKey)) {
            ContentLambda lambda = entry.lambda;
            // The lambda is created on the first request and stored on the entry, so later hits
            // return the same instance.
            if (lambda == null) {
                ComposableCache owner = entry.owner;
                CachedLambdaBlock block = new CachedLambdaBlock(18, owner, entry);
                ContentLambda threadLocal = new ContentLambda(818252804, true, block);
                entry.lambda = threadLocal;
                return threadLocal;
            }
            return lambda;
        }

        CacheEntry newEntry = new CacheEntry(this, id, key, currentKey);
        localCache.put(key, newEntry);

        ContentLambda newLambda = newEntry.lambda;
        if (newLambda == null) {
            CachedLambdaBlock block = new CachedLambdaBlock(18, this, newEntry);
            ContentLambda threadLocal = new ContentLambda(818252804, true, block);
            newEntry.lambda = threadLocal;
            return threadLocal;
        }
        return newLambda;
    }

    public final Object lookupValue(Object key) {
        Object result = null;
        // A null key always yields null. Cached entry values take precedence over the applier's
        // current set. An index of -1 means the key is absent there too.
        if (key != null) {
            CacheEntry entry = (CacheEntry) this.cache.get(key);
            if (entry != null) {
                return entry.value;
            }
            KeyedItemSet currentSearch = (KeyedItemSet) this.applier.current();
            int index = currentSearch.table.indexOf(key);
            if (index != -1) {
                return currentSearch.slotAt(index);
            }
        }
        return result;
    }
}
