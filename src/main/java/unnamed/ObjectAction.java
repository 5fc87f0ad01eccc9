package unnamed;

import kotlin.jvm.functions.Function1;

/** A bearing mode (kind 0) or map style (kind 1) picked in the settings: copies the settings with it. */
public final class ObjectAction implements Function1 {
    public final int kind;
    public final Object value;

    public ObjectAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        AppSettings settings = (AppSettings) input;
        if (this.kind == 0) {
            return AppSettings.copy$default(settings, 0.0, 0L, 0.0f, 0.0, (BearingMode) this.value, false, null, 0.0, null, false, false, false, 4079);
        }
        return AppSettings.copy$default(settings, 0.0, 0L, 0.0f, 0.0, null, false, (MapStyle) this.value, 0.0, null, false, false, false, 4031);
    }
}
