package unnamed;

/**
 * The deceleration rate of Compose's fling calculator (FlingCalculator.kt keeps it private).
 */
public final class DecayConstants {
    public static final float rate = (float) (Math.log(0.78) / Math.log(0.9));
}
