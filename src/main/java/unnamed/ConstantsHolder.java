/*
 * Holds one shared Lazy value, created from Initializer(19) when it is first read.
 */
package unnamed;

import kotlin.Lazy;

public abstract class ConstantsHolder {
    public static final Lazy DEFAULT_FORMAT;

    static {
        DEFAULT_FORMAT = ThrowMissingKey.lazy(new Initializer(19));
    }
}
