package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of stored data the settings screen can clear, one "Clear <label>" row each.
 */
public enum DataCategory {
    FAVORITES("favorites"),
    ROUTES("saved routes"),
    GPX("GPX tracks"),
    HISTORY("history");

    public static final List<DataCategory> entries = Arrays.asList(values());
    public final String label;

    DataCategory(String label) {
        this.label = label;
    }
}
