package unnamed;

import kotlin.jvm.functions.Function1;

/** The theme picked in the settings: copies the settings with that theme (kind 29). */
public final class CallableAction implements Function1 {
    public final int kind;
    public final ThemeMode theme;

    public CallableAction(int kind, ThemeMode theme) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object input) {
        return AppSettings.copy$default((AppSettings) input, 0.0, 0L, 0.0f, 0.0, null, false, null, 0.0, this.theme, false, false, false, 3839);
    }
}
