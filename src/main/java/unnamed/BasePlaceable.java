/*
 * Static helpers that place a BasePlaceable inside a PlacementScope. Each helper packs x and y
 * into one long and, in the relative variants, mirrors x for layouts that are not left-to-right.
 * It then copies the placeable's hasLayer flag into the scope when the scope is a LayerHolder, and
 * calls place with the position combined with the scope's origin. The variants differ only in the
 * third argument to place: null, a default BufferConfig, or a layer block supplied by the caller.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public abstract class BasePlaceable implements Density {
    /**
     * Copied into a LayerHolder scope by applyLayer before every placement.
     */
    public boolean hasLayer;

    public static final void applyLayer(BasePlaceable basePlaceable, PlacementScope placementScope) {
        // getClass() serves only as a null check and throws NullPointerException for a null
        // placeable; the other helpers repeat it for the same reason.
        basePlaceable.getClass();
        if (placementScope instanceof LayerHolder) {
            ((LayerHolder) placementScope).setLayer(basePlaceable.hasLayer);
        }
    }

    public static void placeAtXY(BasePlaceable basePlaceable, PlacementScope placementScope, int x, int y) {
        basePlaceable.getClass();
        applyLayer(basePlaceable, placementScope);
        // x fills the high 32 bits and y the low 32. Masking y stops its sign extension from
        // overwriting x, so x=3, y=-1 packs to 0x00000003FFFFFFFF.
        long position = y & 0xffffffffL | (long) x << 32;
        long origin = placementScope.origin;
        placementScope.place(Values.toOffset(position, origin), 0.0f, null);
    }

    public static void placeAtOffset(BasePlaceable basePlaceable, PlacementScope placementScope, long offset) {
        basePlaceable.getClass();
        applyLayer(basePlaceable, placementScope);
        long origin = placementScope.origin;
        placementScope.place(Values.toOffset(offset, origin), 0.0f, null);
    }

    public static void placeRelativeXY(BasePlaceable basePlaceable, PlacementScope placementScope, int x, int y) {
        long position = (long) x << 32 | y & 0xffffffffL;
        // Mirroring happens only when the direction is not Ltr and the width is nonzero. The new x
        // is width minus scope width minus x, so width 100, scope width 20 and x 10 give 70; y is
        // extracted again unchanged.
        if (basePlaceable.getLayoutDirection2() != LayoutDirection.Ltr && basePlaceable.getWidth() != 0) {
            // mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (basePlaceable.getWidth() - placementScope.width - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            applyLayer(basePlaceable, placementScope);
            placementScope.place(Values.toOffset(mirrored, placementScope.origin), 0.0f, null);
            return;
        }
        applyLayer(basePlaceable, placementScope);
        long origin = placementScope.origin;
        placementScope.place(Values.toOffset(position, origin), 0.0f, null);
    }

    /**
     * Same as placeRelativeXY, except that place also receives PlacementDefaults.DEFAULT_CONFIG.
     */
    public static void placeRelativeWithLayer(BasePlaceable basePlaceable, PlacementScope placementScope, int x, int y) {
        BufferConfig bufferConfig = PlacementDefaults.DEFAULT_CONFIG;
        long position = (long) x << 32 | y & 0xffffffffL;
        if (basePlaceable.getLayoutDirection2() != LayoutDirection.Ltr && basePlaceable.getWidth() != 0) {
            // mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (basePlaceable.getWidth() - placementScope.width - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            applyLayer(basePlaceable, placementScope);
            placementScope.place(Values.toOffset(mirrored, placementScope.origin), 0.0f, bufferConfig);
            return;
        }
        applyLayer(basePlaceable, placementScope);
        long origin = placementScope.origin;
        placementScope.place(Values.toOffset(position, origin), 0.0f, bufferConfig);
    }

    /**
     * Places at packed offset zero, so the placeable sits exactly at the scope's origin, and
     * passes function1 as the layer block.
     */
    public static void placeWithLayer(BasePlaceable basePlaceable, PlacementScope placementScope, Function1 function1) {
        basePlaceable.getClass();
        applyLayer(basePlaceable, placementScope);
        long origin = placementScope.origin;
        placementScope.place(Values.toOffset(0L, origin), 0.0f, function1);
    }

    /**
     * NaN means no baseline for any alignment line unless a subclass overrides this.
     */
    public float getFirstBaseline(AlignmentLine alignmentLine) {
        return Float.NaN;
    }

    public abstract LayoutDirection getLayoutDirection2();

    public abstract int getWidth();
}
