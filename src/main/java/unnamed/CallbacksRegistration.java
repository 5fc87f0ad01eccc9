package unnamed;

import android.content.ComponentCallbacks;

/**
 * Configuration callbacks that AttachStateListener registers with the application context while
 * the view is attached, and whether they are registered now.
 */
public final class CallbacksRegistration {
    public final ComponentCallbacks callbacks;
    public boolean registered;

    public CallbacksRegistration(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
