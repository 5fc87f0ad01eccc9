package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Initial values the activity's root content remembers; the kind picks the value.
 */
public final class ConfigLambda implements Function0 {
    public final Object target;
    public final int kind;

    public ConfigLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                // Ready when every required setup step is done: the host then opens on the map, not the setup.
                Context activity = (Context) target;
                return ReadinessState.read(activity, new PermissionRequestStore(activity)).allDone();
            default:
                throw new AssertionError(kind);
        }
    }
}
