package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas merged into one class; the kind picks the body.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 21:
                // Edge-to-edge bars: dark icons unless the configuration is in night mode.
                return (((Resources) arg).getConfiguration().uiMode & 0x30) == 0x20;
            default:
                throw new AssertionError(kind);
        }
    }
}
