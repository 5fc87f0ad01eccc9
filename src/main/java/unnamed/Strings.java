package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** String templates as the compiler lowered them. */
public final class Strings {
    public static String concat(String start, String value, String end) {
        return start + value + end;
    }

    /** The Pause button's leading icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector pauseIcon() {
        return androidx.compose.material.icons.filled.PauseKt.getPause(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** mutableStateOf with its default (structural) policy. */
    public static <T> MutableState<T> stateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A composition local whose default comes from the factory (DefaultsHolder's). */
    public static androidx.compose.runtime.ProvidableCompositionLocal localOf(kotlin.jvm.functions.Function0 defaultFactory) {
        return androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
