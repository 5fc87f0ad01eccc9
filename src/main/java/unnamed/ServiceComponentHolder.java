package unnamed;

import android.app.Application;
import android.app.Service;

/** Builds a service's component from the application's component. */
public final class ServiceComponentHolder {
    public final Service service;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    public final Object getComponent() {
        Application application = service.getApplication();
        // Only an application that owns a component can inject its services.
        if (!(application instanceof ComponentProvider)) {
            throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
        }
        return new ServiceComponent((AppComponent) ((ComponentProvider) application).getComponent());
    }
}
