package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.layout.SubcomposeLayoutState;

/**
 * Kind 4: LazyLayout's DisposableEffect that gives the prefetch state a handle provider while the
 * layout is in the composition, and takes it back when it leaves.
 */
public final class EffectLambda implements Transform {
    public final LazyLayoutPrefetchState prefetchState;
    public final LazyLayoutItemContentFactory factory;
    public final SubcomposeLayoutState layoutState;
    public final PrefetchScheduler scheduler;
    public final int kind;

    public EffectLambda(LazyLayoutPrefetchState prefetchState, LazyLayoutItemContentFactory factory,
            SubcomposeLayoutState layoutState, PrefetchScheduler scheduler, int kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.layoutState = layoutState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        prefetchState.setPrefetchHandleProvider$foundation(new PrefetchHandleProvider(factory, layoutState, scheduler));
        return (DisposableEffectResult) () -> {
            PrefetchHandleProvider provider = prefetchState.getPrefetchHandleProvider$foundation();
            if (provider != null) {
                provider.onDisposed();
            }
            prefetchState.setPrefetchHandleProvider$foundation(null);
        };
    }
}
