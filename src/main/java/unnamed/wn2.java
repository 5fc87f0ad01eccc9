package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * A vectorized animation that holds its start for delayNanos, then plays spec (animation-core's
 * StartDelayVectorizedAnimationSpec, which is package-private there).
 */
public final class wn2 implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec spec;
    public final long delayNanos;

    public wn2(VectorizedAnimationSpec spec, long delayNanos) {
        this.spec = spec;
        this.delayNanos = delayNanos;
    }

    @Override
    public boolean isInfinite() {
        return spec.isInfinite();
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return playTimeNanos < delayNanos ? initialValue : spec.getValueFromNanos(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return playTimeNanos < delayNanos ? initialVelocity : spec.getVelocityFromNanos(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity) + delayNanos;
    }
}
