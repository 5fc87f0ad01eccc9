package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Map appearance; AUTO follows the app theme. label is the settings choice text.
 */
public enum MapStyle {
    AUTO("Auto"),
    LIGHT("Light"),
    DARK("Dark");

    public static final List<MapStyle> entries = Arrays.asList(values());
    public final String label;

    MapStyle(String label) {
        this.label = label;
    }
}
