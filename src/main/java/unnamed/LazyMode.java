package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Kotlin's lazy thread-safety modes.
 */
public final class LazyMode {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
