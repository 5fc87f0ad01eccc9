package unnamed;

/**
 * kotlinx.serialization's JVM Platform flag useClassValue, which DefaultStyles (a copy of its
 * SerializersCache.kt) reads: true where java.lang.ClassValue exists (Android 14+ and JVMs).
 */
public final class FeatureFlags {
    public static final boolean ENABLED = classValueAvailable();

    private FeatureFlags() {
    }

    private static boolean classValueAvailable() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
