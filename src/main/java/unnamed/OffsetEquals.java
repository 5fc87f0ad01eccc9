package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Outlined helpers shared by several classes.
 */
public final class OffsetEquals {
    /** A lazy value with the given thread-safety mode. */
    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /**
     * Material3's round stop indicator at the end of a progress track: a dot of diameter stopSize,
     * offset from the end, vertically centered.
     */
    public static void drawBar(DrawScope scope, long color, float stopSize, float offset) {
        long size = DrawBridge.size(scope);
        float radius = stopSize / 2.0f;
        float x = Float.intBitsToFloat((int) (size >> 32)) - radius - offset;
        float y = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0f;
        DrawBridge.drawCircle(scope, color, radius, (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }

    // The GPX screen's "Import GPX" and "Export GPX" icons. Stand-ins (the app's Add location and
    // Share icons) until the first commit's own art for them is known.
    public static androidx.compose.ui.graphics.vector.ImageVector importIcon() {
        return Types.getAddLocationAltIcon();
    }

    public static androidx.compose.ui.graphics.vector.ImageVector exportIcon() {
        return IconStore.getShare();
    }
}
