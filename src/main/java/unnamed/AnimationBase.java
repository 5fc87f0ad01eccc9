package unnamed;

import android.view.animation.Interpolator;

/**
 * State of one insets animation, as core's package-private WindowInsetsAnimationCompat.Impl
 * keeps it; WindowInsetsAnimationImpl hands each getter to the platform animation instead.
 */
public abstract class AnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public AnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public abstract float getAlpha();

    public abstract long getDurationMillis();

    public abstract float getInterpolatedFraction();

    public abstract int getTypeMask();

    public abstract void setFraction(float fraction);
}
