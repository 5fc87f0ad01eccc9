/*
 * Provides one process-wide registry instance, built lazily on first call. It tries a registry
 * obtained by reflection through getEmptyRegistry on a looked-up class, and falls back to a shared
 * empty holder when that class is absent or the call fails.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryHolder globalInstance;
    public static final ExtensionRegistryHolder EMPTY_REGISTRY;

    static {
        ExtensionRegistryHolder holder = new ExtensionRegistryHolder();
        Map emptyMap = Collections.EMPTY_MAP;
        EMPTY_REGISTRY = holder;
    }

    public static ExtensionRegistryHolder getGlobalInstance() {
        RuntimeInfo runtimeInfo = RuntimeInfo.INSTANCE;
        ExtensionRegistryHolder extensionRegistryHolder = globalInstance;
        // Double-checked locking: the volatile field is read again under the class lock, so only
        // one thread builds and publishes the instance.
        if (extensionRegistryHolder == null) {
            synchronized (ExtensionRegistryHolder.class) {
                extensionRegistryHolder = globalInstance;
                if (extensionRegistryHolder == null) {
                    Class<?> cls = RegistryClassLookup.registryClass;
                    extensionRegistryHolder = null;
                    if (cls != null) {
                        try {
                            // Any exception from the reflective lookup or call is swallowed, and a
                            // null result falls through to EMPTY_REGISTRY, so callers always get a
                            // non-null holder.
                            extensionRegistryHolder = (ExtensionRegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    if (extensionRegistryHolder == null) {
                        extensionRegistryHolder = EMPTY_REGISTRY;
                    }
                    globalInstance = extensionRegistryHolder;
                }
            }
        }
        return extensionRegistryHolder;
    }
}
