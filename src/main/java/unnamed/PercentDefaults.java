/*
 * Static holder that exposes eight RoundedCornerShape values taken from Dimens.Size4 through
 * Dimens.Size48, named as start and end pairs, plus Dimens.SizeZero as a CornerSize.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class PercentDefaults
{
    public static final RoundedCornerShape startAlpha;
    public static final RoundedCornerShape endAlpha;
    public static final RoundedCornerShape startScale;
    public static final RoundedCornerShape endScale;
    public static final RoundedCornerShape startOffset;
    public static final RoundedCornerShape endOffset;
    public static final RoundedCornerShape startSize;
    public static final RoundedCornerShape endSize;
    public static final CornerSize easing;
    
    static {
        startAlpha = Dimens.Size4;
        endAlpha = Dimens.Size8;
        startScale = Dimens.Size12;
        endScale = Dimens.Size16;
        startOffset = Dimens.Size20;
        endOffset = Dimens.Size28;
        startSize = Dimens.Size32;
        endSize = Dimens.Size48;
        // easing is a CornerSize rather than a shape, unlike the eight fields above it.
        easing = Dimens.SizeZero;
        if (0.0f > 100.0f || 100.0f > 100.0f) {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }
}
