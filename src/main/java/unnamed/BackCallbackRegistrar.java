/*
 * Adds or removes a back-invoked callback on an OnBackInvokedDispatcher whenever its enabled state
 * changes. The registered flag keeps register and unregister calls paired.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import unnamed.CallbackParts.en1;
import unnamed.CallbackParts.od;
import unnamed.CallbackParts.wq1;

public final class BackCallbackRegistrar extends en1 {
    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback callback;
    public final int priority;
    public boolean registered;

    public BackCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets a different callback type than later levels, and both kinds receive
        // this registrar.
        this.callback = Build.VERSION.SDK_INT == 33 ? new od(1, this) : new wq1(this);
    }

    @Override
    public final void b(boolean enabled) {
        // Only a change of state does anything: enabling twice registers once, and disabling an
        // unregistered callback does nothing.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
