package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** String templates as the compiler lowered them. */
public final class Strings {
    public static String concat(String start, String value, String end) {
        return start + value + end;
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
