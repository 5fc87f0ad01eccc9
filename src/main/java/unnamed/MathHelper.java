package unnamed;

/**
 * Outlined helpers shared by several classes.
 */
public final class MathHelper {
    /** One step of a generated hashCode: adds value to hash, then multiplies. */
    public static int addMultiplied(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Thrown where a list known to be empty still yields an element. */
    public static RuntimeException unexpectedElement(java.util.Iterator iterator) {
        return new IllegalStateException("Unexpected element " + iterator.next());
    }

    /** sRGB to XYZ (D65) matrix of the CAM16 conversion. */
    public static final double[][] srgbToXyz = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478},
    };

    /** XYZ to CAM16 cone responses. */
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    /** An 8-bit sRGB channel as linear light in 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        return normalized <= 0.04045f ? normalized / 12.92f * 100.0f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** prefix + value + suffix, as string concatenation builds it. */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** A data class's hashCode step for a Float field: (hash + value's hash) * factor. */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
