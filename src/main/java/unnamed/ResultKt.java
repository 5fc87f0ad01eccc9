package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ResultKt {
    /** The $changed flags a restarted group passes on. */
    public static int key(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The leading icon of the Play, Resume, Start and Simulate buttons. */
    public static ImageVector defaultPainter() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** A number as shown in text: whole numbers without a fraction. */
    public static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
