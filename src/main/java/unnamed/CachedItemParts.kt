package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * What LazyLayoutItemContentFactory's cached content lambda composes, for ComposableCache (a copy of
 * that factory): finds the entry's current index by key, composes the item under its saved state and
 * drops the cached lambda when the item leaves the composition.
 */
object CachedItemParts {
    @Composable
    fun Item(owner: ComposableCache, entry: CacheEntry) {
        val provider = owner.applier.invoke() as LazyLayoutItemProvider
        val key = entry.key
        var index = entry.id
        if (index >= provider.itemCount || provider.getKey(index) != key) {
            index = provider.getIndex(key)
            if (index != -1) entry.id = index
        }
        if (index != -1) {
            val found = index
            owner.slotTable.SaveableStateProvider(key) { provider.Item(found, key) }
        }
        DisposableEffect(key) { onDispose { entry.lambda = null } }
    }
}
