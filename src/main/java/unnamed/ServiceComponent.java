package unnamed;

/** The simulation service's component: it reaches the application's singletons. */
public final class ServiceComponent implements ServiceInjector {
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
