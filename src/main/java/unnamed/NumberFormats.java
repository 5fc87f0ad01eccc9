package unnamed;

import java.util.Locale;

final class NumberFormats {
    // One decimal: 9.0, 12.5.
    static String formatDecimal(double value) {
        return String.format(Locale.US, "%.1f", value);
    }
}
