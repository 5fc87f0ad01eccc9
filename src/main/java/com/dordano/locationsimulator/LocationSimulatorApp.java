/*
 * Starts the application by first pulling three dependencies (a service launcher, a session
 * recorder and a settings applier) out of a component held by the component manager, and then
 * launching background coroutine tasks on each dependency's own scope. onCreate must call
 * injectAndCreate before reading any of the three fields. If one of them is still null, startup
 * stops with an error instead of launching tasks against it.
 */
package com.dordano.locationsimulator;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppEntryPoint;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.ComponentSupplier;
import unnamed.Coroutines;
import unnamed.LauncherTask;
import unnamed.NullChecks;
import unnamed.RecorderTask;
import unnamed.ServiceLauncher;
import unnamed.SessionRecorder;
import unnamed.SettingsApplier;
import unnamed.SettingsTask;

public final class LocationSimulatorApp extends Application implements ComponentProvider {
    public ServiceLauncher serviceLauncher;
    public SessionRecorder sessionRecorder;
    public SettingsApplier settingsApplier;
    public boolean injected = false;
    /**
     * getComponent delegates to this manager, and injectAndCreate casts the component it returns
     * to AppComponent to read the three providers.
     */
    public final ComponentManager componentManager = new ComponentManager(new ComponentSupplier(22, this));

    // Injects the dependencies once, then runs the framework's onCreate.
    public final void injectAndCreate() {
        // The flag limits injection to the first call, so a second call keeps the existing
        // instances; super.onCreate still runs on every call.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) (AppEntryPoint) componentManager.getComponent();
            serviceLauncher = (ServiceLauncher) component.serviceLauncherProvider.get();
            sessionRecorder = (SessionRecorder) component.sessionRecorderProvider.get();
            settingsApplier = (SettingsApplier) component.settingsApplierProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final Object getComponent() {
        return componentManager.getComponent();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
        SettingsApplier settingsApplier = this.settingsApplier;
        // NullChecks.uninitialized reports the named field, and the following throw raises a
        // NullPointerException if control ever returns, so no task is launched on a missing
        // dependency.
        if (settingsApplier == null) {
            NullChecks.uninitialized("settingsApplier");
            throw null;
        }
        CoroutineScope scope = settingsApplier.scope;
        // Both settings tasks run on the applier's scope and differ only in the last constructor
        // argument, 0 versus 1.
        Coroutines.launch(scope, null, new SettingsTask(settingsApplier, null, 0), 3);
        Coroutines.launch(scope, null, new SettingsTask(settingsApplier, null, 1), 3);

        ServiceLauncher serviceLauncher = this.serviceLauncher;
        if (serviceLauncher == null) {
            NullChecks.uninitialized("serviceLauncher");
            throw null;
        }
        // Service launch and session recording each run on the scope their own object carries, not
        // on the settings scope.
        Coroutines.launch(serviceLauncher.scope, null, new LauncherTask(serviceLauncher, null, 13), 3);
        SessionRecorder sessionRecorder = this.sessionRecorder;
        if (sessionRecorder == null) {
            NullChecks.uninitialized("sessionRecorder");
            throw null;
        }
        Coroutines.launch(sessionRecorder.scope, null, new RecorderTask(sessionRecorder, null, 11), 3);
    }
}
