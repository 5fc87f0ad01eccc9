/*
 * Wraps an hk0 initializer in a synchronized Kotlin lazy, which runs it once on the first read of
 * cache.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReflectionHolder extends v50 implements sh1 {
    public final Lazy cache;

    public ReflectionHolder(hk0 initializer) {
        this.cache = LazyKt.lazy(initializer);
    }
}
