/*
 * Holds a zero flag constant and the platform tap timeout in milliseconds, read once when the
 * class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigDefaults {
    public static final int defaultFlags = 0;
    public static final long tapTimeout;

    static {
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
