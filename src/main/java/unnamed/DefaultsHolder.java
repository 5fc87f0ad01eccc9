/*
 * Abstract holder of one composition local, created once at class load by Strings.localOf from a
 * DefaultFactory in mode 0.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultsHolder implements ProvidableLocal {
    public static final ProvidableCompositionLocal DEFAULT_PROVIDER;

    static {
        DefaultFactory defaultFactory = new DefaultFactory(0);
        DEFAULT_PROVIDER = Strings.localOf(defaultFactory);
    }
}
