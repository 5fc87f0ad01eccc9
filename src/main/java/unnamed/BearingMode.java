package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * How the simulated fix's bearing is set; label is the settings choice text.
 */
public enum BearingMode {
    FOLLOW_MOVEMENT("Follow movement"),
    NORTH("Always north"),
    NONE("No bearing");

    public static final List<BearingMode> entries = Arrays.asList(values());
    public final String label;

    BearingMode(String label) {
        this.label = label;
    }
}
