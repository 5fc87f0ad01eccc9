package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a CacheEntry's content lambda (LazyLayoutItemContentFactory's createContentLambda,
 * private there): composes the entry's item through CachedItemParts. kind is the R8 merge index.
 */
public final class CachedLambdaBlock implements Function2 {
    public final int kind;
    public final ComposableCache owner;
    public final CacheEntry entry;

    public CachedLambdaBlock(int kind, ComposableCache owner, CacheEntry entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CachedItemParts.INSTANCE.Item(this.owner, this.entry, (Composer) composer, ((Integer) changed) & 1);
        return Unit.INSTANCE;
    }
}
