/*
 * Computes fling results from a start velocity using logarithmic decay. logRatio compares 0.35
 * times the speed against scale times a density-based gravity constant. sample turns that ratio
 * into a duration in milliseconds and a distance.
 */
package unnamed;

import androidx.compose.animation.FlingCalculator.FlingInfo;
import androidx.compose.ui.unit.Density;

public final class DecayModel {
    public final float gravityScale;
    public final float scale;

    public DecayModel(float scale, Density density) {
        this.scale = scale;
        float densityValue = density.getDensity();
        float rate = DecayConstants.rate;
        this.gravityScale = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public final FlingInfo sample(float velocity) {
        // The duration is exp(logRatio / (rate − 1)) seconds, cut to whole milliseconds.
        long exp = (long) (Math.exp(logRatio(velocity) / (DecayConstants.rate - 1.0d)) * 1000.0d);
        double logRatio = logRatio(velocity);
        double d = DecayConstants.rate / (DecayConstants.rate - 1.0d);
        return new FlingInfo(velocity, (float) (Math.exp(d * logRatio) * (this.scale * this.gravityScale)), exp);
    }

    public final double logRatio(float velocity) {
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (this.scale * this.gravityScale));
    }
}
