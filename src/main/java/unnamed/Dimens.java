/*
 * Holds shared RoundedCornerShape constants, one per corner radius from 4 to 48, each built with
 * ShapeSpecs.of, plus a zero CornerSize; all are created once, when the class first loads.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class Dimens {
    public static final RoundedCornerShape Size48 = ShapeSpecs.of(48.0f);
    public static final RoundedCornerShape Size28 = ShapeSpecs.of(28.0f);
    public static final RoundedCornerShape Size32 = ShapeSpecs.of(32.0f);
    public static final RoundedCornerShape Size4 = ShapeSpecs.of(4.0f);
    public static final RoundedCornerShape Size16 = ShapeSpecs.of(16.0f);
    public static final RoundedCornerShape Size20 = ShapeSpecs.of(20.0f);
    public static final RoundedCornerShape Size12 = ShapeSpecs.of(12.0f);
    public static final RoundedCornerShape Size8 = ShapeSpecs.of(8.0f);
    /**
     * Left unassigned here and set in the static block below, which runs after the shape fields
     * above have been initialised.
     */
    public static final CornerSize SizeZero;

    static {
        ShapeSpecs.size(48.0f);
        ShapeSpecs.size(28.0f);
        ShapeSpecs.size(32.0f);
        ShapeSpecs.size(4.0f);
        ShapeSpecs.size(16.0f);
        ShapeSpecs.size(20.0f);
        ShapeSpecs.size(12.0f);
        SizeZero = ShapeSpecs.size(0.0f);
        ShapeSpecs.size(8.0f);
    }
}
