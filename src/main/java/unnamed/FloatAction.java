package unnamed;

import kotlin.jvm.functions.Function1;

/** The reported accuracy picked in the settings: copies the settings with it. */
public final class FloatAction implements Function1 {
    public final float value;

    public FloatAction(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        return AppSettings.copy$default((AppSettings) input, 0.0, 0L, this.value, 0.0, null, false, null, 0.0, null, false, false, false, 4091);
    }
}
