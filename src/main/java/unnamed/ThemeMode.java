package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * App theme; the root content maps the ordinal 0/1/2 to system/light/dark.
 */
public enum ThemeMode {
    SYSTEM("System default"),
    LIGHT("Light"),
    DARK("Dark");

    public static final List<ThemeMode> entries = Arrays.asList(values());
    public final String label;

    ThemeMode(String label) {
        this.label = label;
    }
}
