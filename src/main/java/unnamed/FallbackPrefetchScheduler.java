package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

/** The prefetch scheduler lazy layouts get under Robolectric (foundation's noopScheduler): it schedules nothing. */
public final class FallbackPrefetchScheduler implements PrefetchScheduler {
    @Override
    public void schedulePrefetch(PrefetchRequest request) {
    }
}
