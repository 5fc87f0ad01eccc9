package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers shared by several classes.
 */
public final class SharedUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A circle of radius r in the top-left corner of the drawing area. */
    public static Path circlePath(CacheDrawScope scope, float r) {
        Path path = AndroidPath_androidKt.Path();
        path.addOval(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 2.0f * r, 2.0f * r), Path.Direction.CounterClockwise);
        return path;
    }
}
