/*
 * Caches one composable lambda per item key and answers content-type lookups. Lookups check the
 * cache first, then a lazy-layout item provider obtained through the applier function.
 * cachedLambda reuses an entry only when both its id and its stored value match the request;
 * otherwise it replaces the entry under that key with a fresh one. Lambdas are created lazily and
 * kept on the entry, so repeated calls with the same id and value return the same instance.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCache {
    public final SaveableStateHolder slotTable;
    public final Function0 applier;
    /**
     * Maps item keys to CacheEntry objects, holding at most one entry per key because put
     * overwrites.
     */
    public final MutableScatterMap cache;

    public ComposableCache(SaveableStateHolder table, Function0 applier) {
        this.slotTable = table;
        this.applier = applier;
        long[] marker = ScatterMapKt.EmptyGroup;
        this.cache = new MutableScatterMap();
    }

    /**
     * Example: a first call for key k with id 3 stores a new entry and builds its lambda; a second
     * call with id 3 and an equal currentKey returns that same lambda, while a call with id 4
     * replaces the entry and returns a new lambda.
     */
    public final Function2 cachedLambda(int id, Object key, Object currentKey) {
        MutableScatterMap localCache = this.cache;
        CacheEntry entry = (CacheEntry) localCache.get(key);
        if (entry != null && entry.id == id && Markers.equal(entry.value, currentKey)) {
            ComposableLambda lambda = entry.lambda;
            if (lambda == null) {
                ComposableCache owner = entry.owner;
                CachedLambdaBlock block = new CachedLambdaBlock(18, owner, entry);
                ComposableLambda threadLocal = ComposableLambdaKt.composableLambdaInstance(818252804, true, block);
                entry.lambda = threadLocal;
                return threadLocal;
            }
            return lambda;
        }

        CacheEntry newEntry = new CacheEntry(this, id, key, currentKey);
        // Overwrites any stale entry under this key, which drops that entry's lambda.
        localCache.put(key, newEntry);

        ComposableLambda newLambda = newEntry.lambda;
        if (newLambda == null) {
            CachedLambdaBlock block = new CachedLambdaBlock(18, this, newEntry);
            ComposableLambda threadLocal = ComposableLambdaKt.composableLambdaInstance(818252804, true, block);
            newEntry.lambda = threadLocal;
            return threadLocal;
        }
        return newLambda;
    }

    public final Object lookupValue(Object key) {
        Object result = null;
        if (key != null) {
            CacheEntry entry = (CacheEntry) this.cache.get(key);
            if (entry != null) {
                return entry.value;
            }
            // On a cache miss the provider is fetched again on every call, so the lookup uses the
            // provider's current items.
            LazyLayoutItemProvider currentSearch = (LazyLayoutItemProvider) this.applier.invoke();
            int index = currentSearch.getIndex(key);
            // An index of -1 means the provider does not know the key, and the method falls
            // through to null; a null key also yields null.
            if (index != -1) {
                return currentSearch.getContentType(index);
            }
        }
        return result;
    }
}
