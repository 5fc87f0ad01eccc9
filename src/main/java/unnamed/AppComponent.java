package unnamed;

import android.content.Context;

/**
 * The application's singleton component: one provider per dependency, cached where the object is a
 * singleton; ProviderFactory builds each id.
 */
public final class AppComponent implements AppEntryPoint {
    /** The application context the component was built with. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }

    public final Module module;
    public final Provider serviceLauncherProvider;
    public final Provider executors;
    public final Provider sessionStore;
    public final Provider locationSource;
    public final Provider coroutineScope;
    public final Provider sessionRecorderProvider;
    public final Provider sessionRepository;
    public final Provider database;
    public final Provider settingsRepository;
    public final Provider settingsApplierProvider;
    public final Provider notificationHelper;
    public final Provider locationService;
    public final Provider locationProvider;
    public final Provider locationFlow;
    public final Provider mockTesterProvider;
    public final Provider gpxRepository;
    public final Provider savedLocationRepository;
    public final Provider routeProcessor;
    public final Provider simulationController;
    public final Provider routePlanner;
    // Not cached: the last known position, asked afresh by each map screen.
    public final Provider lastLocationProvider;
    // The diagnostics builder, for the view-model factory.
    public final Provider accessibilityProvider;
    // Place search: the repository, its Retrofit service and the HTTP client.
    public final Provider geocodingRepository;
    public final Provider nominatimService;
    public final Provider httpClient;
    // The service's names for three of the above.
    public final Provider statusRepositoryProvider;
    public final Provider engineProvider;
    public final Provider notificationsProvider;

    public AppComponent(Module module) {
        this.module = module;
        serviceLauncherProvider = ScopedProvider.scoped(new ProviderFactory(this, 0));
        executors = ScopedProvider.scoped(new ProviderFactory(this, 1));
        sessionStore = ScopedProvider.scoped(new ProviderFactory(this, 2));
        locationSource = ScopedProvider.scoped(new ProviderFactory(this, 3));
        // Not cached: every user gets a scope with its own job.
        coroutineScope = new ProviderFactory(this, 4);
        sessionRecorderProvider = ScopedProvider.scoped(new ProviderFactory(this, 5));
        sessionRepository = ScopedProvider.scoped(new ProviderFactory(this, 6));
        database = ScopedProvider.scoped(new ProviderFactory(this, 7));
        settingsRepository = ScopedProvider.scoped(new ProviderFactory(this, 8));
        settingsApplierProvider = ScopedProvider.scoped(new ProviderFactory(this, 9));
        notificationHelper = ScopedProvider.scoped(new ProviderFactory(this, 18));
        locationService = ScopedProvider.scoped(new ProviderFactory(this, 14));
        locationProvider = ScopedProvider.scoped(new ProviderFactory(this, 15));
        locationFlow = ScopedProvider.scoped(new ProviderFactory(this, 16));
        mockTesterProvider = new ProviderFactory(this, 19);
        gpxRepository = ScopedProvider.scoped(new ProviderFactory(this, 13));
        savedLocationRepository = ScopedProvider.scoped(new ProviderFactory(this, 20));
        routeProcessor = ScopedProvider.scoped(new ProviderFactory(this, 26));
        simulationController = ScopedProvider.scoped(new ProviderFactory(this, 27));
        routePlanner = ScopedProvider.scoped(new ProviderFactory(this, 21));
        lastLocationProvider = new ProviderFactory(this, 22);
        accessibilityProvider = ScopedProvider.scoped(new ProviderFactory(this, 17));
        geocodingRepository = ScopedProvider.scoped(new ProviderFactory(this, 23));
        nominatimService = ScopedProvider.scoped(new ProviderFactory(this, 24));
        httpClient = ScopedProvider.scoped(new ProviderFactory(this, 25));
        statusRepositoryProvider = executors;
        engineProvider = sessionStore;
        notificationsProvider = notificationHelper;
    }
}
