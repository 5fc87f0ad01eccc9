/*
 * Exposes the US English locale as a shared constant.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final Locale ENGLISH_US = Locale.US;
}
