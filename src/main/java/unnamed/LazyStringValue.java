/*
 * A deferred callback that builds a text value from a fixed string when run. Tags 0 and 1 format
 * it through StringFormats; any other tag wraps it in FormattedString.
 */
package unnamed;

public final class LazyStringValue implements Callback {
    public final int $fallbackResId;
    public final String $formatted;

    public LazyStringValue(int i, String str) {
        this.$fallbackResId = i;
        this.$formatted = str;
    }

    @Override
    public final Object run() {
        switch (this.$fallbackResId) {
            case 0: {
                return StringFormats.format(this.$formatted);
            }
            case 1: {
                return StringFormats.format(this.$formatted);
            }
            default: {
                return new FormattedString(this.$formatted);
            }
        }
    }
}
