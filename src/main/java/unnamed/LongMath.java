package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 merged Kotlin's null-safe equality check (Intrinsics.areEqual) into this holder; callers spell
 * it equal or areEqual.
 */
public final class LongMath {
    // MutableStateFlow(value), as the view models create their state.
    public static kotlinx.coroutines.flow.MutableStateFlow newStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
