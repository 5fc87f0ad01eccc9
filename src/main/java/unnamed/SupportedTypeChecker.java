package unnamed;

import java.util.Set;

public abstract class SupportedTypeChecker {
    public static final Set supportedTypes;

    static {
        supportedTypes = hf.v0(new ig2[]{f13.b, k13.b, a13.b, q13.b});
    }

    public static final boolean isSupported(ig2 type) {
        type.getClass();
        return type.f() && supportedTypes.contains(type);
    }
}
