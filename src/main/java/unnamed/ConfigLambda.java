package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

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
                // Ready when the location permission is held: the host then opens on the map, not the setup.
                Context activity = (Context) target;
                return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            default:
                throw new AssertionError(kind);
        }
    }
}
