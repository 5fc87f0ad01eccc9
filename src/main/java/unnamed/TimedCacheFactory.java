/*
 * AnimationSpec that wraps another spec. Vectorizing builds the inner spec's vectorized form and
 * wraps it together with the stored millisecond value in a wn2. Two instances are equal only when
 * both the value and the inner spec match.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class TimedCacheFactory implements AnimationSpec {
    public final AnimationSpec factory;
    public final long timeoutMillis;

    public TimedCacheFactory(AnimationSpec factory, long timeoutMillis) {
        this.factory = factory;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
        VectorizedAnimationSpec baseCache = factory.vectorize(converter);
        return new wn2(baseCache, timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedCacheFactory)) return false;
        TimedCacheFactory other = (TimedCacheFactory) obj;
        return other.timeoutMillis == timeoutMillis && kz0.u(other.factory, factory);
    }

    @Override
    public final int hashCode() {
        // For a value hashing to 5 and an inner spec hashing to 2, the result is 5 + 2 * 31 = 67.
        return Long.hashCode(timeoutMillis) + factory.hashCode() * 31;
    }
}
