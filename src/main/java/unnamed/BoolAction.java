package unnamed;

import kotlin.jvm.functions.Function1;

/** A settings switch turned on or off: copies the settings with that one flag changed. */
public final class BoolAction implements Function1 {
    public final int kind;
    public final boolean value;

    public BoolAction(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        AppSettings settings = (AppSettings) input;
        boolean z = this.value;
        // Each mask keeps every field but the one the kind names (see AppSettings.copy$default).
        switch (this.kind) {
            case 2:
                return AppSettings.copy$default(settings, 0.0, 0L, 0.0f, 0.0, null, false, null, 0.0, null, false, z, false, 3071);
            case 3:
                return AppSettings.copy$default(settings, 0.0, 0L, 0.0f, 0.0, null, false, null, 0.0, null, z, false, false, 3583);
            case 4:
                return AppSettings.copy$default(settings, 0.0, 0L, 0.0f, 0.0, null, z, null, 0.0, null, false, false, false, 4063);
            default:
                return AppSettings.copy$default(settings, 0.0, 0L, 0.0f, 0.0, null, false, null, 0.0, null, false, false, z, 2047);
        }
    }
}
