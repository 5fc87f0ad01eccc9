package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's lateinit checks. */
public final class NullChecks {
    public static void uninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
