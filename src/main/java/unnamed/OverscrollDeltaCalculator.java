/*
 * Scroll distance that brings an item to 30% of the way down the container, clamped so that an
 * item which fits keeps its end inside: offset 200, size 800 and container 1000 give 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class OverscrollDeltaCalculator implements BringIntoViewSpec {
    @Override
    public final float calculateScrollDistance(float f, float f2, float f3) {
        float abs = Math.abs(f2 + f - f);
        float f5 = (0.3f * f3) - (0.0f * abs);
        boolean z = abs <= f3;
        if (z && f3 - f5 < abs) {
            f5 = f3 - abs;
        }
        return f - f5;
    }
}
