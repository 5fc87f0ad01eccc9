package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ResultKt {
    /** The $changed flags a restarted group passes on. */
    public static int key(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A number as shown in text: whole numbers without a fraction. */
    public static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
