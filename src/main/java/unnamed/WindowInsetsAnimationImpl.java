/*
 * Adapts a platform WindowInsetsAnimation to AnimationBase. The base constructor receives 0, null
 * and 0L, but every overridden getter, and setFraction too, goes straight to the wrapped
 * animation. Alpha, duration, fraction and type mask therefore come from the platform object.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationImpl extends AnimationBase {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationImpl(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }
}
