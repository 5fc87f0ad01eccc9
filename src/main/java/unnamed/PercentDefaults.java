package unnamed;

public abstract class PercentDefaults
{
    public static final Dimen startAlpha;
    public static final Dimen endAlpha;
    public static final Dimen startScale;
    public static final Dimen endScale;
    public static final Dimen startOffset;
    public static final Dimen endOffset;
    public static final Dimen startSize;
    public static final Dimen endSize;
    public static final Easing easing;
    
    static {
        startAlpha = Dimens.Size4;
        endAlpha = Dimens.Size8;
        startScale = Dimens.Size12;
        endScale = Dimens.Size16;
        startOffset = Dimens.Size20;
        endOffset = Dimens.Size28;
        startSize = Dimens.Size32;
        endSize = Dimens.Size48;
        easing = Dimens.SizeZero;
        // Both sides are the constants 0 and 100, so this check never fails.
        if (0.0f > 100.0f || 100.0f > 100.0f) {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }
}
