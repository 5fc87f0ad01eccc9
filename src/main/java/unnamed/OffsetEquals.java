package unnamed;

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
}
